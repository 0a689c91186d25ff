/*
 * Logs whether the network is available each time a broadcast arrives, then forwards that result
 * to the one listener stored in a static field. If no listener has been assigned yet, only the log
 * line runs.
 */
package brinoria.jobs.career.jobslibrary.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import brinoria.jobs.career.jobslibrary.helper.U;

public class ConnectivityReceiver extends BroadcastReceiver {
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("receiver_response", "network " + U.isNetworkAvailable(context));
        // The static field is copied into a local first, so that a null assignment made after the
        // check cannot cause a null dereference at the call.
        ConnectivityReceiverListener listener = ConnectivityReceiver.connectivityReceiverListener;
        if (listener != null) {
            // Availability is queried a second time here, so the logged value and the delivered
            // value come from separate calls.
            listener.onNetworkConnectionChanged(U.isNetworkAvailable(context));
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
