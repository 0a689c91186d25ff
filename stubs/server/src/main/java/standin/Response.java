// Part of the server stand-in for the app's backend: the answer to one request.
package standin;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

final class Response {
    private static final Gson GSON = new Gson();

    final int status;
    final String contentType;
    final byte[] body;

    private Response(int status, String contentType, String body) {
        this(status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    private Response(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** Maps, lists, strings and numbers as JSON, or a gson JsonElement as it stands. */
    static Response json(Object value) {
        return new Response(200, "application/json; charset=UTF-8", GSON.toJson(value));
    }

    static Response text(String text) {
        return new Response(200, "text/html; charset=UTF-8", text);
    }

    /** A file as stored, e.g. an uploaded image. */
    static Response bytes(String contentType, byte[] body) {
        return new Response(200, contentType, body);
    }

    /** 401: the bearer token is unknown or expired. */
    static Response unauthorized() {
        return new Response(401, "text/plain; charset=UTF-8", "session expired");
    }

    static Response notFound(String what) {
        return new Response(404, "text/plain; charset=UTF-8", "no stand-in for " + what);
    }
}
