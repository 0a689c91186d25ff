package brinoria.jobs.career.placement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * The server stand-in (stubs/server, class standin.Server) for tests and the start command: started
 * once per JVM, its state read and set here. Robolectric loads test-side classes anew in each
 * sandbox, so every call goes by reflection to the one copy that JUnit's own class loader holds.
 */
public final class ServerStandIn {
    private ServerStandIn() {
    }

    /** Starts the stand-in unless it runs already. */
    public static void start() {
        androidRetrofit();
        call("start", new Class<?>[0]);
    }

    /** Back to the seed data: drops what clients posted and the payments set paid. */
    public static void reset() {
        call("reset", new Class<?>[0]);
    }

    /** The rows the stand-in holds in a table: seed rows and what the app posted. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> rows(String table) {
        return (List<Map<String, String>>) call("rows", new Class<?>[] {String.class}, table);
    }

    /** Every payment answers unpaid unless set paid here. */
    public static void setPaid(String payment, boolean paid) {
        call("setPaid", new Class<?>[] {String.class, boolean.class}, payment, paid);
    }

    /** The call (a path, or a path and its action) answers 500 until set back or reset. */
    public static void setFailing(String call, boolean fails) {
        call("setFailing", new Class<?>[] {String.class, boolean.class}, call, fails);
    }

    /**
     * Retrofit picks once, by the VM's name, where it delivers answers: on a device (Dalvik) on the
     * main looper. The JVM ignores -Djava.vm.name, so the name is set here while Retrofit makes that
     * choice, before any app code builds a client (once per Robolectric sandbox, which loads
     * Retrofit anew), and restored at once.
     */
    private static void androidRetrofit() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, ServerStandIn.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Class<?> server = Class.forName("standin.Server", true, org.junit.Test.class.getClassLoader());
            Method method = server.getMethod(name, types);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("server stand-in: " + name, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("server stand-in: " + name, e);
        }
    }
}
