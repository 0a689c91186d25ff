package com.brinoria.visitingcardlibrary

import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The card editor. CardListVC opens it with the template number "tag" and the side "pagetype"
 * (Front/Back). assets/index.html draws template<n><side>.json, filled with the profile that
 * ProfileAddVC stored, on its canvas and calls the "Android" bridge: savePNG / savePDF write the
 * finished card to files/Downloads (ViewCardsVC), savetxt / saveTempPNG keep the card and its
 * picture in files/SavedJSON (DownloadActivityVC, reopened by MainActivitysavedVC).
 */
open class MainActivityVC : AppCompatActivity() {
    var mWebView: WebView? = null
    var progressDialog: ProgressBar? = null
    var sharedPreferenceVC = SharedPreferenceVC()
    var templateno = ""
    var templateside = "front"
    // Base name of this card in SavedJSON: <savename>.json and its picture <savename>.png
    var savename = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mainvc)
        mWebView = findViewById(R.id.webview1)
        progressDialog = findViewById(R.id.progressDialog)
        readCard()

        val settings = mWebView!!.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.setAllowFileAccessFromFileURLs(true)
        settings.setAllowUniversalAccessFromFileURLs(true)
        settings.setAllowFileAccess(true)
        mWebView!!.webChromeClient = WebChromeClient()
        mWebView!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                progressDialog!!.visibility = View.GONE
            }
        }
        mWebView!!.addJavascriptInterface(WebAppInterface(), "Android")
        mWebView!!.loadUrl("file:///android_asset/index.html?lang=" + Locale.getDefault().getLanguage())
    }

    /** A new card from CardListVC's template and side. */
    open fun readCard() {
        templateno = intent.getStringExtra("tag")!!
        templateside = intent.getStringExtra("pagetype")!!.lowercase(Locale.ROOT)
        savename = "card_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
    }

    /**
     * The template's objects as GenerateVCPNG.profileGenerate keeps them: the text items whose
     * profile field is filled (with that text) and the icons of filled fields, plus the background.
     */
    open fun cardJson(): String {
        val template = JSONObject(assets.open("template" + templateno + templateside + ".json").bufferedReader().readText())
        val objects = template.getJSONArray("objects")
        val kept = JSONArray()
        for (i in 0 until objects.length()) {
            val item = objects.getJSONObject(i)
            if (item.getString("type").lowercase(Locale.ROOT) == "text") {
                val key = textFields[item.optString("itemType")] ?: continue
                val value = sharedPreferenceVC.getString(this, key)
                if (value != "") {
                    item.put("text", value)
                    kept.put(item)
                }
            } else if (item.getString("type").lowercase(Locale.ROOT) == "image") {
                val icon = iconFields.keys.firstOrNull { item.getString("src").contains(it) } ?: continue
                if (sharedPreferenceVC.getString(this, iconFields[icon]) != "") {
                    kept.put(item)
                }
            }
        }
        return JSONObject().put("objects", kept).put("backgroundImage", template.getJSONObject("backgroundImage")).toString()
    }

    fun writeFile(folder: String, name: String, bytes: ByteArray): File {
        val dir = File(filesDir, folder)
        dir.mkdirs()
        val file = File(dir, name)
        file.writeBytes(bytes)
        return file
    }

    fun downloadName(): String {
        return "VisitingCard_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
    }

    /** What the page calls; WebView runs these on its bridge thread. */
    inner class WebAppInterface {
        @JavascriptInterface
        fun showToast(toast: String?) {
            runOnUiThread { Toast.makeText(this@MainActivityVC, toast, Toast.LENGTH_SHORT).show() }
        }

        @JavascriptInterface
        fun getfrontjsonvalue(): String {
            return if (templateside == "front") cardJson() else ""
        }

        @JavascriptInterface
        fun getbackjsonvalue(): String {
            return if (templateside == "back") cardJson() else ""
        }

        @JavascriptInterface
        fun getmyname(): String {
            return sharedPreferenceVC.getString(this@MainActivityVC, "name")
        }

        @JavascriptInterface
        fun gettemplatenumber(): Int {
            return templateno.toInt()
        }

        @JavascriptInterface
        fun gettemplateside(): String {
            return templateside
        }

        @JavascriptInterface
        fun getlogosrc(): String {
            return sharedPreferenceVC.getString(this@MainActivityVC, "uploadurl")
        }

        /** The finished card as a PNG in Downloads. */
        @JavascriptInterface
        fun savePNG(base64: String?) {
            writeFile("Downloads", downloadName() + ".png", Base64.decode(base64, 0))
            showToast("Card saved in Downloads")
        }

        /** The finished card (sent as PNG) as a one-page PDF in Downloads. */
        @JavascriptInterface
        fun savePDF(base64: String?) {
            val imageBytes = Base64.decode(base64, 0)
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            val document = PdfDocument()
            val page = document.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create())
            page.canvas.drawBitmap(bitmap, 0f, 0f, null)
            document.finishPage(page)
            val dir = File(filesDir, "Downloads")
            dir.mkdirs()
            FileOutputStream(File(dir, downloadName() + ".pdf")).use { document.writeTo(it) }
            document.close()
            showToast("Card saved in Downloads")
        }

        /** The card's picture, listed by DownloadActivityVC. */
        @JavascriptInterface
        fun saveTempPNG(base64: String?) {
            writeFile("SavedJSON", "$savename.png", Base64.decode(base64, 0))
        }

        /** The card's canvas JSON, with its template and side, for MainActivitysavedVC. */
        @JavascriptInterface
        fun savetxt(json: String?) {
            val saved = JSONObject(json!!).put("templatenumber", templateno).put("templateside", templateside)
            writeFile("SavedJSON", "$savename.json", saved.toString().toByteArray())
            showToast("Card saved")
        }
    }

    companion object {
        // itemType of a template's text item -> SharedPreferenceVC key of its profile field
        val textFields = mapOf(
            "Name" to "name", "designation" to "designation", "companyName" to "company", "companyname" to "company",
            "tagline" to "companytag", "phonenumberone" to "mobile_1", "phonenumbertwo" to "mobile_2", "email" to "email",
            "addresslineone" to "address_1", "addresslinetwo" to "address_2", "addresslinethree" to "address_3", "website" to "website"
        )
        // icon folder in an image item's src -> the field it stands beside
        val iconFields = mapOf(
            "phonenumberoneiconfolder" to "mobile_1", "emailiconfolder" to "email",
            "addressiconfolder" to "address_1", "websiteiconfolder" to "website"
        )
    }
}
