/*
 * Turns the card fields passed to the constructor into a PNG file by rendering them in a WebView
 * that is never attached to a layout here. The constructor stores every field in
 * SharedPreferenceVC, creates and configures the WebView, registers WebAppInterface under the name
 * Android, and loads a bundled HTML page. The bridge lets page scripts fetch the template JSON
 * that profileGenerate builds from the stored fields. When the page finishes loading, an injected
 * script exports the canvas as base64 to savePNG, which writes the image and then runs the
 * caller's callback on the main thread.
 */
package com.brinoria.visitingcardlibrary

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

/**
 * The constructor starts the whole pipeline, so creating an instance is enough to produce the PNG;
 * function runs only after savePNG has been reached.
 */
class GenerateVCPNG(
    mcontext1: Context,
    name: String,
    designation: String,
    company: String,
    companytag: String,
    mobile_1: String,
    mobile_2: String,
    email: String,
    address_1: String,
    address_2: String,
    pincode: String,
    website: String,
    logoimageurl: String,
    templateno1: String,
    function: () -> Unit
) {
    var mcontext = mcontext1
    var sharedPreferenceVC:SharedPreferenceVC =SharedPreferenceVC()
    /**
     * Template number kept as a string; it names the asset file in profileGenerate and must parse
     * as an integer for gettemplatenumber.
     */
    var templateno = templateno1
    /**
     * Filled in init from the "uploadurl" preference and returned to the page by getlogosrc.
     */
    var uploadedlogourl: String? = ""
    var mWebView: WebView? = null
    /**
     * Reads window.devicePixelRatio and uses it as the export multiplier, so on a device with
     * ratio 2 the PNG has twice the canvas size in each dimension. It strips the data URL prefix
     * so only raw base64 reaches savePNG. It relies on a variable named canvas being in scope in
     * the loaded page.
     */
    var string = """
console.log('inside function')
      var _0x59ab53 = window.devicePixelRatio,
          _0x1d1aa3 = canvas.toDataURL({
            format: 'png',
            multiplier: _0x59ab53,
          }),
          _0x4a7d21 = _0x1d1aa3.replace('data:image/png;base64,', '')
        Android.savePNG(_0x4a7d21)"""
    /**
     * Run by savePNG after each save attempt.
     */
    var clickfunction = function
    init {





        // Fields are written before any page loads, because profileGenerate and getmyname read
        // them back from preferences rather than from constructor parameters.
        sharedPreferenceVC.putString(mcontext, "name", "" + name)
        sharedPreferenceVC.putString(mcontext, "designation", "" + designation)
        sharedPreferenceVC.putString(mcontext, "company", "" + company)
        sharedPreferenceVC.putString(mcontext, "companytag", "" + companytag)
        sharedPreferenceVC.putString(mcontext, "mobile_1", "" + mobile_1)
        sharedPreferenceVC.putString(mcontext, "mobile_2", "" + mobile_2)
        sharedPreferenceVC.putString(mcontext, "email", "" + email)
        sharedPreferenceVC.putString(mcontext, "website", "" + website)
        sharedPreferenceVC.putString(mcontext, "address_1", "" + address_1)
        sharedPreferenceVC.putString(mcontext, "address_2", "" + address_2)
        // The pincode is stored under "address_3", the key profileGenerate maps to the
        // "addresslinethree" template item.
        sharedPreferenceVC.putString(mcontext, "address_3", "" + pincode)
        sharedPreferenceVC.putString(mcontext, "uploadurl", "" + logoimageurl)

        // mWebView must be assigned before setUpWebViewDefaults, which dereferences the field
        // rather than only its parameter.
        mWebView = WebView(mcontext)
        setUpWebViewDefaults(mWebView!!)

        // Read back after the write above, so this holds the logoimageurl passed in.
        uploadedlogourl = sharedPreferenceVC.getString(mcontext, "uploadurl")

        // Page console output, including script errors, goes to standard output with this prefix.
        mWebView!!.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                println("visiting card error console : " + consoleMessage.message())
                return super.onConsoleMessage(consoleMessage)
            }
        }

        // The name "Android" must match the object the injected script calls as Android.savePNG.
        mWebView!!.addJavascriptInterface(WebAppInterface(mcontext, mcontext), "Android")

        mWebView!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                println("visiting card page finished")

                // The export script runs once the page reports it has finished loading, so the
                // canvas must be drawn by then.
                mWebView!!.evaluateJavascript(string, null)

            }
        }
        // Passes the device language as a query parameter, for example index.html?lang=en for an
        // English locale.
        mWebView!!.loadUrl("file:///android_asset/index.html?lang=" + Locale.getDefault().getLanguage())
    }


    /**
     * Enables JavaScript and file URL access so the asset page can run scripts and load other
     * local files.
     */
    private fun setUpWebViewDefaults(webView: WebView) {
        val settings = webView.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.setAllowFileAccessFromFileURLs(true)
        settings.setAllowUniversalAccessFromFileURLs(true)
        settings.setAllowFileAccess(true)
        // This default client is replaced right after by the client set in init that runs the
        // export script.
        mWebView!!.setWebViewClient(WebViewClient())
    }

    /**
     * Builds the JSON for the front side: the result holds only the template objects that match a
     * non-empty stored field, plus the template's backgroundImage. For templateno "3" it reads
     * asset template3front.json. A text object with itemType "Name" gets its "text" replaced by
     * the stored name; with an empty stored name that object is left out. A missing asset or
     * malformed JSON is rethrown as RuntimeException.
     */
    fun profileGenerate(templateno: String): String {
        val asset = mcontext.getAssets()
        try {
            val `is` = asset.open("template" + templateno + "front.json")
            val bufferedReader = BufferedReader(InputStreamReader(`is`))

            // Read the JSON file line by line and store it in a String
            val sb = StringBuilder()
            var line: String?
            bufferedReader.use {
                // readLine drops line breaks, so the lines are joined directly; JSON parsing
                // accepts this between tokens.
                while ((bufferedReader.readLine().also { line = it }) != null) {
                    sb.append(line)
                }
            }

// Convert the String to a JSONObject
            val finalarray = JSONObject()
            val findarray = JSONArray()

            val jsonObject = JSONObject(sb.toString())

// Get the JSON array from the JSONObject
            val jsonArray = jsonObject.getJSONArray("objects")
            println("json array length = " + jsonArray.length())

            // Each template object is checked against every field in turn; objects that match no
            // field are not copied to findarray.
            for (i in 0 until jsonArray.length()) {
                // A text object without an itemType key throws JSONException from getString, which
                // aborts the whole call.
                val object1 = jsonArray.getJSONObject(i)

                if (sharedPreferenceVC.getString(mcontext, "name") != "") {
                    // Type is compared in lower case, so both "Text" and "text" in the template
                    // match.
                    if (object1.getString("type").lowercase(Locale.ROOT) == "text") {
                        if (object1.getString("itemType") == "Name") {
                            object1.put("text", sharedPreferenceVC.getString(mcontext, "name"))
                            findarray.put(object1)
                        }
                    }
                }

                if (sharedPreferenceVC.getString(mcontext, "designation") != "") {
                    if (object1.getString("type").lowercase(Locale.ROOT) == "text") {
                        if (object1.getString("itemType") == "designation") {
                            object1.put("text", sharedPreferenceVC.getString(mcontext, "designation"))
                            findarray.put(object1)
                        }
                    }
                }

                if (sharedPreferenceVC.getString(mcontext, "company") != "") {
                    if (object1.getString("type").lowercase(Locale.ROOT) == "text") {
                        // Both spellings of the company item type are accepted.
                        if (object1.getString("itemType") == "companyName" || object1.getString("itemType") == "companyname") {
                            object1.put("text", sharedPreferenceVC.getString(mcontext, "company"))
                            findarray.put(object1)
                        }
                    }
                }

                if (sharedPreferenceVC.getString(mcontext, "companytag") != "") {
                    if (object1.getString("type").lowercase(Locale.ROOT) == "text") {
                        if (object1.getString("itemType") == "tagline") {
                            object1.put("text", sharedPreferenceVC.getString(mcontext, "companytag"))
                            findarray.put(object1)
                        }
                    }
                }

                if (sharedPreferenceVC.getString(mcontext, "mobile_1") != "") {
                    if (object1.getString("type").lowercase(Locale.ROOT) == "text") {
                        if (object1.getString("itemType") == "phonenumberone") {
                            object1.put("text", sharedPreferenceVC.getString(mcontext, "mobile_1"))
                            findarray.put(object1)
                        }
                    }

                    // For phone one, email, address line one and website, the matching icon image
                    // is kept too, found by a folder name within its src; if the field is empty,
                    // the icon is dropped with the text.
                    if (object1.getString("type").lowercase(Locale.ROOT) == "image") {
                        if (object1.getString("src").contains("phonenumberoneiconfolder")) {
                            findarray.put(object1)
                        }
                    }
                }

                // No icon image is kept for the second phone number, only its text.
                if (sharedPreferenceVC.getString(mcontext, "mobile_2") != "") {
                    if (object1.getString("type").lowercase(Locale.ROOT) == "text") {
                        if (object1.getString("itemType") == "phonenumbertwo") {
                            object1.put("text", sharedPreferenceVC.getString(mcontext, "mobile_2"))
                            findarray.put(object1)
                        }
                    }
                }

                if (sharedPreferenceVC.getString(mcontext, "email") != "") {
                    if (object1.getString("type").lowercase(Locale.ROOT) == "text") {
                        if (object1.getString("itemType") == "email") {
                            object1.put("text", sharedPreferenceVC.getString(mcontext, "email"))
                            findarray.put(object1)
                        }
                    }

                    if (object1.getString("type").lowercase(Locale.ROOT) == "image") {
                        if (object1.getString("src").contains("emailiconfolder")) {
                            findarray.put(object1)
                        }
                    }
                }

                if (sharedPreferenceVC.getString(mcontext, "address_1") != "") {
                    if (object1.getString("type").lowercase(Locale.ROOT) == "text") {
                        if (object1.getString("itemType") == "addresslineone") {
                            object1.put("text", sharedPreferenceVC.getString(mcontext, "address_1"))
                            findarray.put(object1)
                        }
                    }

                    if (object1.getString("type").lowercase(Locale.ROOT) == "image") {
                        if (object1.getString("src").contains("addressiconfolder")) {
                            findarray.put(object1)
                        }
                    }
                }

                if (sharedPreferenceVC.getString(mcontext, "address_2") != "") {
                    if (object1.getString("type").lowercase(Locale.ROOT) == "text") {
                        if (object1.getString("itemType") == "addresslinetwo") {
                            object1.put("text", sharedPreferenceVC.getString(mcontext, "address_2"))
                            findarray.put(object1)
                        }
                    }
                }

                if (sharedPreferenceVC.getString(mcontext, "address_3") != "") {
                    if (object1.getString("type").lowercase(Locale.ROOT) == "text") {
                        if (object1.getString("itemType") == "addresslinethree") {
                            object1.put("text", sharedPreferenceVC.getString(mcontext, "address_3"))
                            findarray.put(object1)
                        }
                    }
                }

                if (sharedPreferenceVC.getString(mcontext, "website") != "") {
                    if (object1.getString("type").lowercase(Locale.ROOT) == "text") {
                        if (object1.getString("itemType") == "website") {
                            object1.put("text", sharedPreferenceVC.getString(mcontext, "website"))
                            findarray.put(object1)
                        }
                    }

                    if (object1.getString("type").lowercase(Locale.ROOT) == "image") {
                        if (object1.getString("src").contains("websiteiconfolder")) {
                            findarray.put(object1)
                        }
                    }
                }
            }


            // The output keeps only the "objects" and "backgroundImage" keys; any other top-level
            // keys of the template are not carried over.
            finalarray.put("objects", findarray)
            // Throws JSONException, and so RuntimeException, if the template has no
            // backgroundImage object.
            finalarray.put("backgroundImage", jsonObject.getJSONObject("backgroundImage"))

            var finalnewarray = finalarray.toString()
            print("result of json : " + finalnewarray)
            return finalnewarray
        } catch (e: IOException) {
            throw RuntimeException(e)
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
    }


    /**
     * Methods marked with JavascriptInterface are callable from page scripts through the Android
     * object; the second constructor argument is the context used for toasts.
     */
    inner class WebAppInterface(contentActivity: Context, mContext: Context) {
        var mContext: Context

        init {
            this.mContext = mContext
        }

        @JavascriptInterface
        fun showToast(toast: String?) {
            Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show()
        }

        @JavascriptInterface
        fun getfrontjsonvalue(): String {
            return profileGenerate(templateno)
        }

        @JavascriptInterface
        fun getbackjsonvalue(): String {
            // The back side is always empty, matching gettemplateside, which reports only the
            // front.
            return ""
        }

        @JavascriptInterface
        fun getmyname(): String {
            return sharedPreferenceVC.getString(mcontext, "name")
        }

        @JavascriptInterface
        fun gettemplatenumber(): Int {
            return templateno.toInt()
        }

        @JavascriptInterface
        fun gettemplateside(): String {
            return "front"
        }

        @JavascriptInterface
        fun getlogosrc(): String? {
            return uploadedlogourl
        }

        @JavascriptInterface
        fun getuploadedlogourl(): String {
            return ""
        }

        @JavascriptInterface()
        fun savePNG(base64: String?) {
            // Flag 0 selects the default Base64 alphabet and padding rules.
            val imageBytes = Base64.decode(base64, 0)
            // Returns null if the bytes are not an image; the compress call inside the try then
            // throws and is caught below.
            val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            val resultdir = File(mcontext.getFilesDir(),"autogenerate")

            // The result of mkdirs is not checked; it returns false when the directory already
            // exists.
            resultdir.mkdirs()
            var out: FileOutputStream? = null
            try {
                out = FileOutputStream(File(resultdir, "vcard_auto_generate.png"))
                // Quality 100 is ignored by the lossless PNG format.
                decodedImage.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                out.close()
            } catch (e: Exception) {
                try { out?.close() } catch (ignored: IOException) {}
                e.printStackTrace()
                print("visiting card error savepng : " + e.message)
            }
            // Called whether or not the file was written, on the main thread, since callers redraw views.
            android.os.Handler(android.os.Looper.getMainLooper()).post { clickfunction() }
        }

        /**
         * These bridge methods do nothing when called.
         */
        @JavascriptInterface()
        fun saveTempPNG(base64: String?) {}

        @JavascriptInterface()
        fun saveBcardImage(bm: Bitmap) {}

        @JavascriptInterface()
        fun savetxt(base64: String?) {}

        @JavascriptInterface()
        fun savePDF(base64: String?) {}
    }
}
