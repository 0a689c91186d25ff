/*
 * Collects stateless helpers for the jobs library: view animation and tinting, toasts, opening
 * links and share targets, drawing text into bitmaps, network checks, a text-and-voice feedback
 * dialog, a privacy-policy web dialog, image sample sizing and a relevance label for job listings.
 * Most functions act at once on the Context or View they are given and keep nothing between calls;
 * the only object-level properties are the document-extension list and the date pattern. Network
 * work goes through the shared MySingleton request queue, from loadJSON and from sendFeed, which
 * showFeedBack calls from its Send button. Share_Dialog feeds ShareApps' ordered list to an
 * adapter.
 */
package brinoria.jobs.career.jobslibrary.recordfeedback

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.PrivacyBinding
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Share_Adapter
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton

import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * A Kotlin object, so every function is called as Record_Helper.name with no instance, and its var
 * properties are shared by all callers in the process.
 */
object Record_Helper {

    /**
     * Matching a list with contains() is case-sensitive, which is why both cases are listed; a
     * mixed-case extension such as Pdf matches none of them. Being a public var, any caller can
     * replace the list for everyone.
     */
    var file_document=listOf("pdf","docx","doc","PDF","DOC","DOCX")


    /**
     * Builds a new SimpleDateFormat on each call, so no formatter is shared between threads. It
     * formats the current time in the default time zone: day 5 of month 3 comes out as 05/03
     * followed by the four-digit year.
     */
    @SuppressLint("SimpleDateFormat")
    fun currentDate(): String {
        val sdf = SimpleDateFormat(DATE_FORMAT)
        return sdf.format(Date())
    }

    /**
     * Read when currentDate runs, not when the object is built, so declaring it below that
     * function works. Only this object can change it.
     */
    private var DATE_FORMAT = "dd/MM/yyyy"

    /**
     * Animates the float property named by name, such as scaleX or alpha, from 1 to 1.15 and back,
     * 500 ms each way, with no end. The animator is not returned, so nothing here stops it. The
     * name must match a float setter on the view.
     */
    fun Zoom_Animation(view: View?,name : String) {
        var scale_animation = ObjectAnimator.ofFloat(view, ""+name, 1f, 1.15f)
        scale_animation.setDuration(500)
        scale_animation.setRepeatCount(ObjectAnimator.INFINITE);
        scale_animation.setRepeatMode(ObjectAnimator.REVERSE);
        scale_animation.start()
    }

    /**
     * Color is a colour resource id, not an ARGB value, and inside this function it hides
     * android.graphics.Color. The resource becomes the left drawable and the other three are
     * cleared. SRC_IN then keeps each drawable's alpha shape but fills it with the single colour.
     */
    fun setTextViewDrawableColor(textView: TextView, Color:Int, startDrawableRsId : Int) {
        textView.setCompoundDrawablesWithIntrinsicBounds(startDrawableRsId
            , 0,  0, 0)
        // After the call above, only the left slot can be non-null. If startDrawableRsId is 0, all
        // four slots are empty and nothing is tinted.
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(textView.context, Color), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * Plays one pulse: repeatCount 1 with REVERSE runs the animation twice, so the view scales 1 →
     * 1.2 over 500 ms and back to 1 over another 500 ms. The !! throws if view is null. Despite
     * the variable name, only scale changes.
     */
    fun Zoom_Anime(view: View?) {
        val alphaAnimator = ValueAnimator.ofFloat(1f, 1.2f)
        alphaAnimator.duration = 500
        alphaAnimator.addUpdateListener(MyAnimatorUpdateListener(view!!))
        alphaAnimator.repeatCount = 1
        alphaAnimator.repeatMode = ValueAnimator.REVERSE
        alphaAnimator.start()
    }

    /**
     * Copies each animated value to both scale axes so the view grows evenly. The Float cast holds
     * because the animator was built with ofFloat.
     */
    private class MyAnimatorUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            view.scaleX = valueAnimator.animatedValue as Float
            view.scaleY = valueAnimator.animatedValue as Float
        }
    }


    /**
     * Builds a search Intent for the given activity from a notification's JSON. msgg nests three
     * levels: an outer object whose values are JSON strings, whose values are JSON strings again;
     * the leaf values are grouped by the middle key. For example, a middle key job_title mapping
     * to {"1":"A","2":"B"} makes job-cat "A,B". FLAG_ACTIVITY_CLEAR_TOP makes an existing instance
     * of the activity come to the front, closing anything above it.
     */
    fun set_dynamic_intent(context: Context?, iddd: Int, type: String?, titt: String?, msgg: String?, activity: Class<*>?): Intent {
        val intent = Intent(context, activity)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val bundle = HashMap<String, String>()
        val district_arr: MutableList<String> = ArrayList()
        val qual_arr: MutableList<String> = ArrayList()
        val cat_arr: MutableList<String> = ArrayList()
        val city_arr: MutableList<String> = ArrayList()
        try {
            // Each level's values are read with getString and parsed again, so a level holding a
            // real nested object instead of a string still works: getString turns it into its JSON
            // text.
            val jsonObject = JSONObject(msgg)
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val jvalue = jsonObject.getString(key)
                val keywl_Obj = JSONObject(jvalue)
                val keywl = keywl_Obj.keys()
                while (keywl.hasNext()) {
                    val keywle = keywl.next()
                    val keywValue = keywl_Obj.getString(keywle)
                    val message = JSONObject(keywValue)
                    val mesKeyWl = message.keys()
                    while (mesKeyWl.hasNext()) {
                        val mkeyVal = mesKeyWl.next()
                        // Middle keys outside these groups are ignored. sQualification and
                        // gQualification share one list, and joblocation and applyfrom share
                        // another.
                        when (keywle) {
                            "district" -> district_arr.add(message.getString(mkeyVal))

                            "sQualification", "gQualification" -> qual_arr.add(message.getString(mkeyVal))
                            "job_title" -> cat_arr.add(message.getString(mkeyVal))
                            "joblocation", "applyfrom" -> city_arr.add(message.getString(mkeyVal))
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            // Malformed JSON at any level ends the walk here. Values collected before the error
            // are still used below.
            e.printStackTrace()
        }

        // Districts are added after the cities, so a city A and a district B give district_wise
        // "A,B".
        city_arr.addAll(district_arr)
        bundle["action"] = "search"
        bundle["via"] = "Notification"
        bundle["Notifyid"] = iddd.toString() + ""
        // A null title turns into the text "null", because toString() on a null String? returns
        // that word.
        bundle.put("name", titt.toString()+"")
        bundle["district_string"] = "1"
        bundle["qualification"] = java.lang.String.join(",", qual_arr)
        bundle["job-cat"] = java.lang.String.join(",", cat_arr)
        bundle["district_wise"] = java.lang.String.join(",", city_arr)
        // HashMap is Serializable, so it travels as a Serializable extra. The receiver must read
        // it back with getSerializableExtra("hashMap").
        intent.putExtra("hashMap", bundle)
        return intent
    }

    /**
     * Renders bold text into a bitmap exactly as tall as ascent plus descent and as wide as the
     * measured advance, truncated to whole pixels. With ascent -37.1 and descent 9.8, the baseline
     * is 37.1 and the height is 46. Text must be non-null and wide enough to give a width of at
     * least 1, because createBitmap rejects a zero width.
     */
    fun textAsBitmap(text: String?, textSize: Float, textColor: Int): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = textSize
        paint.color = textColor
        paint.textAlign = Paint.Align.LEFT
        paint.typeface = Typeface.create(paint.typeface, Typeface.BOLD)
        val baseline = -paint.ascent() // ascent() is negative
        val width = (paint.measureText(text) + 0.0f).toInt()
        val height = (baseline + paint.descent() + 0.0f).toInt()
        // ARGB_8888 keeps the background transparent, so only the glyph pixels are coloured.
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        canvas.drawText(text!!, 0f, baseline, paint)
        return image
    }

    /**
     * Draws the text as textAsBitmap does, then draws a bgColor circle into the same image.
     * bgCanvas is never drawn on; only its size, measured with bgTextSize, is used. The circle is
     * centred at that width and height, with a radius equal to that width.
     */
    fun textAsBitmap_Circle(text: String?, textSize: Float, textColor: Int, bgColor: Int, bgTextSize: Float): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val bg_paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = textSize
        paint.color = textColor
        paint.textAlign = Paint.Align.LEFT
        bg_paint.color = bgColor
        bg_paint.textSize = bgTextSize
        // DST_OVER paints the circle only beneath pixels already drawn. Because the text is drawn
        // first, it stays on top.
        bg_paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
        paint.typeface = Typeface.create(paint.typeface, Typeface.BOLD)
        val baseline = -paint.ascent() // ascent() is negative
        val width = (paint.measureText(text) + 0.0f).toInt()
        val height = (baseline + paint.descent() + 0.0f).toInt()
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val bgCanvas = Bitmap.createBitmap((bg_paint.measureText(text) + 0.0f).toInt(), (baseline + bg_paint.descent() + 0.0f).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        canvas.drawText(text!!, 0f, baseline, paint)
        // When bgTextSize equals textSize, the centre falls at the image's bottom-right corner, so
        // only the quarter of the circle inside the image shows.
        canvas.drawCircle(bgCanvas.width.toFloat(), bgCanvas.height.toFloat(), bgCanvas.width.toFloat(), bg_paint)
        return image
    }

    /**
     * trim() treats whitespace-only text as empty, so "  " hides the view. GONE also removes the
     * space the view took in the layout.
     */
    fun Visibleornot(mesge: String, child: View) {
        if (mesge.trim().isEmpty()) {
            child.visibility = View.GONE
        } else {
            child.visibility = View.VISIBLE
        }
    }

    fun View_BG_Color(context: Context, view: View, color: Int) {
        view.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * BOTTOM_TOP puts s_color at the bottom and e_color at the top. Both strings must be in a form
     * Color.parseColor accepts, such as #RRGGBB or #AARRGGBB; any other string throws
     * IllegalArgumentException. Any existing background is replaced.
     */
    fun setDrawable(linear: View, s_color: String, e_color: String) {
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,  // Orientation
                intArrayOf(Color.parseColor(s_color), Color.parseColor(e_color)))
        gradientDrawable.cornerRadius = 15f // Corner Radius
        linear.background = gradientDrawable
    }

    fun Card_BG_Color(context: Context, cardView: CardView, color: Int) {
        cardView.setCardBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * Uses the view's window token. A view that is not attached has no token, and then no keyboard
     * is hidden.
     */
    fun Hide_Keyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Reports true when the active network has one of the four listed transports. A transport
     * being present does not prove the internet can be reached. The ConnectivityManager calls need
     * the ACCESS_NETWORK_STATE permission.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        var result = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Before API 23 there is no activeNetwork or NetworkCapabilities, so the else branch falls
        // back to the older activeNetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = cm.activeNetwork ?: return false
            val activeNetwork = cm.getNetworkCapabilities(networkCapabilities) ?: return false
            result = when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)  -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        } else {
            // A null activeNetworkInfo, meaning no default network, counts as offline.
            result = cm.activeNetworkInfo?.isConnected ?: false
        }
        return result
    }

    /**
     * Shows a centred custom toast whose title, icon and colours depend on type. Any exception
     * while inflating or showing falls back to a plain toast with the same text.
     */
    fun MY_TOAST_CENTER(context: Context, text: String?, type: Int) {
        try {
            val inflater = LayoutInflater.from(context)
            val toastView: View = inflater.inflate(R.layout.jobs_lib_custom_toast, null)
            val txtvw: TextView = toastView.findViewById(R.id.txtvw)
            val title_txt: TextView = toastView.findViewById(R.id.title_txt)
            val ic_img: ImageView = toastView.findViewById(R.id.ic_img)
            val line_crd: CardView = toastView.findViewById(R.id.line_crd)
            val bg_line_crd: CardView = toastView.findViewById(R.id.bg_line_crd)
            // A type other than 0 to 3 leaves the layout's own title, icon and colours, but the
            // message text is still set.
            when (type) {
                0 -> {
                    title_txt.text = "Success"
                    title_txt.setTextColor(ContextCompat.getColor(context, R.color.job_lib_success))
                    ic_img.setImageResource(R.drawable.toast_success)
                    line_crd.setCardBackgroundColor(context.resources.getColor(R.color.job_lib_success_trns))
                    bg_line_crd.setCardBackgroundColor(context.resources.getColor(R.color.job_lib_success))
                }
                1 -> {
                    title_txt.text = "Error"
                    title_txt.setTextColor(ContextCompat.getColor(context, R.color.job_lib_error))
                    ic_img.setImageResource(R.drawable.toast_error)
                    line_crd.setCardBackgroundColor(context.resources.getColor(R.color.job_lib_error_trans))
                    bg_line_crd.setCardBackgroundColor(context.resources.getColor(R.color.job_lib_error))
                }
                2 -> {
                    title_txt.text = "Warning"
                    title_txt.setTextColor(ContextCompat.getColor(context, R.color.job_lib_warning))
                    ic_img.setImageResource(R.drawable.toast_warning)
                    line_crd.setCardBackgroundColor(context.resources.getColor(R.color.job_lib_warning_trns))
                    bg_line_crd.setCardBackgroundColor(context.resources.getColor(R.color.job_lib_warning))
                }
                3 -> {
                    title_txt.text = "Info"
                    title_txt.setTextColor(ContextCompat.getColor(context, R.color.job_lib_info))
                    ic_img.setImageResource(R.drawable.toast_info_jobslib)
                    line_crd.setCardBackgroundColor(context.resources.getColor(R.color.job_lib_info_trns))
                    bg_line_crd.setCardBackgroundColor(context.resources.getColor(R.color.job_lib_info))
                }
            }
            txtvw.text = text
            val toast = Toast(context)
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.view = toastView
            toast.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
            // The !! means a null text makes this fallback throw instead of showing a toast.
            optional_toast(context, text!!)
        }
    }

    /**
     * A plain system toast. The "$text" template just passes the string through.
     */
    fun optional_toast(context: Context?, text: String) {
        val toast = Toast.makeText(context, "$text", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun custom_tabs(context: Context, hrf: String) {
        var url = hrf
        try {
            val customTabsIntent = CustomTabsIntent.Builder()
            customTabsIntent.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)

            //set color
            val builder = CustomTabColorSchemeParams.Builder()
            builder.setNavigationBarColor(ContextCompat.getColor(context, R.color.job_lib_colorPrimary))
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.job_lib_colorPrimary))
            builder.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.job_lib_colorPrimary))
            val params = builder.build()
            // The toolbar colours are registered only for COLOR_SCHEME_DARK. The builder's
            // defaults apply to other schemes.
            customTabsIntent.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, params)
            val customTabsIntent1 = customTabsIntent.build()
            customTabsIntent1.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // Both catch branches build the same fallback. Only the kind of exception that leads
            // to it differs.
            if (!hrf.startsWith("http")) {
                url = "http://$hrf"
            }
            try {
                val ConnectIntent = Intent()
                ConnectIntent.action = Intent.ACTION_VIEW
                ConnectIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                ConnectIntent.data = Uri.parse(url)
                context.startActivity(ConnectIntent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            if (!hrf.startsWith("http")) {
                url = "http://$hrf"
            }
            try {
                val ConnectIntent = Intent()
                ConnectIntent.action = Intent.ACTION_VIEW
                ConnectIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                ConnectIntent.data = Uri.parse(url)
                context.startActivity(ConnectIntent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


    /**
     * Wraps str in an HTML shell: 13px text, 20px line height, justified layout and a white font
     * tag. The page is then loaded into webView.
     */
    fun webview(str: String,webView: WebView) {
        var mData = str

        mData = "<!DOCTYPE html>" +
                "<head><style> body{font-size:13px; LINE-HEIGHT:20px;}</style> </head>" +
                "<body>" +
                " <div align=justify> " +
                " <font face=Bamini color=#FFFFFF>" + mData + "</font> " +
                " </div>" +
                "</body>" +
                "</html>"
        // Only the exact lowercase tag "<font face=bamini>" is replaced. The wrapper's own tag has
        // a capital B and a colour attribute, so only matching tags inside str turn black.
        mData = mData.replace("<font face=bamini>","<font  color=#000000>")
        // The base URL lets relative image paths in str resolve to files in the app's asset images
        // folder.
        webView.loadDataWithBaseURL("file:///android_asset/images/", mData, "text/html", "utf-8", null)
    }

    /**
     * Inflates a row showing whNumber. Tapping it opens a messaging send URI whose phone value is
     * the fixed prefix plus the shown text. The tap is then logged through loadJSON.
     */
    fun Add_Child_view(jobid:String, context: Context,whNumber: String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.child_header_lay, null)
        val cmn_txt = view.findViewById<TextView>(R.id.cmn_txt)
        val parentLay = view.findViewById<LinearLayout>(R.id.parent_lay)
        cmn_txt.text = "" + whNumber

        parentLay.setOnClickListener {
            // The number is read back from cmn_txt at tap time, so it is the text set above.
            val ConnectIntent = Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?text=&phone=+91" + cmn_txt.text))
            try {
                context.startActivity(ConnectIntent)
            } catch (ex: Exception) {
                MY_TOAST_CENTER(context, "Whatsapp have not been installed.", 1)
            }
            // Runs whether or not the launch worked. jobid must parse as an Int, or toInt throws
            // NumberFormatException inside the click.
            loadJSON(context, jobid.toInt(), "whatsapp_count", whNumber)
        }
        return view
    }

    /**
     * Fire-and-forget: it queues a LoadJsonStringRequest on the shared queue and returns at once.
     * Success and error are only logged, so the caller never sees the result.
     */
    fun loadJSON(context: Context?, job_id: Int, str: String?, key_search: String) {
        val Response_listener = Response.Listener { response: String? -> Log.e("response", "" + response) }

        val Error_listener = Response.ErrorListener { error: VolleyError? -> Log.e("Error", "" + error) }

        val loadJsonRequest = LoadJsonStringRequest(context, str, job_id, key_search, Response_listener, Error_listener)

        MySingleton.getInstance(context).addToRequestQue(loadJsonRequest)

    }

    /**
     * Picks one entry, with equal chance for each, from the colour array resource. The array must
     * not be empty, or nextInt(0) throws IllegalArgumentException. Random_Color2 does the same
     * with a second array.
     */
    fun Random_Color(context: Context):Int{
        val colours = context.resources.getIntArray(R.array.job_lib_androidcolors)
        val colour = colours[java.util.Random().nextInt(colours.size)]
        return colour
    }
    fun Random_Color2(context: Context):Int{
        val colours = context.resources.getIntArray(R.array.job_lib_newandroidcolors)
        val colour = colours[java.util.Random().nextInt(colours.size)]
        return colour
    }

    /**
     * Shows type as HTML inside a transparent-window bottom sheet. text_ok closes the sheet
     * through MyOnClickListener.
     */
    fun showInfoDialog(context: Context, type :String) {
        val dialog = BottomSheetDialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.info_popup)
        // A long-press listener that returns true consumes the press, so the WebView shows no
        // selection or context menu.
        dialog.findViewById<View>(R.id.info_text)!!.setOnLongClickListener { true }
        val tamil = dialog.findViewById<WebView>(R.id.info_text)!!
        webview(type,tamil)

        val txtOk = dialog.findViewById<View>(R.id.text_ok)
        if (txtOk != null) {
            txtOk.setOnClickListener(MyOnClickListener(dialog))
        }
        // Any exception from show() is swallowed. A dialog that cannot attach simply does not
        // appear.
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the first run of ten consecutive digits. For "ab0123456789cd" the scan finds it at i
     * = 2 and returns "0123456789". A string of exactly ten characters is returned as it is,
     * without checking for digits. Anything shorter, or longer with no ten-digit run, returns
     * regStr.
     */
    fun Get_Number(pasteData: String): String {
        var pasteData = pasteData
        val regStr = ""
        if (pasteData.length>10) {
            // Look for the first run of ten consecutive digits
            for (i in 0..pasteData.length - 10) {
                // i runs up to length - 10, so i + 9 never passes the last index. A 12-character
                // input tries i = 0, 1 and 2.
                if (Character.isDigit(pasteData[i]) && Character.isDigit(pasteData[i + 1]) && Character.isDigit(pasteData[i + 2]) && Character.isDigit(pasteData[i + 3]) && Character.isDigit(pasteData[i + 4]) && Character.isDigit(pasteData[i + 5]) && Character.isDigit(pasteData[i + 6]) && Character.isDigit(pasteData[i + 7]) && Character.isDigit(pasteData[i + 8]) && Character.isDigit(pasteData[i + 9])) {
                    pasteData = pasteData.substring(i, i + 10)
                    return pasteData
                }
            }
        }else if(pasteData.length==10){
            // Reached only for length 10. No digit check is made on this path.
            return pasteData
        }
        return regStr
    }

    /**
     * Shows the share targets from ShareApps in a two-row horizontal grid. The adapter gets the
     * list, the PackageManager, the combined text and the dialog itself.
     */
    fun Share_Dialog(context: Context,share_text:String){
        val dialog = BottomSheetDialog(context,
                android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.share_dialog_new)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        val share_crd = dialog.findViewById<CardView>(R.id.share_crd)!!
        recyclerView.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.setHasFixedSize(true)
        // A fixed prefix placed before share_text, with a blank line between them.
        val share_txt = "Acme \u0BB5\u0BC7\u0BB2\u0BC8\u0BB5\u0BBE\u0BAF\u0BCD\u0BAA\u0BCD\u0BAA\u0BC1 \u0B9A\u0BC6\u0BAF\u0BB2\u0BBF \u0BB5\u0BB4\u0BBF\u0BAF\u0BBE\u0B95 \u0BAA\u0B95\u0BBF\u0BB0\u0BAA\u0BCD\u0BAA\u0B9F\u0BCD\u0B9F\u0BA4\u0BC1. \u0B9A\u0BC6\u0BAF\u0BB2\u0BBF\u0BAF\u0BC8 \u0BA4\u0BB0\u0BB5\u0BBF\u0BB1\u0B95\u0BCD\u0B95\u0BAE\u0BCD \u0B9A\u0BC6\u0BAF\u0BCD\u0BAF:http://link.example/share\n\n"

        val list =  ShareApps(context)
        val pm = context.packageManager
        // The prefix always comes first, so every share starts with it.
        recyclerView.adapter = Job_Share_Adapter(context,list,pm,share_txt + share_text,dialog)
        dialog.show()

    }

    /**
     * For the one package id checked first, the text is percent-escaped and sent as a send URI
     * pinned to that package. Every other target gets an explicit ACTION_SEND to the exact
     * component from resolveInfo. An ActivityNotFoundException from either startActivity is not
     * caught here.
     */
    fun share(resolveInfo: ResolveInfo, share: String, context: Context) {
        if (resolveInfo.activityInfo.packageName == "com.whatsapp") {

            // escape characters that would break the whatsapp URL
            var share = share
            // The % must be escaped first. Escaping it later would turn the %26 made for & into
            // %2526.
            share = share.replace("%".toRegex(), "%25")
            share = share.replace("&".toRegex(), "%26")
            share = share.replace("\\+".toRegex(), "%2B")
            share = share.replace("#".toRegex(), "%23")
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/*"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Acme Careers")
            val uri = Uri.parse("whatsapp://send?text=$share")
            // setAction replaces ACTION_SEND, and setData clears the type set above. What launches
            // is a VIEW of the send URI, with the subject extra still attached.
            sendIntent.setAction(Intent.ACTION_VIEW)
            sendIntent.setData(uri)
            sendIntent.setPackage("com.whatsapp")
            context.startActivity(sendIntent)
        } else {

            val share_intent = Intent()
            share_intent.action = Intent.ACTION_SEND
            share_intent.putExtra(Intent.EXTRA_SUBJECT, "Acme Careers")
            share_intent.putExtra(Intent.EXTRA_TEXT, "" + share)
            // The explicit component sends the text straight to the chosen activity, with no
            // system chooser.
            share_intent.component = ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
            share_intent.type = "text/*"
            context.startActivity(share_intent)
        }
    }

    /**
     * Lists every activity that accepts a text/plain ACTION_SEND. Entries from a fixed set of
     * package names are then moved to the front.
     */
    private fun ShareApps(mcontext: Context): List<ResolveInfo> {
        val share_intent = Intent(Intent.ACTION_SEND, null)
        share_intent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
        share_intent.type = "text/plain"
            // The sample EXTRA_TEXT does not affect which activities match; the action and type
            // do.
            val activities = mcontext.packageManager.queryIntentActivities(share_intent, 0)
            val resolvemaplist = activities as ArrayList<ResolveInfo>
            // Move preferred apps to the front of the list
            for (i in resolvemaplist.indices) {
                val resobj = resolvemaplist[i]
                val currentapp = resobj.activityInfo.packageName
                when (currentapp) {
                    "com.facebook.katana" -> {
                        // Moving item i to index 0 shifts items 0 to i-1 right by one. Position i
                        // then holds an item already visited, so nothing is skipped or visited
                        // twice. Preferred items end up in reverse order of discovery: preferred A
                        // then B becomes B, A.
                        resolvemaplist.remove(resolvemaplist[i])
                        resolvemaplist.add(0, resobj)
                    }
                    "com.whatsapp" -> {
                        resolvemaplist.remove(resolvemaplist[i])
                        resolvemaplist.add(0, resobj)
                    }
                    "com.google.android.gm" -> {
                        resolvemaplist.remove(resolvemaplist[i])
                        resolvemaplist.add(0, resobj)
                    }
                    "com.instagram.android" -> {
                        resolvemaplist.remove(resolvemaplist[i])
                        resolvemaplist.add(0, resobj)
                    }
                    "org.telegram.messenger" -> {
                        resolvemaplist.remove(resolvemaplist[i])
                        resolvemaplist.add(0, resobj)
                    }
                    "com.whatsapp.w4b" -> {
                        resolvemaplist.remove(resolvemaplist[i])
                        resolvemaplist.add(0, resobj)
                    }
                    "to.go" -> {
                        resolvemaplist.remove(resolvemaplist[i])
                        resolvemaplist.add(0, resobj)
                    }
                    else -> {}
                }
            }


        return resolvemaplist
    }


    /**
     * Reads a String value from the app's own manifest meta-data. It returns null when there is no
     * meta-data, when the key is absent or when the value is not a string. A fixed text is
     * returned only if looking up the app's own package fails.
     */
    fun getContentFromMetaData(context: Context, getwhat: String): String? {
        var content: String?
        try {
            val ai = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            content = ai.metaData?.getString(getwhat)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            content = "Shared by Acme Careers"
        }
        return content
    }

    /**
     * Resolves the activity class named by the meta-data key app_class_jobs_lib, which must hold a
     * fully qualified class name. A missing key gives the text "null" through the "" +
     * concatenation, and that class cannot be found either way.
     */
    fun getOpenActivity(mContext: Context): Class<*>? {    //Just pass the context
        val callback_Activity_name = "" + getContentFromMetaData(mContext, "app_class_jobs_lib")
        println("== alex activity : $callback_Activity_name")
        var activity_call: Class<*>? = null
        try {
            // Any name that cannot be loaded leaves activity_call null. Callers must handle a null
            // return.
            activity_call = Class.forName(callback_Activity_name)
        } catch (e: ClassNotFoundException) {
        }
        return activity_call
    }

    /**
     * True exactly when getPackageInfo succeeds. Only NameNotFoundException means "not installed".
     */
    fun checkappInstalled(mContext : Context, pkgName: String): Boolean {
        val pm: PackageManager = mContext.packageManager
        return try {
            pm.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Builds and shows the feedback dialog: email, typed text, phone and one voice clip. The
     * parameters are copied into local vars so the listeners can reassign them; those changes
     * never reach the caller's variables. Nothing here starts aRecorder. The done card stops it
     * and loads the clip into fPlayer, play toggles playback, delete wipes the clip and Send
     * validates, then calls sendFeed.
     */
    fun showFeedBack(mContext: Activity,fPlayer: MediaPlayer?, aRecorder: AMRAudioRecorder?,mUpdater:EasyTimer?,mInterval : Int,memail : String,mfeed : String ,myInterface: My_Interface) {

        var fPlayer=fPlayer
        var aRecorder=aRecorder
        var mUpdater=mUpdater
        var mInterval=mInterval
        var memail=memail
        var mfeed=mfeed
        val dialog = Dialog(mContext,androidx.appcompat.R.style.Base_Theme_AppCompat_Dialog_Alert)
        dialog.setContentView(R.layout.feed_back)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val txtPrivacy = dialog.findViewById<TextView>(R.id.txtPrivacy)
        txtPrivacy.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // Job_Helper.callPrivacy is called here, not the callPrivacy of this object.
        txtPrivacy.text = mContext.getString(R.string.privacy_policy)+"\nPrivacy Policy"
        txtPrivacy.setOnClickListener {
            Job_Helper.callPrivacy(mContext)
        }
        val txtTitle = dialog.findViewById<TextView>(R.id.txtTitle)
        val txtCancel = dialog.findViewById<TextView>(R.id.txtCancel)
        val txtSend = dialog.findViewById<TextView>(R.id.txtSend)
        val edEmail = dialog.findViewById<EditText>(R.id.edEmail)
        val edFeed = dialog.findViewById<EditText>(R.id.edFeed)
        val edPhone = dialog.findViewById<EditText>(R.id.edphone)

        val img_audio = dialog.findViewById<ImageView>(R.id.imageAudio)
        val recordAudio = dialog.findViewById<LinearLayout>(R.id.recordAudio)
        val playAudio = dialog.findViewById<LinearLayout>(R.id.playAudio)
        val play_img = dialog.findViewById<ImageView>(R.id.playImg)
        val record_name = dialog.findViewById<TextView>(R.id.recordName)
        val record_time = dialog.findViewById<TextView>(R.id.recordTime)
        val playing_time = dialog.findViewById<TextView>(R.id.playingTime)
        val record_del = dialog.findViewById<CardView>(R.id.recordDelete)
        val done_Audio_Crd = dialog.findViewById<CardView>(R.id.done_Audio_Crd)
        var record_path =""
        var audio_record = false
        // isFile lets Send go ahead with no typed text. Finishing a clip or any tap on play sets
        // it to true, and delete clears it.
        var isFile = false
        var isadded = false
        val sharedPreference = Jobs_SharedPreference()
        // Runs the playback progress runnable on the main thread, where views may be updated.
        val handler = Handler(Looper.getMainLooper())

        // An app-private folder whose files are all deleted by the delete card and on dismiss. The
        // mkdirs result is not checked.
        val path = mContext.filesDir.absolutePath + "/Feedback/"
        val feed_back = File(path)
        if (!feed_back.exists()) {
            feed_back.mkdirs() //Creating an internal dir;
        }

        // The dialog opens with only the recording panel showing.
        done_Audio_Crd.visibility = View.GONE
        recordAudio.visibility = View.VISIBLE
        playAudio.visibility = View.GONE

        // Holds the progress runnable made by the done card. It stays null until a clip is
        // finished.
        var timer: Runnable? = null

        // Returns to the recording state. It stops progress updates, swaps in a fresh unprepared
        // player, resets the icon and empties the Feedback folder.
        record_del.setOnClickListener {
            audio_record = false
            isFile = false
            isadded = false

            try {
                if (fPlayer != null) {
                    try {
                        // If no clip was finished yet, timer is null and timer!! throws. The inner
                        // catch then skips both the release and the swap of the player.
                        handler.removeCallbacks(timer!!)
                        fPlayer!!.release()
                        fPlayer = MediaPlayer()
                        fPlayer!!.setOnCompletionListener { mp: MediaPlayer? -> play_img.setImageResource(R.drawable.play_arrow) }
                        play_img.setImageResource(R.drawable.play_arrow)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
            }

            // Each file is deleted one by one, because the folder itself stays for later clips.
            if (feed_back.isDirectory) {
                val children = feed_back.list()
                for (i in children!!.indices) {
                    File(feed_back, children[i]).delete()
                }

            }
            done_Audio_Crd.visibility = View.GONE
            recordAudio.visibility = View.VISIBLE
            playAudio.visibility = View.GONE
        }

        // A player exists from the start so play and delete have an object to work on. Its
        // completion listener resets the icon to play.
        fPlayer = MediaPlayer()
        fPlayer!!.setOnCompletionListener { p0: MediaPlayer? -> play_img.setImageResource(R.drawable.play_arrow) }

        // Pauses if playing, otherwise starts and shows the pause icon. start() works only after
        // the done card has prepared the player.
        play_img.setOnClickListener { p0: View? ->
            audio_record = true
            isFile = true
            isadded = false
            if (fPlayer!!.isPlaying) {
                play_img.setImageResource(R.drawable.play_arrow)
                fPlayer!!.pause()
            } else {
                try {
                    fPlayer!!.start()
                    play_img.setImageResource(R.drawable.pause_ic)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // Returns at once if there is no recorder. Otherwise it stops the recorder, takes its file
        // path, prepares playback and switches to the player panel.
        done_Audio_Crd.setOnClickListener {

            aRecorder ?: return@setOnClickListener

            audio_record = false
            isFile = true
            isadded = false
            aRecorder!!.stop()
            record_path = aRecorder!!.audioFilePath.toString()
            val record_file_name = record_path.substring(record_path.lastIndexOf("/") + 1)
            record_name.text = "Voice Feedback"

            // setDataSource must come before prepare(), and prepare() blocks until the file is
            // ready. Only after both may play call start().
            fPlayer!!.setDataSource(record_path)
            fPlayer!!.prepare()
            // The Ref holder captures the player object current at this moment. A later
            // reassignment of fPlayer, such as by delete, is not seen by this runnable.
            timer = FeedbackProgressRunnable(playing_time, Ref.ObjectRef<MediaPlayer?>().apply { element = fPlayer }, handler)
            handler.postDelayed(timer!!, 1000)

            println("====audio path " + aRecorder!!.audioFilePath)
            // Clearing the local recorder makes a later dismiss skip the stop() branch and only
            // empty the folder.
            aRecorder = null
            mUpdater?.stop()
            mUpdater = null
            mInterval = 0
            record_time.text = "00:00"
            img_audio!!.setImageResource(R.drawable.record_audio_ic)
            recordAudio!!.visibility = View.GONE
            playAudio!!.visibility = View.VISIBLE
        }
        txtCancel.setOnClickListener { view: View? -> dialog.dismiss() }
        // Reads the fields, trims and URL-encodes the text, then sends only if there is text or a
        // clip. The encoded text is what gets sent.
        txtSend.setOnClickListener { v: View? ->
            memail = edEmail.text.toString()

            val unencodedHtml = edFeed.text.toString()
            var encodedHtml: String
            try {
                // Trim leading and trailing spaces and control characters before encoding
                var i = 0
                // The loop trims every character at or below a space, control characters included.
                // In "  hi \n", i stops at 2 and len at 3, leaving "hi". All-blank input pushes i
                // past len, so the result is empty.
                var len = unencodedHtml.length-1
                var startFound = false
                while (i<=len)
                {
                    val now = unencodedHtml[if(startFound==false)i else len]
                    val isSpace = now <= ' '
                    if (startFound==false) {
                        if (isSpace == false) {
                            startFound = true
                        } else {
                            i++
                        }
                    } else {
                        if (isSpace == true) {
                            len--
                        } else {
                            break
                        }
                    }
                }
                // Form encoding turns spaces into +, so "a & b" becomes "a+%26+b".
                encodedHtml = URLEncoder.encode(unencodedHtml.subSequence(i, len + 1).toString(), "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                encodedHtml = ""
            }
            mfeed = encodedHtml
            val phone = edPhone.text.toString()
            // Checked before content. Nothing in this function sets isadded to true.
            if(isadded){
                U.toast_center(mContext,"நீங்கள் பதிவு செய்த குரல் கருத்தை 'Tick' செய்து அனுப்பவும், நன்றி",1)
            }else if (mfeed.isNotEmpty() || isFile) {
                if (phone.isNotEmpty()) {
                    // The phone number is added after encoding, so it and the HTML line breaks
                    // stay unencoded.
                    mfeed = "$mfeed  <br><br> PhnNO: $phone"
                }
                // The loading indicator is shown only once the network check passes, and the
                // dialog is dismissed right after the request is queued; the indicator closes on the answer.
                if (U.isNetworkAvailable(mContext)) {
                    myInterface.Set_Data(HashMap(), "LOADING_DIALOG_SHOW", txtSend)
                    File(record_path)
                    sendFeed(mContext, memail, mfeed) { myInterface.Set_Data(HashMap(), "LOADING_DIALOG_DISMISS", txtSend) }
                    dialog.dismiss()
                } else U.toast_center(mContext, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
            } else {
                U.toast_center(mContext, "உங்கள் கருத்தை குரல் பதிவு அல்லது தட்டச்சு செய்து அனுப்பவும், நன்றி", 1)
            }
        }

        // On dismiss the player is released. A recorder still running is stopped and
        // the timer reset. In every case the Feedback directory is emptied.
        dialog.setOnDismissListener { dialog1: DialogInterface? ->

            try {
                if (fPlayer != null) {
                    try {
                        fPlayer!!.release()
                        fPlayer = null
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
            }

            // With no recorder held, the folder is emptied and the return skips the stop-and-reset
            // steps below.
            if (aRecorder == null) {
                if (feed_back.isDirectory) {
                    val children = feed_back.list()
                    for (i in children!!.indices) {
                        File(feed_back, children[i]).delete()
                    }
                }
                return@setOnDismissListener
            }
            // A recorder still running is stopped, and the timer and icon are reset before the
            // folder is emptied.
            aRecorder!!.stop()
            aRecorder = null
            mUpdater?.stop()
            mUpdater = null
            mInterval = 0

            record_time.text = "00:00"
            img_audio!!.setImageResource(R.drawable.record_audio_ic)
            if (feed_back.isDirectory) {
                val children = feed_back.list()
                for (i in children!!.indices) {
                    File(feed_back, children[i]).delete()
                }
            }
        }
        // Showing a dialog for a finishing Activity would fail for lack of a window, so the dialog
        // shows only while the Activity is not finishing.
        if (!mContext.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Queues a SendFeedStringRequest on the shared queue. On either result, loadingDismiss runs
     * first and then a toast appears. On error the toast shows error.message, which can be null.
     */
    private fun sendFeed(mContext: Context, memail: String, mfeed: String, loadingDismiss: () -> Unit) {

        val Response_listener = Response.Listener { response: String? ->
            loadingDismiss()
            U.toast_center(mContext, ""+mContext.resources.getString(R.string.content_saved_jobslib), 0)
        }
        val Error_listener = Response.ErrorListener { error: VolleyError ->
            loadingDismiss()
            U.toast_center(mContext, error.message, 1)
        }
        val mRequest = SendFeedStringRequest(mfeed, memail, Response_listener, Error_listener)
        MySingleton.getInstance(mContext).addToRequestQue(mRequest)
    }

    /**
     * Opens the fixed privacy page only when U.isNetworkAvailable reports a network. Otherwise a
     * fixed message is shown through U.toast_center.
     */
    fun callPrivacy(context: Activity) {
        if (U.isNetworkAvailable(context)){
            showPrivacy(context, "https://www.acme.example/privacy.php")
        }else{
            U.toast_center(context,"இணைய இணைப்பை சரிபார்க்கவும்",3)
        }
    }

    /**
     * Shows link in a full-screen light dialog. MyWebChromeClient swaps the progress bar for the
     * page once loading reaches 100. Long-presses on the page are consumed.
     */
    fun showPrivacy(context: Activity, link : String) {

        val binding = PrivacyBinding.inflate(LayoutInflater.from(context))

        val dialog = Dialog(context,  android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
        dialog.setContentView(binding.root)

        binding.webView.webChromeClient = MyWebChromeClient(binding.progressBar, binding.webView)
        binding.webView.loadUrl("$link")
        binding.webView.setOnLongClickListener { true }

        if(!context.isFinishing){
            dialog.show()
        }
    }

    /**
     * Acts only at progress 100: it hides the bar and shows the WebView. Lower values change
     * nothing, so the bar stays as laid out until the load completes.
     */
    private class MyWebChromeClient(private val progressBar: ProgressBar, private val webView: WebView) : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) {
                progressBar.visibility = View.GONE
                webView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps Volley error types to a message for the user. Timeout, auth and server errors share one
     * message; NetworkError and its Volley subclass NoConnectionError get a second; parse errors
     * and every other error get the same English fallback.
     */
    fun errorHandling(error: VolleyError): String {

        return when (error) {
            is TimeoutError, is AuthFailureError, is ServerError -> {
                "தொழில்நுட்ப கோளாறு ஏற்பட்டுள்ளது, சிறிது நேரத்திற்கு பின்னர் முயற்சி செய்யவும்."
            }
            is NetworkError -> {
                "இணைய இணைப்பை சரிபார்க்கவும்"
            }
            is ParseError -> {
                "Something Went Wrong"
            }
            else -> {
                "Something Went Wrong"
            }
        }
    }
    /**
     * Dismisses the dialog it was built with. It is public so other classes can attach it to a
     * close button.
     */
    class MyOnClickListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }
    /**
     * Loads the photo stored under Employee_Keys.PHOTO as a centre-cropped bitmap, with a
     * placeholder shown while it loads. Both Glide caches are skipped, so the image is fetched
     * again on every call and a changed photo at the same location shows at once.
     */
    fun SetProfile(context: Context, imageview: ImageView) {
        val sharedPreference = Jobs_SharedPreference()
        Glide.with(context)
                .asBitmap()
                .load(sharedPreference.getString(context,Employee_Keys.PHOTO))
                .placeholder(R.drawable.employee_profile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .centerCrop()
                .into(SetProfileTarget(imageview,context))
    }
    /**
     * Falls back to the current time in milliseconds, as text, when the query returns no cursor or
     * no rows. cursor.use closes the cursor on every path.
     */
    fun getFileNameByUri(activity: Activity, uri: Uri): String {
        var filename = System.currentTimeMillis().toString() + ""
        val cursor = activity.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.count > 0) {
                it.moveToFirst()
                // Throws IllegalArgumentException if the provider has no DISPLAY_NAME column.
                val name = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                filename = it.getString(name)
            }
        }
        return filename
    }
    /**
     * Chooses a BitmapFactory inSampleSize in two steps: first a rounded size ratio, then an
     * increase until the sampled pixel count is no more than twice the requested count. For 2000
     * high by 500 wide with 400 × 400 requested, the ratios are 5 and 1, giving 1. Then 1,000,000
     * pixels exceed 320,000, so the value rises to 2, giving 250,000. The decoder itself rounds
     * the value down to a power of two.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            // The ratios are rounded, not floored. A 3000 height against 600 gives 5, and 1000
            // against 300 gives 3.
            val halfHeight = Math.round(height.toFloat() / reqHeight)
            val halfWidth = Math.round(width.toFloat() / reqWidth)

            // Use the smaller of the two ratios
            inSampleSize = Math.min(halfHeight, halfWidth)
        }

        // height * width is multiplied as an Int before the conversion. Dimensions whose product
        // passes Int.MAX_VALUE wrap around.
        val totalPixels = (height * width).toFloat()
        // Anything more than 2x the requested pixels we'll sample down further
        val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
        // Each step compares against the squared sample, since sampling by n divides both sides by
        // n.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++
        }
        return inSampleSize
    }
    /**
     * Uses reflection to reach ViewPager2's private RecyclerView and multiply its touch slop by 8,
     * so a drag must travel eight times as far before paging starts. Each call multiplies again:
     * two calls give 64 times the slop. If the private field names are missing, getDeclaredField
     * throws NoSuchFieldException. As an extension declared inside the object, it can be called
     * only with Record_Helper in scope.
     */
    fun ViewPager2.reduceDragSensitivity() {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        // The stored slop is replaced, so the change lasts for the life of that ViewPager2.
        touchSlopField.set(recyclerView, touchSlop * 8)
    }




    /**
     * Scores a listing against the user's saved preferences and returns "Suggested" at 5 points or
     * more, otherwise "None". Every exact match adds 1, and duplicates count again. One
     * sub-category match, one location match and a recent key that is in finStr and equals a
     * district make 4. A native-city match then makes 5.
     */
    fun setValidTag(context: Context, pId : Int,titleTamil :String ,location:String,
                    district :String,finStr :String):String{
        val db=LocalDB(context)
        val sp=Jobs_SharedPreference()
        var point=0
        // Splitting on "," keeps any spaces, and the comparisons below are exact. "A, B" yields "
        // B", which does not match "B".
        val dstSp=district.split(",").toTypedArray()
        val locSp=location.split(",").toTypedArray()
        val tamilSp=titleTamil.split(",").toTypedArray()

        /*based on sub cat*/
        for(pref_Sub in sp.getString(context,Employee_Keys.SUB_CATEGORY_NAME).split(",").toTypedArray()){
            for(job in tamilSp){
                // Matches each saved sub-category name against each comma-separated part of
                // titleTamil.
                if(pref_Sub==job) point+=1
            }
        }

        /*based on loc*/
        val pref_Loc_Sub=sp.getString(context,Employee_Keys.JOB_PREFERRED_LOCATION_NAME_TAMIL).split(",").toTypedArray()
        // Saved location names are compared with the district parts, not with the location parts.
        for(pref_Loc in pref_Loc_Sub){
            for(dst in dstSp){
                if(pref_Loc==dst) point+=1
            }
        }

        /*Recent searched values */
        if(sp.getString(context, "SH_RECENT_SEARCH_KEYS")!="")
            // Each recent key can add up to three kinds of points: found in finStr, equal to any
            // district part, or equal to the whole titleTamil.
            for(recent in sp.getString(context,"SH_RECENT_SEARCH_KEYS").split(",").toTypedArray()) {
                // contains() matches substrings, so a key found anywhere inside finStr counts.
                if (finStr.contains(recent)) point += 1
                for (dst in dstSp) {
                    if (recent == dst) point += 1
                }
                // Compares with the whole unsplit titleTamil, unlike the sub-category check above.
                if(titleTamil==recent) point+=1
            }

        /*specific city*/
        for (loc in locSp) {
            // Adds 1 for each location part equal to the saved native city.
            if (sp.getString(context, Employee_Keys.NATIVE_CITY_TAMIL) == loc) point+=1
        }

        // The cut-off of 5 applies to the total of all the checks above.
        return if(point>=5) "Suggested" else "None"
    }

}
