// Part of the server stand-in for the app's backend: what answers one path or one action.
package standin;

interface Handler {
    Response handle(Request request, State state) throws Exception;
}
