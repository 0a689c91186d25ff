// Stands in for the app's backend storage: the seed data of stubs/server/data plus what clients
// post, and the payment flags.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Seed data: each {@code data/NAME.tsv} is table NAME (first line not starting with '#' names the
 * columns, one row a line, tab-separated); each {@code data/NAME.json} is document NAME (comments
 * with // or # allowed); each {@code data/NAME.html} is a plain page, served as it stands. Posted
 * rows go into tables by name, each given the next "id" when it has none.
 */
final class State {
    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private final Map<String, JsonElement> documents = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private final Set<String> paid = new HashSet<>();
    private final Set<String> failing = new HashSet<>();

    static State load() throws IOException {
        State state = new State();
        state.reset();
        return state;
    }

    synchronized void reset() throws IOException {
        tables.clear();
        documents.clear();
        pages.clear();
        paid.clear();
        failing.clear();
        URL data = State.class.getResource("data");
        if (data == null) return;
        try {
            URI uri = data.toURI();
            if ("jar".equals(uri.getScheme())) {
                try (FileSystem jar = FileSystems.newFileSystem(uri, Map.of())) {
                    read(jar.provider().getPath(uri));
                }
            } else {
                read(Path.of(uri));
            }
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    private void read(Path dir) throws IOException {
        List<Path> files;
        try (Stream<Path> list = Files.list(dir)) {
            files = list.sorted().toList();
        }
        for (Path file : files) {
            String name = file.getFileName().toString();
            if (name.endsWith(".tsv")) {
                tables.put(name.substring(0, name.length() - 4), readTsv(file));
            } else if (name.endsWith(".json")) {
                try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    documents.put(name.substring(0, name.length() - 5), JsonParser.parseReader(in));
                }
            } else if (name.endsWith(".html")) {
                pages.put(name, Files.readString(file, StandardCharsets.UTF_8));
            }
        }
    }

    private static List<Map<String, String>> readTsv(Path file) throws IOException {
        List<Map<String, String>> rows = new ArrayList<>();
        String[] columns = null;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.startsWith("#") || line.isBlank()) continue;
            String[] cells = line.split("\t", -1);
            if (columns == null) {
                columns = cells;
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < columns.length; i++) row.put(columns[i], i < cells.length ? cells[i] : "");
            rows.add(row);
        }
        return rows;
    }

    synchronized List<Map<String, String>> rows(String table) {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> row : tables.getOrDefault(table, List.of())) copy.add(new LinkedHashMap<>(row));
        return copy;
    }

    /** Stores a copy of the row and returns another copy, with its "id". */
    synchronized Map<String, String> insert(String table, Map<String, String> row) {
        List<Map<String, String>> rows = tables.computeIfAbsent(table, t -> new ArrayList<>());
        Map<String, String> stored = new LinkedHashMap<>(row);
        if (!stored.containsKey("id")) {
            long next = 1;
            for (Map<String, String> r : rows) {
                try {
                    next = Math.max(next, Long.parseLong(r.getOrDefault("id", "0")) + 1);
                } catch (NumberFormatException ignored) {
                    // ids that are not numbers take no part in numbering
                }
            }
            stored.put("id", String.valueOf(next));
        }
        rows.add(stored);
        return new LinkedHashMap<>(stored);
    }

    /** Puts a copy of the row in place of the stored row with the same "id"; false when none has it. */
    synchronized boolean replace(String table, Map<String, String> row) {
        List<Map<String, String>> rows = tables.getOrDefault(table, List.of());
        for (int i = 0; i < rows.size(); i++) {
            if (row.get("id").equals(rows.get(i).get("id"))) {
                rows.set(i, new LinkedHashMap<>(row));
                return true;
            }
        }
        return false;
    }

    /** The last stored row whose column holds this value (a copy), or null. */
    synchronized Map<String, String> find(String table, String column, String value) {
        List<Map<String, String>> rows = tables.getOrDefault(table, List.of());
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (value.equals(rows.get(i).get(column))) return new LinkedHashMap<>(rows.get(i));
        }
        return null;
    }

    /** A seed document; callers must not change it. */
    synchronized JsonElement document(String name) {
        return documents.get(name);
    }

    /** A plain page of the seed data by its file name, or null. */
    synchronized String page(String name) {
        return pages.get(name);
    }

    synchronized void setPaid(String payment, boolean isPaid) {
        if (isPaid) paid.add(payment);
        else paid.remove(payment);
    }

    synchronized boolean isPaid(String payment) {
        return paid.contains(payment);
    }

    synchronized void setFailing(String call, boolean fails) {
        if (fails) failing.add(call);
        else failing.remove(call);
    }

    synchronized boolean isFailing(String call) {
        return failing.contains(call);
    }
}
