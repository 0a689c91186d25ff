// Stands in for the app's backend: the https server behind the .example hosts that the app calls
// (stubs/hosts points them at this machine). Plain JDK com.sun.net.httpserver on 127.0.0.1:443
// (-Dstandin.ip / -Dstandin.port to change the address), with the certificate that the build makes (make-keys.sh).
package standin;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Starts and stops the stand-in and gives callers (tests, the start command) its state. The static
 * members take and return JDK types only, so a caller in another class loader (a Robolectric
 * sandbox) can reach the one running copy by reflection.
 */
public final class Server {
    static final String PASSWORD = "standin";

    private static HttpsServer server;
    private static State state;

    private Server() {
    }

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() throws IOException, GeneralSecurityException {
        if (server != null) return;
        int port = Integer.getInteger("standin.port", 443);
        State seeded = State.load();
        HttpsServer https = HttpsServer.create(
                new InetSocketAddress(InetAddress.getByName(System.getProperty("standin.ip", "127.0.0.1")), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", new Router(seeded));
        https.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "server-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        https.start();
        state = seeded;
        server = https;
        Runtime.getRuntime().addShutdownHook(new Thread(Server::stop));
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
        state = null;
    }

    /** Drops what clients posted, the payments set paid and the failing calls: the seed data only. */
    public static synchronized void reset() throws IOException {
        state().reset();
    }

    static synchronized State state() {
        if (state == null) throw new IllegalStateException("server stand-in not started");
        return state;
    }

    /** The rows of a table: seed rows and what clients posted, each a copy. */
    public static List<Map<String, String>> rows(String table) {
        return state().rows(table);
    }

    /** Every payment answers unpaid unless a test sets it paid here. */
    public static void setPaid(String payment, boolean paid) {
        state().setPaid(payment, paid);
    }

    /**
     * Makes a call answer 500 (a server fault) until set back or reset: the call is a path, or a
     * path and its action ("/admin/api/index_v4.php home").
     */
    public static void setFailing(String call, boolean fails) {
        state().setFailing(call, fails);
    }

    public static boolean isPaid(String payment) {
        return state().isPaid(payment);
    }

    private static SSLContext sslContext() throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Server.class.getResourceAsStream("server.p12")) {
            if (in == null) throw new IOException("standin/server.p12 missing: the build makes it (make-keys.sh)");
            keys.load(in, PASSWORD.toCharArray());
        }
        // the JDK's own provider, whatever a test environment put first in the provider list
        KeyManagerFactory factory = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        factory.init(keys, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(factory.getKeyManagers(), null, null);
        setUpJdkTls(context);
        return context;
    }

    /**
     * Robolectric puts Conscrypt first among the JVM's security providers. The JDK's TLS classes
     * set up their named groups once, with the first "EC" provider, and fail on Conscrypt's; so they
     * are set up here, with Conscrypt taken out for the moment if it is there.
     */
    private static void setUpJdkTls(SSLContext context) {
        Provider[] providers = Security.getProviders();
        int position = 0;
        for (int i = 0; i < providers.length && position == 0; i++) {
            if (providers[i].getName().equals("Conscrypt")) position = i + 1;
        }
        if (position > 0) Security.removeProvider("Conscrypt");
        try {
            context.createSSLEngine();
        } finally {
            if (position > 0) Security.insertProviderAt(providers[position - 1], position);
        }
    }

    /** Runs the stand-in alone until the process is stopped. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("server stand-in on " + System.getProperty("standin.ip", "127.0.0.1") + ":" + Integer.getInteger("standin.port", 443));
        Thread.currentThread().join();
    }
}
