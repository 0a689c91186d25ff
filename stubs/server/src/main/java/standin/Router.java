// Part of the server stand-in for the app's backend: sends each request to the handler of its
// path, and on paths that serve many calls (index_v4.php, getdata.php, ...) to the handler of its
// "action" field. Hosts are not told apart: the app reaches one endpoint under several names.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

final class Router implements HttpHandler {
    private final State state;
    private final Map<String, Handler> paths = new HashMap<>();
    private final Map<String, Map<String, Handler>> actions = new HashMap<>();

    Router(State state) {
        this.state = state;
        // one line for each group of endpoints
        Launcher.register(this);
        StartChain.register(this);
        Lookups.register(this);
        Registration.register(this);
        EmployerStart.register(this);
        Home.register(this);
        JobLists.register(this);
        JobDetail.register(this);
        JobFilter.register(this);
        Feedback.register(this);
        EmployerAuth.register(this);
        EmployerPages.register(this);
        Articles.register(this);
        Forum.register(this);
        Testimonials.register(this);
        LearningVideos.register(this);
        Pages.register(this);
    }

    /** The handler of every request to this path. */
    void path(String path, Handler handler) {
        paths.put(path, handler);
    }

    /** The handler of requests to this path whose "action" field is this action. */
    void action(String path, String action, Handler handler) {
        actions.computeIfAbsent(path, p -> new HashMap<>()).put(action, handler);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = Request.read(exchange);
            Handler handler = paths.get(request.path);
            if (handler == null && actions.containsKey(request.path)) {
                handler = actions.get(request.path).get(request.param("action"));
            }
            String call = request.method + " " + request.host + request.path
                    + (request.params.containsKey("action") ? " action=" + request.param("action") : "");
            if (state.isFailing(request.path) || state.isFailing(request.path + " " + request.param("action"))) {
                response = null;
            } else if (handler == null) {
                System.err.println("server stand-in: nothing answers " + call);
                response = Response.notFound(call);
            } else {
                response = handler.handle(request, state);
            }
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }
        if (response == null) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }
}
