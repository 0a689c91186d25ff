// Part of the server stand-in for the app's backend: the plain pages the app shows in web views
// (the option screen's employee and employer terms, the home's disclaimer, the number page's and
// the forum's privacy pages), each a file of stubs/server/data.
package standin;

final class Pages {
    private Pages() {
    }

    static void register(Router router) {
        page(router, "/admin/api/tc/welcome.html", "welcome.html");
        page(router, "/admin/api/tc/employer_tc.html", "employer_tc.html");
        page(router, "/admin/api/tc/tc.html", "tc.html");
        page(router, "/privacy.php", "privacy.html");
        page(router, "/privacy/privacy.html", "forum_privacy.html");
    }

    private static void page(Router router, String path, String name) {
        router.path(path, (request, state) -> state.page(name) == null ? Response.notFound(path) : Response.text(state.page(name)));
    }
}
