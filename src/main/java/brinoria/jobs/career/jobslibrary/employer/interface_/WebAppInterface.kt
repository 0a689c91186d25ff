/*
 * Exposes methods that JavaScript in the given WebView can call. Each one shows a short toast
 * tagged with a digit or word, so the calls can be told apart. Some methods also log, go back in
 * the WebView or load a page in it.
 */
package brinoria.jobs.career.jobslibrary.employer.interface_

import android.app.Activity
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast

/**
 * Instantiate the interface and set the context
 */
class WebAppInterface(val webView: WebView, val activity: Activity) {

    /**
     * Show a toast from the web page
     */
    @JavascriptInterface
    fun showToast(regDetails: String, posting: String, sorting: String) {
        Toast.makeText(activity, "1$sorting", Toast.LENGTH_SHORT).show()

        Log.e("resultJsonString 1", ":1: $regDetails")
        Log.e("resultJsonString 2", ":: $posting")
        Log.e("resultJsonString 3", ":: $sorting")

        // Strip the surrounding braces/brackets so the three parts can be joined into one object
        val regDetailsSub = regDetails.substring(0, regDetails.length - 1)
        val postingTrimmed = posting.substring(1)
        val postingSub = postingTrimmed.substring(0, postingTrimmed.length - 1)
        val sortingSub = sorting.substring(1)

        val s = "$regDetailsSub,$postingSub,$sortingSub"
        Log.e("resultJsonString", "" + s)
    }

    @JavascriptInterface
    fun showPreviousPage(id: String?) {
        Toast.makeText(activity, "2$id", Toast.LENGTH_SHORT).show()
        // Bridge calls arrive off the main thread, so WebView.goBack is posted to the UI thread
        // through the activity.
        activity.runOnUiThread {
            Log.e("resultJsonUrl====", "showPreviousPage")
            webView.goBack()
        }
    }

    @JavascriptInterface
    fun show_promo_code_page() {
        Toast.makeText(activity, "promo3", Toast.LENGTH_SHORT).show()
        Log.e("resultJsonUrl", "show_promo_code_page")
    }

    @JavascriptInterface
    fun wrong_promo_code(message: String) {
        Toast.makeText(activity, "4$message", Toast.LENGTH_SHORT).show()
    }

    @JavascriptInterface
    fun showupi_option(plan_id: String, amount: String, name: String, url: String) {
        Toast.makeText(activity, "5$url", Toast.LENGTH_SHORT).show()

    }

    @JavascriptInterface
    fun change_page(text: String) {
        Toast.makeText(activity, "6$text", Toast.LENGTH_SHORT).show()
        // Only http and https links are loaded. A string with no scheme gives null, which the
        // null-safe equals treats as no match, so such a string is ignored.
        val scheme = Uri.parse(text).scheme
        if (scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)) {
            webView.loadUrl(text)
        }
    }


}
