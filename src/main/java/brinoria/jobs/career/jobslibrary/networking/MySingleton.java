package brinoria.jobs.career.jobslibrary.networking;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The one Volley request queue of the app. It is bound to the application context, so an
 * activity passed in is not kept alive by the queue.
 */
public class MySingleton {
    private static MySingleton mInstance;
    private final Context mCtx;
    private final RequestQueue requestQueue;

    private MySingleton(Context context) {
        mCtx = context;
        requestQueue = Volley.newRequestQueue(context);
    }

    /**
     * A null context returns the queue made earlier; a new one is made only on the first call or
     * when the application context has changed (as between test runs).
     */
    public static synchronized MySingleton getInstance(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        if (mInstance == null || (app != null && app != mInstance.mCtx)) {
            if (mInstance != null) {
                mInstance.requestQueue.stop();
            }
            mInstance = new MySingleton(app);
        }
        return mInstance;
    }

    public <T> void addToRequestQue(Request<T> request) {
        requestQueue.add(request);
    }
}
