package com.brinoria.jobslibrary.forum_support

import android.app.ProgressDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * Helpers shared by the forum screens: the network check made before every call, and the loading
 * dialog shown while a call runs.
 */
object Forum_Utils {

    /**
     * The dialog shown by the last mProgress(...) call; the response handler dismisses it.
     */
    lateinit var mProgress: ProgressDialog

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        } else {
            return connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }

    /**
     * Shows a loading dialog with message and keeps it in mProgress.
     */
    fun mProgress(context: Context, message: String, cancelable: Boolean) {
        mProgress = ProgressDialog(context)
        mProgress.setMessage(message)
        mProgress.setCancelable(cancelable)
        mProgress.setCanceledOnTouchOutside(cancelable)
        mProgress.show()
    }
}
