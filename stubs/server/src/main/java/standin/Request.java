// Part of the server stand-in for the app's backend: one request as the app sent it.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Method, host, path, the parameters of the query string and of a url-encoded or multipart form or JSON object body, the headers and the raw body. */
final class Request {
    final String method;
    final String host;
    final String path;
    final Map<String, String> params;
    private final Headers headers;
    /** The body as sent (JSON and multipart bodies are read from it). */
    final byte[] body;

    private Request(String method, String host, String path, Map<String, String> params, Headers headers, byte[] body) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.params = Collections.unmodifiableMap(params);
        this.headers = headers;
        this.body = body;
    }

    static Request read(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type != null && type.startsWith("application/json")) {
                parseJson(new String(body, StandardCharsets.UTF_8), params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), params);
            }
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        return new Request(exchange.getRequestMethod(), host == null ? "" : host.replaceFirst(":\\d+$", ""),
                exchange.getRequestURI().getPath(), params, exchange.getRequestHeaders(), body);
    }

    private static void parseForm(String form, Map<String, String> into) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The top-level fields of a JSON object body (read leniently: the app writes some keys unquoted), where the query lacks them. */
    private static void parseJson(String json, Map<String, String> into) {
        try {
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                if (field.getValue().isJsonPrimitive()) into.putIfAbsent(field.getKey(), field.getValue().getAsString());
            }
        } catch (RuntimeException e) {
            // not an object: its readers take the raw body
        }
    }

    /** Text parts by name as sent; a file part by name gives its file name. */
    private static void parseMultipart(String body, String boundary, Map<String, String> into) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            into.put(name.group(1), file.find() ? file.group(1)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /** The request header's value (names in any case), or "" when the request lacks it. */
    String header(String name) {
        String value = headers.getFirst(name);
        return value == null ? "" : value;
    }

    /** The parameter's value, or "" when the request lacks it. */
    String param(String name) {
        return params.getOrDefault(name, "");
    }
}
