/*
 * Shared helpers for a job-listing Android library. They cover text and HTML display, toasts,
 * bitmaps and drawables, network checks, sharing and web links, and a set of dialogs: info, share,
 * privacy, loading, profile prompt, session expiry, payment choice, and a voice-or-text feedback
 * form. Some state lives in the singleton and is shared across calls. Loading_dialog and
 * profile_dialog hold the latest dialogs of their kind for the matching dismiss helpers, and
 * jobOpenedActivities is finished in bulk on logout. Some calls must come in pairs.
 * nextNotificationDate writes the date that CheckNotiPermission later compares against.
 * Payment_dialog saves the plan id and amount that upiPaymentDataOperation reads back when the
 * payment app returns. Network calls go through MySingleton's request queue, and their listeners
 * only log the result, toast it or load it into a web view.
 */
package brinoria.jobs.career.jobslibrary.employee

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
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
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.Html
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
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
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import kotlin.jvm.internal.Ref

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.AlertProfileBinding
import brinoria.jobs.career.jobslibrary.databinding.CustomercareLayBinding
import brinoria.jobs.career.jobslibrary.databinding.FeedBackBinding
import brinoria.jobs.career.jobslibrary.databinding.JobsLibsPermissionDialogLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.PrivacyBinding
import brinoria.jobs.career.jobslibrary.databinding.SessionExpiredBinding
import brinoria.jobs.career.jobslibrary.employee.activity.Profile_View_Activity
import brinoria.jobs.career.jobslibrary.employee.activity.Register_Activity
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Payment_Adapter
import brinoria.jobs.career.jobslibrary.employee.adapter.Job_Share_Adapter
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.engine.LocalDB
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import brinoria.jobs.career.jobslibrary.recordfeedback.AMRAudioRecorder
import brinoria.jobs.career.jobslibrary.recordfeedback.EasyTimer

import org.json.JSONException
import org.json.JSONObject

/**
 * A Kotlin object has one instance per process, so its fields act as global state for every screen
 * that calls these helpers.
 */
object Job_Helper {

    /**
     * Set by Loading_Dialog on every call and read by Loading_Dialog_dismiss, so only the most
     * recently created loading dialog can be dismissed through this field.
     */
    var Loading_dialog : Dialog?= null
    /**
     * Set by alert_Profile_Dialog. Its skip button and alert_Profile_Dialog_dismiss act on
     * whatever dialog is stored here at that moment.
     */
    var profile_dialog : Dialog?= null
    /**
     * Used only by currentDate. The notification-date helpers use their own "dd/M/yyyy" pattern
     * instead.
     */
    private var DATE_FORMAT = "dd/MM/yyyy"
    /**
     * Activities listed here are finished together by finishAllActivity, which then empties the
     * list. Until then the list keeps a reference to each one.
     */
    val jobOpenedActivities = ArrayList<Activity>()

    /**
     * Builds a new formatter on each call with the default locale, so the day and month are
     * two-digit, zero-padded, and separated by slashes.
     */
    fun currentDate(): String {
        val sdf = SimpleDateFormat(DATE_FORMAT)
        return sdf.format(Date())
    }

    /**
     * Activities already finishing are skipped rather than finished twice. Clearing afterwards
     * means a later call does not revisit them. session_Expire_Dialog relies on this before it
     * starts the main screen.
     */
    fun finishAllActivity(){
        for (activity in jobOpenedActivities) {
            if (!activity.isFinishing){
                activity.finish()
            }
        }
        jobOpenedActivities.clear()
    }
    /**
     * s is the name of the float property animated through ObjectAnimator, for example "scaleX".
     * The value pulses from 1 to 1.15 every 500 ms and reverses forever. The animator is not
     * returned, so a caller cannot cancel it through this method.
     */
    fun Zoom_Animation(v: View?, s: String) {
        val anim = ObjectAnimator.ofFloat(v, "" + s, 1f, 1.15f).apply {
            duration = 500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
        anim.start()
    }

    @Suppress("DEPRECATION")
    fun htmltxt(st: String, view: TextView) {
        if (Build.VERSION.SDK_INT >= 24) {
            view.text = Html.fromHtml(st, Html.FROM_HTML_MODE_LEGACY) // for 24 api and more
        } else {
            view.text = Html.fromHtml(st)// or for older api
        }
    }
    /**
     * The getter gets its own JVM name because a plain getter for pendingIntent would compile to
     * getPendingIntent(), which clashes with the function below. Java callers use
     * pendingIntentFlag() instead.
     */
    @get:JvmName("pendingIntentFlag") val pendingIntent: Int get() = getPendingIntent()
    /**
     * On API 31 and newer a mutability flag is mandatory, so FLAG_IMMUTABLE is returned alone.
     * Older versions get FLAG_UPDATE_CURRENT. The two flags are never combined, so on newer
     * devices an existing matching PendingIntent keeps its old extras.
     */
    fun getPendingIntent() : Int{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    @Suppress("DEPRECATION")
    fun HtmlToTxt(st: String): String{
        return if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(st, Html.FROM_HTML_MODE_LEGACY).toString() // for 24 api and more
        } else {
            Html.fromHtml(st).toString()// or for older api
        }
    }
    /**
     * Replaces all four compound drawables with icon on the left only, then tints it. SRC_IN keeps
     * the icon's shape from its alpha and paints it in the resolved color. colorId must be a color
     * resource id, not an ARGB value.
     */
    fun setTextViewDrawableColor(textView: TextView, colorId: Int, icon: Int) {
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(
                        textView.context, colorId
                    ), PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    /**
     * Writes the same animated value to both axes so the view scales uniformly. The cast requires
     * a float animator such as ValueAnimator.ofFloat.
     */
    private class MyAnimatorUpdateListener(private val view: View) :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            view.scaleX = animation.animatedValue as Float
            view.scaleY = animation.animatedValue as Float
        }
    }

    /**
     * Runs a single pulse, 1 to num and back to 1. That is 500 ms each way, because repeatCount 1
     * with REVERSE plays the animation backwards once. v must be non-null.
     */
    fun Zoom_Anime(v: View?, num: Float) {
        ValueAnimator.ofFloat(1f, num).apply {
            duration = 500
            addUpdateListener(MyAnimatorUpdateListener(v!!))
            repeatCount = 1
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    /**
     * Builds a notification tap intent whose "hashMap" extra describes a search. msgg is a
     * three-level JSON object, and the middle key decides which list the innermost values join.
     * For example, {"a":{"job_title":{"0":"Driver"},"district":{"0":"Z"}}} gives job-cat "Driver"
     * and district_wise "Z".
     */
    fun set_dynamic_intent(
        context: Context?,
        iddd: Int, type: String?, titt: String?, msgg: String?,
        activity: Class<*>?
    ): Intent {
        val notificationIntent = Intent(context, activity)
        // CLEAR_TOP makes an existing instance of the target activity in the task come forward,
        // with the activities above it finished, rather than stacking another copy.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        val hashhMap = HashMap<String, String>()

        val quali_one = ArrayList<String>()
        val quali_two = ArrayList<String>()
        val job_tit = ArrayList<String>()
        val location_jobs = ArrayList<String>()

        try {
            // Each level's value is read as a string and parsed again. Every nested value must
            // therefore be a JSON object, or a string holding one.
            val rootObject = JSONObject(msgg) // Root JSON object

            val rootIterator: Iterator<*> = rootObject.keys()
            while (rootIterator.hasNext()) {
                val key1 = rootIterator.next() as String

                val secondObject = JSONObject(rootObject.getString(key1))
                val secondIterator = secondObject.keys()
                while (secondIterator.hasNext()) {
                    val key2 = secondIterator.next()

                    val thirdObject = JSONObject(secondObject.getString(key2))
                    val thirdIterator = thirdObject.keys()
                    while (thirdIterator.hasNext()) {
                        val key3 = thirdIterator.next()

                        // Middle keys not listed here are read but ignored. gQualification and
                        // sQualification both feed the single qualification list.
                        when (key2) {
                            "joblocation" -> {
                                location_jobs.add(thirdObject.getString(key3))
                            }
                            "gQualification", "sQualification" -> {
                                quali_two.add(thirdObject.getString(key3))
                            }
                            "job_title" -> {
                                job_tit.add(thirdObject.getString(key3))
                            }
                            "applyfrom" -> {
                                location_jobs.add(thirdObject.getString(key3))
                            }
                            "district" -> {
                                quali_one.add(thirdObject.getString(key3))
                            }
                        }
                    }
                }
            }

        } catch (e: JSONException) {
            // A parse failure stops all further reading. Values collected before it are kept, and
            // the intent is still built from them.
            e.printStackTrace()
        }

        // District values are appended after job locations and applyfrom values. With locations
        // [L1] and districts [D1], district_wise becomes "L1,D1".
        location_jobs.addAll(quali_one)
        hashhMap["action"] = "search"
        hashhMap["via"] = "Notification"
        hashhMap["Notifyid"] = "" + iddd
        // A null title becomes the text "null", because Kotlin's toString on a nullable value
        // returns that text.
        hashhMap["name"] = titt.toString()

        hashhMap["district_string"] = "1"
        // An empty list joins to "", so the key is always present even when nothing matched.
        hashhMap["qualification"] = quali_two.joinToString(",")
        hashhMap["job-cat"] = job_tit.joinToString(",")

        hashhMap["district_wise"] =
            location_jobs.joinToString(",")

        // HashMap is Serializable, so the whole map travels as one extra. The receiver must read
        // it back with the same "hashMap" key.
        notificationIntent.putExtra("hashMap", hashhMap)

        return notificationIntent
    }

    /**
     * Renders text as a single bold line on a bitmap sized to fit it exactly. An empty string
     * measures 0 pixels wide, and Bitmap.createBitmap rejects a zero width with
     * IllegalArgumentException.
     */
    fun textAsBitmap(text: String?, textSize: Float, textColor: Int): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = textSize
        paint.color = textColor
        paint.textAlign = Paint.Align.LEFT
        val defaultTypeface = paint.typeface
        paint.typeface = Typeface.create(defaultTypeface, Typeface.BOLD)
        // Placing the baseline at minus the ascent puts the tallest glyph's top at y 0. The height
        // of baseline plus descent then leaves room for descenders.
        val baseline = -paint.ascent() // ascent() is negative

        val width = (paint.measureText(text) + 0.0f).toInt()
        val height = (baseline + paint.descent() + 0.0f).toInt()
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        canvas.drawText(text!!, 0f, baseline, paint)
        return image
    }


    /**
     * Draws the text like textAsBitmap, then draws a circle with DST_OVER so it lands only behind
     * pixels the text did not cover. The returned bitmap is sized by the text paint alone.
     */
    fun textAsBitmap_Circle(
        text: String?,
        textSize: Float,
        textColor: Int,
        bgColor: Int,
        bgSize: Float
    ): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val cpaint = Paint(Paint.ANTI_ALIAS_FLAG)

        paint.textSize = textSize
        paint.color = textColor
        paint.textAlign = Paint.Align.LEFT

        cpaint.color = bgColor
        cpaint.textSize = bgSize
        // DST_OVER keeps the existing destination pixels and fills only underneath them, which
        // puts the circle behind the text.
        cpaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)

        val defaultTypeface = paint.typeface
        paint.typeface = Typeface.create(defaultTypeface, Typeface.BOLD)

        val baseline = -paint.ascent() // ascent() is negative

        val width = (paint.measureText(text) + 0.0f).toInt()
        val cwidth = (cpaint.measureText(text) + 0.0f).toInt()
        val height = (baseline + paint.descent() + 0.0f).toInt()
        val cheight = (baseline + cpaint.descent() + 0.0f).toInt()
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val cimage = Bitmap.createBitmap(cwidth, cheight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(image)
        canvas.drawText(text!!, 0f, baseline, paint)

        // cimage only provides dimensions measured with the bgSize paint. The circle is centred at
        // its bottom-right corner with a radius of its width, and is clipped to the returned
        // bitmap.
        canvas.drawCircle(cimage.width.toFloat(), cimage.height.toFloat(), cimage.width.toFloat(), cpaint)
        return image
    }

    /**
     * trim removes every character at or below a space, so "  " or "\n" hides the view while "a"
     * shows it. GONE also frees the view's layout space.
     */
    fun Visibleornot(msg: String, view: View) {
        if (msg.trim { it <= ' ' }.isEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }


    /**
     * color is a color resource id, resolved through the context before it is applied.
     */
    fun View_BG_Color(context: Context, view: View, color: Int) {
        view.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * The gradient runs from s_color at the bottom to e_color at the top, with a 15-pixel corner
     * radius in raw pixels, not dp. Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known
     * color name, and throws IllegalArgumentException for anything else.
     */
    fun setDrawable(linear: View, s_color: String, e_color: String) {
        val gd = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(Color.parseColor(s_color), Color.parseColor(e_color))
        )
        gd.cornerRadius = 15f
        linear.background = gd
    }

    fun Card_BG_Color(context: Context, cardView: CardView, color: Int) {
        cardView.setCardBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * Uses the view's window token. If the view is not attached to a window, the token is null and
     * no keyboard is hidden.
     */
    fun Hide_Keyboard(context: Context, view: View) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Reports whether the active network has one of four transports. It does not check that the
     * internet is actually reachable through it.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork)
                    ?: return false
            // Only Wi-Fi, cellular, Ethernet and Bluetooth count. An active network with any other
            // transport alone makes this return false.
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        } else {
            // Before API 23 the older NetworkInfo API is used. No active network yields false.
            return connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }

    /**
     * message selects the style: 0 success, 1 error, 2 warning, 3 info. Any other value keeps the
     * layout's own title, icon and colors but still shows Msg in a short toast centred on screen.
     */
    fun MY_TOAST_CENTER(context: Context, Msg: String?, message: Int) {
        try {
            val inflater = LayoutInflater.from(context)
            val layout = inflater.inflate(R.layout.jobs_lib_custom_toast, null)
            val toast_txt = layout.findViewById<TextView>(R.id.txtvw)
            val toast_title = layout.findViewById<TextView>(R.id.title_txt)
            val img = layout.findViewById<ImageView>(R.id.ic_img)
            val line_col = layout.findViewById<CardView>(R.id.line_crd)
            val bg_col = layout.findViewById<CardView>(R.id.bg_line_crd)

            when (message) {
                0 -> {
                    toast_title.text = "Success"
                    toast_title.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.job_lib_success
                        )
                    )
                    img.setImageResource(R.drawable.toast_success)
                    line_col.setCardBackgroundColor(context.resources.getColor(R.color.job_lib_success_trns))
                    bg_col.setCardBackgroundColor(context.resources.getColor(R.color.job_lib_success))
                }

                1 -> {
                    toast_title.text = "Error"
                    toast_title.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.job_lib_error
                        )
                    )
                    img.setImageResource(R.drawable.toast_error)
                    line_col.setCardBackgroundColor(context.resources.getColor(R.color.job_lib_error_trans))
                    bg_col.setCardBackgroundColor(context.resources.getColor(R.color.job_lib_error))
                }

                2 -> {
                    toast_title.text = "Warning"
                    toast_title.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.job_lib_warning
                        )
                    )
                    img.setImageResource(R.drawable.toast_warning)
                    line_col.setCardBackgroundColor(context.resources.getColor(R.color.job_lib_warning_trns))
                    bg_col.setCardBackgroundColor(context.resources.getColor(R.color.job_lib_warning))
                }

                3 -> {
                    toast_title.text = "Info"
                    toast_title.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.job_lib_info
                        )
                    )
                    img.setImageResource(R.drawable.toast_info_jobslib)
                    line_col.setCardBackgroundColor(context.resources.getColor(R.color.job_lib_info_trns))
                    bg_col.setCardBackgroundColor(context.resources.getColor(R.color.job_lib_info))
                }
            }

            toast_txt.text = Msg
            val toast = Toast(context)
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.view = layout
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while inflating or showing the custom layout falls back to a plain text
            // toast. Msg must be non-null on this path.
            optional_toast(context, Msg!!)
        }
    }

    /**
     * Prefixing "" turns s into a new string for makeText. On recent Android versions setGravity
     * has no effect on plain text toasts, so the centring may not apply.
     */
    fun optional_toast(context: Context?, s: String) {

        val toast = Toast.makeText(context, "" + s, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }


    /**
     * Opens str in a Custom Tab with the exit animations and the primary color. If no browser can
     * handle it, or a NullPointerException is raised, it retries with a plain ACTION_VIEW intent
     * in the BROWSABLE category.
     */
    fun custom_tabs(context: Context, str: String) {
        try {
            val builder = CustomTabsIntent.Builder()
            builder.setExitAnimations(
                context,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )


            val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                .setNavigationBarColor(
                    ContextCompat.getColor(
                        context,
                        R.color.job_lib_colorPrimary
                    )
                )
                .setToolbarColor(ContextCompat.getColor(context, R.color.job_lib_colorPrimary))
                .setSecondaryToolbarColor(
                    ContextCompat.getColor(
                        context,
                        R.color.job_lib_colorPrimary
                    )
                )
                .build()
            // These colors are registered only for the dark color scheme. In light mode the tab
            // keeps its default colors.
            builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorSchemeParams)

            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(context, Uri.parse(str))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            var url: String? = str
            if (!url!!.startsWith("http")) {
                url = "http://$str"
            }
            try {
                val mIntent = Intent()
                mIntent.action = Intent.ACTION_VIEW
                mIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                mIntent.data = Uri.parse(url)
                context.startActivity(mIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            // Same fallback as the ActivityNotFoundException branch, for a NullPointerException
            // raised while building or launching the tab.
            var url: String? = str
            if (!url!!.startsWith("http")) {
                url = "http://$str"
            }
            try {
                val mIntent = Intent()
                mIntent.action = Intent.ACTION_VIEW
                mIntent.addCategory(Intent.CATEGORY_BROWSABLE)

                mIntent.data = Uri.parse(url)
                context.startActivity(mIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Wraps st in a page with 13px text, 20px line height, justified alignment and white font,
     * then loads it. Relative paths inside st resolve against the app's assets/images folder.
     */
    fun webview(st: String, vv: WebView) {
        val mimeType = "text/html"
        val encoding = "utf-8"
        val htmlText =
            "<!DOCTYPE html><head><style> body{font-size:13px; LINE-HEIGHT:20px;}</style> </head><body> <div align=justify>  <font face=Bamini color=#FFFFFF>" +
                    st + "</font>  </div></body></html>"

        // The wrapper's own font tag has different case and an extra color attribute, so only
        // exact "<font face=bamini>" tags inside st are rewritten, and they turn black.
        val text = htmlText.replace("<font face=bamini>", "<font  color=#000000>")
        vv.loadDataWithBaseURL("file:///android_asset/images/", text, mimeType, encoding, null)
    }

    /**
     * Inflates a row showing s. Tapping the row opens a WhatsApp chat with that number, then
     * reports the tap to the server as "whatsapp_count" for jobid.
     */
    fun Add_Child_view(jobid: String, this_getActivity: Context, s: String): View {
        val childLay = LayoutInflater.from(this_getActivity).inflate(
            R.layout.child_header_lay, null
        )
        val cmn_txt = childLay.findViewById<TextView>(R.id.cmn_txt)
        val lay = childLay.findViewById<LinearLayout>(R.id.parent_lay)
        cmn_txt.text = "" + s
        lay.setOnClickListener {
            // The number is read from the text view at tap time and prefixed with +91. The message
            // text is left empty.
            val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?text=&phone=+91" + cmn_txt.text))
            try {
                this_getActivity.startActivity(sendIntent)
            } catch (e: Exception) {
                MY_TOAST_CENTER(this_getActivity, "Whatsapp have not been installed.", 1)
            }
            // The count request is sent whether or not the app launched. jobid must be a decimal
            // integer, otherwise parseInt throws inside the click handler.
            loadJSON(this_getActivity, Integer.parseInt(jobid), "whatsapp_count", s)
        }

        return childLay
    }

    /**
     * Fire-and-forget request. Success and failure are both only logged, and the caller gets no
     * callback.
     */
    fun loadJSON(con: Context?, join: Int, s: String?, applyfrom: String) {
        val responseListener = Response.Listener<String> { response -> Log.e("response", "" + response) }

        val errorListener = Response.ErrorListener { error -> Log.e("Error", "" + error) }

        val loadRequest = LoadJsonRequest(con, s, join, applyfrom, responseListener, errorListener)
        MySingleton.getInstance(con).addToRequestQue(loadRequest)
    }

    /**
     * Picks a uniformly random entry from the color array on each call. An empty array makes
     * nextInt(0) throw IllegalArgumentException.
     */
    fun Random_Color(context: Context): Int {
        val androidColors = context.resources.getIntArray(R.array.job_lib_androidcolors)
        return androidColors[Random().nextInt(androidColors.size)]
    }


    /**
     * Same selection as Random_Color, drawn from the second color array.
     */
    fun Random_Color2(context: Context): Int {
        val androidColors = context.resources.getIntArray(R.array.job_lib_newandroidcolors)
        return androidColors[Random().nextInt(androidColors.size)]
    }


    /**
     * Shows info_txt as justified HTML in a bottom sheet with a transparent background, closed by
     * its OK view.
     */
    fun showInfoDialog(context: Context, info_txt: String) {
        val dialog = BottomSheetDialog(
            context,
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        val sheetWindow = dialog.window
        sheetWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.info_popup)
        val info_webview = dialog.findViewById<WebView>(R.id.info_text)!!
        // Consuming long presses stops the web view's text selection and context menu.
        info_webview.setOnLongClickListener { true
        }
        webview(info_txt, info_webview)
        val text_ok = dialog.findViewById<View>(R.id.text_ok)
        text_ok?.setOnClickListener(MyOnClickListener(dialog))
        // Any exception from show is swallowed, so the sheet may silently not appear and the
        // caller is not told.
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Closes the given dialog from any view it is attached to, so one listener type serves several
     * close buttons.
     */
    class MyOnClickListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }

    /**
     * Joins every run of digits in order and drops everything else. "a12-b3" gives "123", and text
     * with no digits gives "".
     */
    fun Get_Number(pasteData: String): String {
        val regex = Regex("\\d+")
        val code = regex.findAll(pasteData).map { it.value }.joinToString("")
        return code
    }

    /**
     * Lists share targets in a bottom sheet. The adapter receives the ordered app list, the
     * package manager, the final message and the dialog.
     */
    fun Share_Dialog(activity: Context, content: String) {
        val dialog = BottomSheetDialog(
            activity,
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        val sheetWindow = dialog.window
        sheetWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.share_dialog_new)

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        val share_crd = dialog.findViewById<CardView>(R.id.share_crd)!!

        // Two rows that scroll sideways, so the first app in the list sits at the top-left.
        recyclerView.layoutManager = GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.setHasFixedSize(true)

        // A fixed promotional line with a download link comes first, then a blank line, then the
        // caller's content.
        val message = "Acme Careers செயலி வழியாக பகிரப்பட்டது. செயலியை தரவிறக்கம் செய்ய:http://app-share.example/download\n\n$content"
        // The returned list has the preferred messaging and social apps moved to the front.
        val share = ShareApps(activity)
        val pm = activity.packageManager
        val adapter  = Job_Share_Adapter(activity, share, pm, message,dialog)
        recyclerView.adapter = adapter

        dialog.show()
    }

    /**
     * Returns true when no date is stored under key, or when today is not earlier than the stored
     * date. Returns false while today is still before it. Called with an empty stored value, the
     * result is always true.
     */
    fun CheckNotiPermission(context: Context?, key: String?): Boolean {
        val shared_preference = Jobs_SharedPreference()
        val today = Calendar.getInstance().timeInMillis
        val dateFormat = SimpleDateFormat("dd/M/yyyy")

        // Get the current date in formatted form
        val currentDate = dateFormat.format(Date(today))

        // Split the currentDate to extract day, month, and year
        val currentDateParts = currentDate.split("/")
        val currentDay = currentDateParts[0].toInt()
        val currentMonth = currentDateParts[1].toInt()
        val currentYear = currentDateParts[2].toInt()

        // Create a formatted date string to use with SimpleDateFormat
        val formattedCurrentDate = "$currentDay/${currentMonth - 1}/$currentYear"
        var currentDateDt: Date? = null
        var nextningDateDt: Date? = null
        try {
            // Today is shifted into the same "day/(month-1)/year" text that nextNotificationDate
            // stores, so both dates go through the same parse before they are compared.
            currentDateDt = dateFormat.parse(formattedCurrentDate);
            nextningDateDt = if (shared_preference.getString(
                    context,
                    key
                ) != ""
            ) {
                dateFormat.parse(shared_preference.getString(context, key));
            } else {
                dateFormat.parse(formattedCurrentDate);
            }
        } catch (e: ParseException) {
            e.printStackTrace();
        }

        var flag = 1;
        // The preference is read a second time here. An empty value means nextNotificationDate was
        // never called for this key.
        if (shared_preference.getString(
                context,
                key
            ) == ""
        ) {
            flag = 1;
        } else {
            // Compare dates here
            if (currentDateDt!!.compareTo(nextningDateDt) < 0) {
                flag = 0;
            } else {
                flag = 1;
            }
        }
        val s = "putdate_update_date---$flag"
        println(s)

        // With a stored date three days ahead, the result stays false for those days and becomes
        // true from that day on.
        return (flag == 1)
    }

    // Stores the date addReadMoreDays days from now under the given key
    fun nextNotificationDate(context: Context?, key: String?, addReadMoreDays: Int) {
        val today = Calendar.getInstance().timeInMillis
        // Each day is 86,400,000 ms, so 7 adds 604,800,000. The Long literal promotes the product
        // to Long, so large day counts do not overflow Int.
        val updated_date = today + addReadMoreDays * 86400000L


        val dateFormat = SimpleDateFormat("dd/M/yyyy")

        val nextninDatedd = dateFormat.format(Date(updated_date))

        // Split the date to extract day, month, and year
        val nextningDayParts = nextninDatedd.split("/")
        val nextningDay = nextningDayParts[0].toInt()
        val nextningMonth = nextningDayParts[1].toInt()
        val nextningYear = nextningDayParts[2].toInt()

        // Create a formatted date string to use with SimpleDateFormat
        val formattedNextninDate = "$nextningDay/${nextningMonth - 1}/$nextningYear"

        // Writes the shifted form that CheckNotiPermission parses back. A later call overwrites
        // the earlier date for the same key.
        Jobs_SharedPreference().putString(context, key, formattedNextninDate)
    }

    /**
     * Sends content to the app described by appInfo. WhatsApp is opened by its own send URI. Every
     * other app gets an explicit ACTION_SEND text intent, and launch failures propagate to the
     * caller.
     */
    fun share(appInfo: ResolveInfo, content: String, context: Context) {
        if (appInfo.activityInfo.packageName == "com.whatsapp") {

            var url1 = content

            // % is escaped first so the %-codes added for &, + and # are not escaped again.
            // "A&B+C" becomes "A%26B%2BC".
            url1 = url1.replace("%".toRegex(), "%25")
            url1 = url1.replace("&".toRegex(), "%26")
            url1 = url1.replace("\\+".toRegex(), "%2B")
            url1 = url1.replace("#".toRegex(), "%23")

            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.type = "text/*"
            share.putExtra(Intent.EXTRA_SUBJECT, "Acme Careers")

            // Launches WhatsApp sharing with the escaped text
            val uri = Uri.parse(
                "whatsapp://send?text=$url1"
            )
            share.action = Intent.ACTION_VIEW
            share.data = uri
            share.setPackage("com.whatsapp")
            context.startActivity(share)
        } else {
            // The explicit component launches the chosen activity directly, with no chooser.
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_SUBJECT, "Acme Careers")
            share.putExtra(Intent.EXTRA_TEXT, "" + content)

            share.component = ComponentName(
                appInfo.activityInfo.packageName,
                appInfo.activityInfo.name
            )
            share.type = "text/*"
            context.startActivity(share)
        }
    }

    /**
     * Returns the activities that accept plain-text ACTION_SEND, with the listed packages moved to
     * the front.
     */
    private fun ShareApps(parentActivity: Context): MutableList<ResolveInfo> {
        val appsList: MutableList<ResolveInfo>
        val share = Intent(Intent.ACTION_SEND, null)
        share.putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
        share.type = "text/plain"

        val pm = parentActivity.packageManager

        // Matching uses only the action and MIME type. The placeholder text has no effect on which
        // apps are returned.
        appsList = pm.queryIntentActivities(share, 0)
        // Removing an item and reinserting it at index 0 keeps the size the same and leaves the
        // next item at flag+1, so every entry is visited exactly once. Matches found later end up
        // ahead of earlier ones.
        for (flag in appsList.indices) {
            val info = appsList[flag]
            val p = appsList[flag]
            when (p.activityInfo.packageName) {
                "com.whatsapp" -> {
                    appsList.remove(appsList[flag])
                    appsList.add(0, info)
                }

                "com.whatsapp.w4b" -> {
                    appsList.remove(appsList[flag])
                    appsList.add(0, info)
                }

                "com.google.android.gm" -> {
                    appsList.remove(appsList[flag])
                    appsList.add(0, info)
                }

                "com.facebook.katana" -> {
                    appsList.remove(appsList[flag])
                    appsList.add(0, info)
                }

                "com.instagram.android" -> {
                    appsList.remove(appsList[flag])
                    appsList.add(0, info)
                }

                "org.telegram.messenger" -> {
                    appsList.remove(appsList[flag])
                    appsList.add(0, info)
                }

                "to.go" -> {
                    appsList.remove(appsList[flag])
                    appsList.add(0, info)
                }
            }
        }

        return appsList
    }

    /**
     * Reads a string from the app's manifest meta-data. The result is null when there is no
     * meta-data or the key is absent.
     */
    fun getContentFromMetaData(context: Context, key: String): String? {
        var info: ApplicationInfo? = null
        try {
            info = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // Only reached if the app's own package cannot be found. A fixed share text is
            // returned instead of null.
            return "Shared by Acme Careers"
        }
        // metaData is a Bundle that may be null, hence the safe call. A non-string value under key
        // comes back as null.
        return info!!.metaData?.getString(key)
    }

    /**
     * Loads the class named by the "app_class_jobs_lib" meta-data entry, or returns null if it
     * cannot be found.
     */
    fun getOpenActivity(context: Context): Class<*>? {
        val fallbackActivity: Class<*>? = null

        // A missing entry turns into the text "null" here. Class.forName("null") then throws
        // ClassNotFoundException, so the method returns null.
        val joblibClass = "" + getContentFromMetaData(context, "app_class_jobs_lib")
        println("== host activity : $joblibClass")
        return try {
            return Class.forName(joblibClass)
        } catch (e: ClassNotFoundException) {
            fallbackActivity
        }
    }

    /**
     * Returns true if the package is visible to this app, and false on NameNotFoundException. On
     * newer Android versions, package-visibility rules also decide what counts as visible.
     */
    fun checkappInstalled(context: Context, packagename: String): Boolean {
        val pm = context.packageManager
        var appinstalled: Boolean
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES)
            appinstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            appinstalled = false
        }
        return appinstalled
    }

    /**
     * Click handler of the feedback dialog's voice controls (FeedBackClickListener). The Ref holders
     * are shared with the dialog: the typed text kept while in voice mode, which voice step is on,
     * the player, the elapsed recording seconds, the player's timer handler and the recording thread.
     */
    fun feedBackClick(jsFeedBackDesc: Ref.ObjectRef<String>, isbtnVoice: Ref.BooleanRef, isbtnVoiceCancel: Ref.BooleanRef, isbtnVoiceEnd: Ref.BooleanRef, alertDialog: Ref.ObjectRef<Int>, binding: FeedBackBinding, feedbackPlayer: Ref.ObjectRef<MediaPlayer>, secondsElapsed: Ref.ObjectRef<Int>, seekbarRunnable: Handler, voiceThread: Ref.ObjectRef<HandlerThread>, registerScreenCount: Ref.IntRef, view: View) {
        when (view.id) {
            binding.voiceCrd.id -> {
                // The typed text is saved before the text area is hidden, so switching back to
                // text mode can restore it.
                jsFeedBackDesc.element = binding.edFeed.text.toString()
                isbtnVoice.element = true
                isbtnVoiceCancel.element = false
                isbtnVoiceEnd.element = false
                binding.layoutMessage.visibility = View.GONE
                binding.recordAudio.visibility = View.VISIBLE
            }
            binding.txtCrd.id -> {
                isbtnVoice.element = false
                // A null saved value restores as an empty field.
                binding.edFeed.setText(jsFeedBackDesc.element ?: "")
                binding.layoutMessage.visibility = View.VISIBLE
                binding.recordAudio.visibility = View.GONE
                binding.playAudio.visibility = View.GONE
            }
            binding.recordDelete.id -> {
                isbtnVoiceCancel.element = true
                isbtnVoiceEnd.element = false
                // Pending playback-timer posts are removed before the player is reset, so none of
                // them run against a player that was just reset.
                seekbarRunnable.removeCallbacksAndMessages(null)
                feedbackPlayer.element?.reset()
                voiceThread.element?.quitSafely()
                // The elapsed seconds and their label start again at zero for the next recording.
                secondsElapsed.element = 0
                binding.recordTime.text = "00:00"
                binding.playAudio.visibility = View.GONE
                binding.recordAudio.visibility = View.VISIBLE
            }
            binding.doneAudioCrd.id -> {
                isbtnVoiceEnd.element = true
                // The recording thread is stopped and the playback controls replace the recorder
                // controls.
                voiceThread.element?.quitSafely()
                binding.doneLay.visibility = View.GONE
                binding.recordAudio.visibility = View.GONE
                binding.playAudio.visibility = View.VISIBLE
            }
        }
        // Incremented on every call, even when view.id matches none of the branches.
        registerScreenCount.element++
    }

    /**
     * Builds and shows the feedback dialog in two modes. Text mode sends the typed message. Voice
     * mode records into files under Feedback/, previews them, and requires the recording to be
     * confirmed with the tick before sending.
     */
    fun showFeedBack(myActivity: Activity, fPlayer: MediaPlayer?, aRecorder: AMRAudioRecorder?, mUpdater: EasyTimer? ,mInterval : Int, memail:String,mfeed:String,myInterface: My_Interface,employer:Boolean) {
        // These locals are captured by the listeners below. Kotlin shares one copy of each
        // captured var across all the lambdas, so every listener sees the others' changes. The
        // caller never sees these changes.
        var myActivity = myActivity
        var isAudioRecord = false
        var isFile = false
        var fPlayer = fPlayer
        var aRecorder = aRecorder
        var mUpdater = mUpdater
        var isadded = false
        var mInterval = mInterval
        var isRecord = false
        var memail = memail
        var mfeed = mfeed
        var path: String = ""
        // Main-thread handler that runs FeedBackTimerRunnable. recordDelete removes its callbacks.
        var handler: Handler = Handler(Looper.getMainLooper())
        var runnable: Runnable? = null
        val dialog = Dialog(myActivity, androidx.appcompat.R.style.Base_Theme_AppCompat_Dialog_Alert)
        val binding = FeedBackBinding.inflate(LayoutInflater.from(myActivity))
        dialog.setContentView(binding.root)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Recordings go to Feedback/ in the app's private files directory. Both delete and dismiss
        // remove every file in it, not only the latest recording.
        val dirPath = myActivity.filesDir.absolutePath + "/Feedback/"
        val file = File(dirPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        binding.txtPrivacy.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // The localized privacy text from resources is followed by a second line reading "Privacy
        // Policy".
        binding.txtPrivacy.text = myActivity.getString(R.string.privacy_policy) + "\nPrivacy Policy"

        binding.txtPrivacy.setOnClickListener {
           callPrivacy(myActivity)
        }
        binding.speakTxt.text = "Click to Record"
        binding.playTxt.text = "Play"
        binding.doneLay.visibility = View.GONE
        binding.recordAudio.visibility = View.VISIBLE
        binding.playAudio.visibility = View.GONE
        binding.playAudio.visibility = View.GONE

        // The player passed in is replaced by a new MediaPlayer. On completion the button returns
        // to the play icon and "Play" label.
        fPlayer = MediaPlayer()
        fPlayer!!.setOnCompletionListener {
            binding.playImg.setImageResource(R.drawable.play_arrow)
            binding.playTxt.text = "Play"
        }
        // The dialog opens in text mode: the text card is highlighted, the recorder is hidden and
        // the message box is shown.
        Card_BG_Color(myActivity, binding.txtCrd, R.color.job_lib_skyblue_thick)
        binding.txtTxt.setTextColor(ContextCompat.getColor(myActivity, R.color.job_lib_white))
        binding.recordAudio.visibility = View.GONE
        binding.layoutMessage.visibility = View.VISIBLE

        // Toggles play and pause of the prepared recording. It marks a file as present and clears
        // the unconfirmed-recording flag.
        binding.playImg.setOnClickListener { v: View? ->
            isAudioRecord = true
            isFile = true
            isadded = false
            if (fPlayer!!.isPlaying) {
                binding.playImg.setImageResource(R.drawable.play_arrow)
                fPlayer!!.pause()
                binding.playTxt.text = "Play"
            } else {
                binding.playTxt.text = "Pause"
                try {
                    fPlayer!!.start()
                    binding.playImg.setImageResource(
                        R.drawable.pause_ic
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // The record button: the first tap (microphone allowed) starts a recording into Feedback/,
        // a tap while recording pauses it (as the text card does) and shows the tick, another resumes.
        binding.imageAudio.setOnClickListener { v: View? ->
            if (ContextCompat.checkSelfPermission(myActivity, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // The rationale dialog appears only after the user has denied the permission once.
                // It opens together with the system request (code 1). Either way, this tap ends
                // there, and recording needs another tap once permission is granted.
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(myActivity, android.Manifest.permission.RECORD_AUDIO)) {
                    permission_dialog(myActivity, true)
                }
                androidx.core.app.ActivityCompat.requestPermissions(myActivity, arrayOf(android.Manifest.permission.RECORD_AUDIO), 1)
                return@setOnClickListener
            }
            // The recorder is created lazily on the first tap and kept until the tick, the dismiss
            // handler or the dialog's text mode clears it.
            if (aRecorder == null) aRecorder = AMRAudioRecorder(dirPath)
            // A tap while recording pauses and shows the tick. A tap while not recording starts or
            // resumes.
            if (aRecorder!!.isRecording) {
                aRecorder!!.pause()
                mUpdater?.stop()
                binding.imageAudio.setImageResource(R.drawable.start_record)
                binding.speakTxt.text = "Click to Record"
                binding.doneLay.visibility = View.VISIBLE
            } else if (aRecorder!!.start()) {
                isadded = true
                binding.imageAudio.setImageResource(R.drawable.pause_ic)
                binding.speakTxt.text = "Recording..."
                binding.doneLay.visibility = View.GONE
                // Each 1000 ms tick adds 1000 to mInterval and shows mm:ss. For example 75000
                // shows "01:15". Resuming creates a new timer, but the count continues from where
                // it was.
                mUpdater = EasyTimer(1000, object : EasyTimer.CallBack {
                    override fun execute() {
                        mInterval += 1000
                        binding.recordTime.text = String.format("%02d:%02d", mInterval / 60000, mInterval % 60000 / 1000)
                    }
                })
            }
        }
        // The tick. It finalizes the recording and loads it into the player. Without a recorder it
        // does nothing.
        binding.doneAudioCrd.setOnClickListener { v: View? ->
            if (aRecorder == null) {
                return@setOnClickListener
            }
            // The recording now counts as attached and confirmed, so Send will accept it.
            isAudioRecord = false
            isFile = true
            isadded = false
            aRecorder!!.stop()
            path = aRecorder!!.audioFilePath.toString()
            val filename1 = path.substring(path.lastIndexOf("/") + 1)
            binding.recordName.text = "Voice Feedback"
            // The player must be idle to accept a data source. recordDelete replaces it with a new
            // instance, so each new recording loads into a fresh player.
            fPlayer!!.setDataSource(path)
            fPlayer!!.prepare()
            // The progress runnable starts one second later on the shared handler, and
            // recordDelete cancels it.
            runnable = FeedBackTimerRunnable(binding, fPlayer!!, handler)
            handler.postDelayed(runnable!!, 1000)
            println("====audio path " + aRecorder!!.audioFilePath)
            // Clearing the recorder makes the next record tap start a new file, and makes a second
            // tick a no-op.
            aRecorder = null
            if (mUpdater != null) {
                mUpdater!!.stop()
                mUpdater = null
            }
            // The elapsed time resets, so the next recording's timer starts from 00:00.
            mInterval = 0
            binding.recordTime.text = "00:00"
            binding.imageAudio.setImageResource(
                R.drawable.record_audio_ic
            )
            binding.recordAudio.visibility = View.GONE
            binding.playAudio.visibility = View.VISIBLE
            binding.playTxt.text = "Play"
        }


        // Discards the recording. It stops playback updates, swaps in a new player, deletes every
        // file in Feedback/ and shows the recorder again.
        binding.recordDelete.setOnClickListener { v: View? ->
            isAudioRecord = false
            isFile = false
            isadded = false
            try {
                if (fPlayer != null) {
                    try {
                        // The old player is released and replaced, so a later tick can set a new
                        // data source on an idle player.
                        handler.removeCallbacks(runnable!!)
                        fPlayer!!.release()
                        fPlayer = MediaPlayer()
                        fPlayer!!.setOnCompletionListener { mp: MediaPlayer? ->
                            binding.playImg.setImageResource(R.drawable.play_arrow)
                        }
                        binding.playImg.setImageResource(R.drawable.play_arrow)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
            }
            // isDirectory guards the list() call. Every file in the folder is deleted.
            if (file.isDirectory()) {
                val children = file.list()
                for (i in children.indices) {
                    File(file, children[i]).delete()
                }
            }
            binding.doneLay.visibility = View.GONE
            binding.recordAudio.visibility = View.VISIBLE
            binding.playAudio.visibility = View.GONE
            binding.speakTxt.text = "Click to Record"
            binding.recordTxt.text = "Record"
        }

        // Switches to text mode. Any recording in progress or held in the recorder is paused,
        // finalized and then deleted, so voice feedback is discarded.
        binding.txtCrd.setOnClickListener { v: View? ->
            isRecord = false
            binding.imageAudio.setEnabled(true)
            binding.playTxt.text = "Play"
            // Only a recorder that still exists is cleaned up. A recording already confirmed with
            // the tick is not deleted here.
            if (aRecorder != null) {
                if (aRecorder!!.isRecording) {
                    binding.doneLay.visibility = View.VISIBLE
                    binding.imageAudio.setImageResource(R.drawable.start_record)
                    mUpdater!!.stop()

                    aRecorder!!.pause()
                }
                // performClick runs the listeners synchronously, so the tick finalizes the file
                // before the delete removes it.
                binding.doneAudioCrd.performClick()
                binding.recordDelete.performClick()
            }


            // Card colors swap so the text card reads as the selected mode.
            Card_BG_Color(myActivity, binding.voiceCrd, R.color.job_lib_white)
            binding.voiceTxt.setTextColor(ContextCompat.getColor(myActivity, R.color.job_lib_from))

            Card_BG_Color(myActivity, binding.txtCrd, R.color.job_lib_skyblue_thick)
            binding.txtTxt.setTextColor(ContextCompat.getColor(myActivity, R.color.job_lib_white))

            binding.recordAudio.visibility = View.GONE
            binding.playAudio.visibility = View.GONE
            binding.layoutMessage.visibility = View.VISIBLE
        }

        // Switches to voice mode. The first switch, while isRecord is false, wipes any leftover
        // files. Later taps while already in voice mode keep the current recording.
        binding.voiceCrd.setOnClickListener { v: View? ->
            if (!isRecord) {
                binding.recordDelete.performClick()
            }
            isRecord = true

            // Typed text is cleared, so in voice mode Send judges only the recording.
            binding.edFeed.text.clear()
            Hide_Keyboard(myActivity, binding.edFeed)

            Card_BG_Color(myActivity, binding.txtCrd, R.color.job_lib_white)
            binding.txtTxt.setTextColor(ContextCompat.getColor(myActivity, R.color.job_lib_from))

            Card_BG_Color(myActivity, binding.voiceCrd, R.color.job_lib_skyblue_thick)
            binding.voiceTxt.setTextColor(ContextCompat.getColor(myActivity, R.color.job_lib_white))

            // The recorder is shown only if no finished recording is waiting in the player.
            if (binding.playAudio.visibility == View.GONE) {
                binding.recordAudio.visibility = View.VISIBLE
            }
            binding.layoutMessage.visibility = View.GONE
        }

        // Dismissing runs the dismiss listener, which releases the player and deletes the
        // recordings.
        binding.txtCancel.setOnClickListener { v: View? -> dialog.dismiss() }
        // Validates and sends. The message is trimmed and URL-encoded, an unconfirmed recording
        // blocks sending, and either text or a file must be present.
        binding.txtSend.setOnClickListener { v: View? ->
            memail = binding.edEmail.text.toString()
            val ph_no = binding.edphone.text.toString()
            try {
                // The form encoding turns spaces into "+": "good app" becomes "good+app". UTF-8 is
                // a standard charset, so the fallback to "" is not expected to run.
                mfeed = URLEncoder.encode(
                    binding.edFeed.text.toString().trim { it <= ' ' },
                    "UTF-8"
                )
            } catch (e: UnsupportedEncodingException) {
                mfeed = ""
            }
            // isadded is true between starting a recording and pressing the tick, so the user is
            // asked to confirm the recording first.
            if (isadded) {
                MY_TOAST_CENTER(
                    myActivity,
                    "நீங்கள் பதிவு செய்த குரல் கருத்தை 'Tick' செய்து அனுப்பவும், நன்றி",
                    1
                )
                return@setOnClickListener
            }
            // isFile alone allows sending with no text, after a tick or a play.
            if (mfeed.length > 0 || isFile) {
                if (ph_no.length > 0) {
                    // The phone is appended after encoding, so it stays readable. "abc" with phone
                    // 123 sends "abc  <br><br> PhnNO: 123".
                    mfeed += "  <br><br> PhnNO: $ph_no"
                }
                // When offline, an info toast is shown and the dialog stays open with its
                // contents.
                if (U.isNetworkAvailable(myActivity)){
                    // The host shows its loading indicator through this interface key. sendFeed's
                    // listeners later send "LOADING_DIALOG_DISMISS".
                    myInterface.Set_Data(HashMap<String, Any>(), "LOADING_DIALOG_SHOW",binding.txtSend)
                    sendFeed(myActivity , memail,mfeed,employer,myInterface,binding.txtSend)
                    // The dialog closes right after the request is queued, which runs the dismiss
                    // cleanup before any response arrives.
                    dialog.dismiss()
                }else{
                    MY_TOAST_CENTER(myActivity,"இணைய இணைப்பை சரிபார்க்கவும்",3)
                }
            } else if (isRecord) {
                // In voice mode with nothing recorded, the prompt asks for a voice recording. The
                // final branch asks for typed text.
                MY_TOAST_CENTER(
                    myActivity,
                    "உங்கள் கருத்தை குரல் பதிவு செய்து அனுப்பவும், நன்றி",
                    1
                )
            } else {
                MY_TOAST_CENTER(
                    myActivity,
                    "உங்கள் கருத்தை தட்டச்சு செய்து அனுப்பவும், நன்றி",
                    1
                )
            }
        }

        // Cleanup on every close: release the player, stop any unfinished recording, then delete
        // all files in Feedback/.
        dialog.setOnDismissListener {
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
            // With no active recorder, only the files are removed.
            if (aRecorder == null) {
                if (file.isDirectory()) {
                    val children = file.list()
                    for (i in children.indices) {
                        File(file, children[i]).delete()
                    }
                }
                return@setOnDismissListener
            }
            // An unfinished recording is stopped first, so the file is closed before the delete
            // loop runs.
            aRecorder!!.stop()
            aRecorder = null
            if (mUpdater != null) {
                mUpdater!!.stop()
                mUpdater = null
            }
            mInterval = 0
            binding.recordTime.text = "00:00"
            binding.imageAudio.setImageResource(
                R.drawable.record_audio_ic
            )
            if (file.isDirectory()) {
                val children = file.list()
                for (i in children.indices) {
                    File(file, children[i]).delete()
                }
            }
        }
        // Showing a dialog for a finishing activity would fail, so it is skipped.
        if (!myActivity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * isStatus true shows the plain request message, and OK only closes the dialog. False shows
     * the settings message, and OK opens this app's details page in system settings.
     */
    private fun permission_dialog(activity: Activity, isStatus: Boolean) {

        val binding = JobsLibsPermissionDialogLayoutBinding.inflate(LayoutInflater.from(activity))
        val dialog = Dialog(activity, androidx.appcompat.R.style.Base_Theme_AppCompat_Dialog_Alert)
        dialog.setContentView(binding.root)
        dialog.setContentView(binding.root)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        if (isStatus) {
            binding.text.text =
                "உங்கள் குரல் கருத்தை சேமிக்க Microphone permission-ஐ அனுமதிக்கவும்."
        } else {
            binding.text.text =
                "உங்கள் குரல் கருத்தை சேமிக்க, பயன்பாட்டு(Settings) அமைப்புகளில் Microphone permission-ஐ அனுமதிக்கவும்."
        }
        binding.permissionCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.permissionOk.setOnClickListener {
            // FLAG_ACTIVITY_NEW_TASK starts the settings page in its own task.
            if (!isStatus){
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
            dialog.dismiss()
        }
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Posts the feedback through the shared queue. Both outcomes show a toast and tell myInterface
     * to dismiss the loading indicator for send_view.
     */
    private fun sendFeed(
        myActivity: Activity,
        memail: String,
        mfeed: String,
        employer: Boolean,
        myInterface: My_Interface,
        send_view : View
    ) {

        // Success shows the saved-content string from resources as a success toast.
        val responseListener =
            Response.Listener<String> { response ->
                MY_TOAST_CENTER(
                    myActivity,
                    ""+myActivity.resources.getString(R.string.content_saved_jobslib),
                    0
                )
                myInterface.Set_Data(HashMap<String, Any>(), "LOADING_DIALOG_DISMISS",send_view)
            }

        // Failure shows Volley's message as an error toast. A null message leaves the toast body
        // empty.
        val errorListener =
            Response.ErrorListener { error ->
                MY_TOAST_CENTER(myActivity, error.message, 1)
                myInterface.Set_Data(HashMap<String, Any>(), "LOADING_DIALOG_DISMISS",send_view)
            }

        // The employer flag, encoded message and email are all passed to the request.
        val feedbackRequest =
            SendFeedRequest(employer, mfeed, memail, responseListener, errorListener)
        MySingleton.getInstance(myActivity).addToRequestQue(feedbackRequest)
    }

    /**
     * Opens the privacy page only when a network is available; otherwise an info toast is shown.
     */
    fun callPrivacy(myActivity: Activity) {
        if (U.isNetworkAvailable(myActivity)) {
            showPrivacy(myActivity, "https://www.app-maker.example/privacy.php")
        } else {
            MY_TOAST_CENTER(myActivity, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
        }
    }


    /**
     * Loads s in a full-screen light dialog. The web view is revealed when loading finishes.
     */
    fun showPrivacy(myActivity: Activity, s: String) {
        val binding = PrivacyBinding.inflate(LayoutInflater.from(myActivity))
        val dialog = Dialog(
            myActivity,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
        )
        dialog.setContentView(binding.root)
        // The client hides the progress bar and shows the web view once progress reaches 100.
        binding.webView.webChromeClient = MyWebChromeClient(binding.progressBar, binding.webView)
        binding.webView.loadUrl(s)
        // Consuming long presses blocks text selection on the page.
        binding.webView.setOnLongClickListener { true
        }
        if (!myActivity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Reacts only to a progress of 100. Later navigations within the page never show the progress
     * bar again.
     */
    private class MyWebChromeClient(
        private val progressBar: ProgressBar,
        private val webView: WebView
    ) : WebChromeClient() {
        /**
         * WebView may report 100 more than once. Repeated calls just set the same visibilities
         * again.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) {
                progressBar.visibility = View.GONE
                webView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stores the screen's shortest side in dp, plus the raw pixel width, height and densityDpi,
     * all as strings in preferences.
     */
    fun smallestWidth(context: Activity) {
        val shared_preference = Jobs_SharedPreference()
        // API 30+ reads the real metrics of the whole display. The older path uses getMetrics,
        // which can exclude areas such as system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = context.display
            val displayMetrics = DisplayMetrics()
            if (display != null) {
                display.getRealMetrics(displayMetrics)
            }
            // density is the pixel scale factor, not dpi. At 2.75, 1080 x 2400 pixels become about
            // 392.7 x 872.7 dp.
            val dpi = context.resources.displayMetrics.density
            val heightPixels = displayMetrics.heightPixels / dpi
            val widthPixels = displayMetrics.widthPixels / dpi
            // The smaller side is kept, so the stored value is the same in portrait and landscape:
            // 392.72726 in the example above.
            val smallestWidth = Math.min(heightPixels, widthPixels)
            shared_preference.putString(context, "smallestWidth", "" + smallestWidth)
            shared_preference.putString(context, "widthPixels", "" + displayMetrics.widthPixels)
            shared_preference.putString(context, "heightPixels", "" + displayMetrics.heightPixels)
            shared_preference.putString(context, "density", "" + displayMetrics.densityDpi)

        } else {
            // The older code path, used before API 30.
            val d = context.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            d.getMetrics(outMetrics)
            val dpi = context.resources.displayMetrics.density
            val heightPixels = outMetrics.heightPixels / dpi
            val widthPixels = outMetrics.widthPixels / dpi
            val smallestWidth = Math.min(heightPixels, widthPixels)
            shared_preference.putString(context, "smallestWidth", "" + smallestWidth)
            shared_preference.putString(context, "widthPixels", "" + outMetrics.widthPixels)
            shared_preference.putString(context, "heightPixels", "" + outMetrics.heightPixels)
            shared_preference.putString(context, "density", "" + outMetrics.densityDpi)
        }
    }
    /**
     * Lists the extensions in both lower and upper case. A mixed-case form such as "Pdf" is not in
     * the list.
     */
    var file_document: List<String> = listOf<String>("pdf","docx","doc","PDF","DOC","DOCX")

    /**
     * Maps a Volley error to a user message. Network errors give the connectivity text; auth,
     * server and timeout errors give the technical-fault text; anything else, including
     * ParseError, gives "Something Went Wrong".
     */
    fun errorHandling(error: VolleyError): String {
        var finalStr = ""
        // Volley's NoConnectionError extends NetworkError, so a missing connection also takes the
        // first branch.
        when(error){
            is NetworkError -> {
                finalStr = "இணைய இணைப்பை சரிபார்க்கவும்"
            }
            is AuthFailureError,is ServerError,is TimeoutError -> {
                finalStr = "தொழில்நுட்ப கோளாறு ஏற்பட்டுள்ளது, சிறிது நேரத்திற்கு பின்னர் முயற்சி செய்யவும்."
            }
            else -> {
                finalStr = "Something Went Wrong"
            }
        }
        return finalStr
    }

    /**
     * Loads url as a bitmap, cropped to the centre, and hands it to SetProfileTarget. Disk and
     * memory caching are both off, so each call fetches the image again. errorImg is shown while
     * loading.
     */
    fun SetProfile(context: Context, imageview: ImageView, url: String, errorImg: Int) {
            // Load the Bitmap using Glide
            val builder = Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(errorImg)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .centerCrop()
            val target = SetProfileTarget(imageview, context)
            builder.into(target)
    }

    /**
     * Returns the provider's display name for uri. If the query yields no cursor or no rows, it
     * returns the current time in milliseconds as text.
     */
    fun getFileNameByUri(activity: Activity, uri: Uri): String {
        var fileName = System.currentTimeMillis().toString()

        val cursor = activity.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.count > 0) {
                it.moveToFirst()

                // getColumnIndexOrThrow throws IllegalArgumentException if the provider has no
                // display-name column.
                val idx = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                fileName = it.getString(idx)

                it.close()
            }
        }
        return fileName
    }

    /**
     * Picks a downscale factor for decoding. 4000 x 3000 at 1000 x 750 gives ratios 4 and 4, so 4.
     * 12M / 16 = 750k pixels is within the 1.5M cap, so the result stays 4.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // Images already within the requested size keep a factor of 1.
        if (height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and width
            val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
            val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }

        // This offers some additional logic in case the image has a strange
        // aspect ratio. For example, a panorama may have a much larger
        // width than height. In these cases the total pixels might still
        // end up being too large to fit into memory. So we should get the
        // total pixels and compare it to some arbitrary "hard" limit.
        val totalPixels = (width * height).toFloat()
        // The cap is twice the requested pixel count. For 8000 x 1000 at 800 x 600, the ratios
        // give 2, but 8M / 4 = 2M exceeds 960k. The loop then raises the factor to 3, since 8M / 9
        // is about 889k.
        val maxTotalPixels = (reqWidth * reqHeight * 2).toFloat()

        while (totalPixels / (inSampleSize * inSampleSize) > maxTotalPixels) {
            inSampleSize++
        }
        return inSampleSize
    }
    /**
     * The extension function below compiles to the same JVM signature as this wrapper, so the
     * wrapper is renamed for Java callers to reduceDragSensitivityOf.
     */
    @JvmName("reduceDragSensitivityOf") fun reduceDragSensitivity(viewPager: ViewPager2) = viewPager.reduceDragSensitivity()
    /**
     * Reaches into ViewPager2's private RecyclerView through reflection. If the field names change
     * in the library, this throws NoSuchFieldException.
     */
    fun ViewPager2.reduceDragSensitivity() {
        // The field is private, so it is made accessible before it is read.
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        // The touch slop becomes eight times larger, so a drag must travel eight times farther
        // before paging starts. Each call multiplies it again: two calls give 64 times.
        touchSlopField.set(recyclerView, touchSlop*8)
    }

    /**
     * Shows a non-cancelable loading dialog with the loading drawable. It must be closed with
     * Loading_Dialog_dismiss.
     */
    fun Loading_Dialog(context: Activity) {
        val inflater = context.layoutInflater
        val view = inflater.inflate(R.layout.jobs_libs_loading_dialog, null)
        val dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        // Any earlier dialog stored here is replaced without being dismissed, so only this new one
        // can be closed through the field.
        Loading_dialog = dialog

        dialog. setContentView(view)

        val dialogWindow = dialog.window
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)

        // Back presses and outside taps cannot close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val body_img = dialog.findViewById<ImageView>(R.id.icon_img)


        // Glide loads the drawable with caching off. An animated resource plays through Glide.
        val builder = Glide.with(context)
            .load(R.drawable.jobs_loading)
            .placeholder(R.drawable.jobs_loading)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
        builder.into(body_img)

        if (!dialog.isShowing) {
            dialog.show()
        }

    }
    /**
     * Dismisses the stored dialog if it is showing and swallows any error. The field is not
     * cleared afterwards, so later calls find a dialog that is no longer showing and do nothing.
     */
    fun Loading_Dialog_dismiss() {
        if (Loading_dialog != null){
            if (Loading_dialog!!.isShowing){
                try {
                    Loading_dialog!!.dismiss()
                }catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Same dismissal pattern as Loading_Dialog_dismiss, applied to the stored profile dialog.
     */
    fun alert_Profile_Dialog_dismiss() {
        if (profile_dialog != null){
            if (profile_dialog!!.isShowing){
                try {
                    profile_dialog!!.dismiss()
                }catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Prompts the user to verify their phone or complete their profile. full_register decides
     * whether back can close it, whether skipping is offered, and where the main button leads.
     */
    fun alert_Profile_Dialog(context: Activity, full_register: Boolean , result: ActivityResultLauncher<Intent>) {

        val binding = AlertProfileBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, R.style.CustomDialogTheme)
        profile_dialog = dialog
        dialog.setContentView(binding.root)

        val dialogWindow = dialog.window
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)

        // The back key closes the dialog only when full_register is true. An outside tap never
        // closes it.
        dialog.setCancelable(full_register)
        dialog.setCanceledOnTouchOutside(false)


        // The OTP-success flag picks the button label and the explanation text: "Verify Now" when
        // not yet verified, "Update Details" otherwise.
        if (!Jobs_SharedPreference().getBoolean(context, "sh_otp_successNew")){
            binding.loginTxt.text = "Verify Now"
            binding.networkDes.text = "உங்களது தொலைபேசி எண் இன்னும் சரிபார்க்கப்படவில்லை, தொலைபேசி எண் சரிபார்க்கப்படுவதால் வேலை வழங்கும் நிறுவனங்கள் உங்களை நேரடியாக தொடர்பு கொள்வார்கள். எனவே அதன் மூலம் உங்களுக்கான வேலையை எளிதில் பெற்றுக்கொள்ள முடியும். \n\nதொலைபேசி எண்ணை சரிபார்க்க Verify Now பட்டனை கிளிக் செய்யவும்."
        }else{
            binding.loginTxt.text = "Update Details"
            binding.networkDes.text = "வேலை வழங்கும் நிறுவனங்கள் உங்களை தேர்வு செய்வதில் முன்னுரிமை வழங்க கீழே உள்ள Update Details பட்டனை கிளிக் செய்து மேலும் சில சுயவிவர தகவல்களை பதிவு செய்யவும்."
        }

        // After at least 7 app opens, in full-register mode with no skips left, the skip button is
        // hidden.
        if (Jobs_SharedPreference().getInt(context, Employee_Keys.APP_OPEN) >= 7 && full_register && Jobs_SharedPreference().getInt(context, Employee_Keys.SKIPCOUNT) < 1){
            binding.skipCrd.visibility = View.GONE
        }
        // Skip is shown only when full_register is false and skips remain. A count of 2 shows
        // "Skip (2)".
        if (!full_register && Jobs_SharedPreference().getInt(context, Employee_Keys.SKIPCOUNT) > 0){
            binding.skiptxt.text = "Skip (" + Jobs_SharedPreference().getInt(context, Employee_Keys.SKIPCOUNT) + ")"
        }else{
            binding.skipCrd.visibility = View.GONE
        }

        // In the non-full mode, each skip lowers the stored count by one, down to a minimum of 0.
        binding.skipCrd.setOnClickListener {
            if (!full_register){
                if (Jobs_SharedPreference().getInt(context, Employee_Keys.SKIPCOUNT) > 0){
                    Jobs_SharedPreference().putInt(context, Employee_Keys.SKIPCOUNT, Jobs_SharedPreference().getInt(context, Employee_Keys.SKIPCOUNT) - 1
                    )
                }
            }
            // Dismisses through the field, meaning the latest profile dialog created.
            profile_dialog!!.dismiss()
        }

        // Requires a network. When offline it shows an info toast and the dialog stays open.
        binding.loginCrd.setOnClickListener {
            if (!isNetworkAvailable(context)) {
                MY_TOAST_CENTER(context,"இணைய இணைப்பை சரிபார்க்கவும்",3)
                return@setOnClickListener
            }
            if (full_register){
                // When both the OTP flag and the sign-up flag are set, the profile screen opens
                // through the launcher so the caller receives a result. Otherwise registration
                // starts with a plain startActivity and no result is returned.
                if (Jobs_SharedPreference().getBoolean(context, "sh_otp_successNew") && Jobs_SharedPreference().getBoolean(context, "SH_SIGN_UP_SUCCESS_NEW")){
                    val intt = Intent(context, Profile_View_Activity::class.java)
                    result.launch(intt)
                }else{
                    // SHOW_DIALOG is set before registration opens, with the status "register" and
                    // the via "home" passed in the map.
                    Jobs_SharedPreference().putBoolean(context, Employee_Keys.SHOW_DIALOG, true)
                    val hashshMap = LinkedHashMap<String, String>()
                    hashshMap["status"] = "register"
                    hashshMap["via"] = "home"
                    val my_intent = Intent(context, Register_Activity::class.java)
                    my_intent.putExtra("hashMap", hashshMap)
                    context.startActivity(my_intent)
                }
            }else{
                Jobs_SharedPreference().putBoolean(context, Employee_Keys.SHOW_DIALOG, true)
                val hashshMap = LinkedHashMap<String, String>()
                hashshMap["status"] = "register"
                hashshMap["via"] = "home"
                val my_intent = Intent(context, Register_Activity::class.java)
                my_intent.putExtra("hashMap", hashshMap)
                context.startActivity(my_intent)
            }
        }
        // show is skipped for a finishing activity, and any exception is swallowed.
        try {
            if (!context.isFinishing) {
                profile_dialog!!.show()
            }
        } catch (e: Exception) {
        }
    }
    /**
     * Forces a re-login. The sheet cannot be cancelled, and its button clears the stored employer
     * session, finishes the tracked activities and starts MainActivity with a logout flag.
     */
    fun session_Expire_Dialog(context: Activity) {

        val binding = SessionExpiredBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.CustomDialogTheme)
        dialog.setContentView(binding.root)

        val dialogWindow = dialog.window
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        binding.loginCrd.setOnClickListener {
            if (!isNetworkAvailable(context)) {
                MY_TOAST_CENTER(context,"இணைய இணைப்பை சரிபார்க்கவும்",3)
                return@setOnClickListener
            }
            // Token, mobile, URL and activity are set to empty strings and the sign-up flag to
            // false, which together clear the stored employer session.
            Jobs_SharedPreference().putString(context, Employer_Keys.EMPLOYER_ACTIVITY, "")
            Jobs_SharedPreference().putString(context, Employer_Keys.EMPLOYER_TOKEN, "")
            Jobs_SharedPreference().putString(context, Employer_Keys.EMPLOYER_MOBILE, "")
            Jobs_SharedPreference().putString(context, Employer_Keys.EMPLOYER_URL, "")
            Jobs_SharedPreference().putBoolean(context, Employer_Keys.EMPLOYER_SIGN_UP_SUCCESS, false)
            dialog.dismiss()
            // The tracked activities are finished before the new screen starts. MainActivity is
            // loaded by class name at runtime.
            finishAllActivity()
            val intent = Intent(
                context,
                Class.forName("brinoria.jobs.career.jobslibrary.employee.activity.MainActivity")
            )
            // "logout" in the url extra tells the started screen that the session ended.
            intent.putExtra("url", "logout")
            context.startActivity(intent)
        }
        try {
            if (!context.isFinishing) {
                dialog.show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Expects these map keys. "interface" must be a Context, an Activity and a My_Interface
     * together. Also required are the String keys amount, planName, jobTitle, jobValitity, plan_id
     * and url, and "list" (the option labels), "intent", "pcmr" (PackageManager) and "view"
     * (WebView). A missing key or a wrong type throws on the cast.
     */
    fun Payment_dialog(hashMap: HashMap<String, Any>) {
        val context = hashMap["interface"] as Context
        val dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        val sheetWindow = dialog.window
        sheetWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.payment_choose_dialog_new)

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        val payment_crd = dialog.findViewById<CardView>(R.id.payCrd)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.setHasFixedSize(true)

        val amouTxt = dialog.findViewById<TextView>(R.id.amountTxt)
        val planTxt = dialog.findViewById<TextView>(R.id.planName)
        val jobCountTxt = dialog.findViewById<TextView>(R.id.jobCount)
        val jobValitityTxt = dialog.findViewById<TextView>(R.id.jobValititiy)
        amouTxt.text = "₹"+(hashMap["amount"] as String)
        planTxt.text = hashMap["planName"] as String
        jobCountTxt.text = hashMap["jobTitle"] as String
        jobValitityTxt.text = hashMap["jobValitity"] as String


        // One flag per payment option, all starting false. The adapter receives this same list,
        // and the pay button reads the selection from it.
        val paybooleanList = ArrayList<Boolean>()
        for (i in (hashMap["list"] as MutableList<String>).indices) {
            paybooleanList.add(i, false)
        }
        // "OldPay" is passed through to the adapter unchanged.
        val adapter = Job_Payment_Adapter(context, hashMap["list"] as MutableList<String>, hashMap["interface"] as My_Interface, paybooleanList , "OldPay")
        recyclerView.adapter = adapter


        // Requires at least one selected option and a network, each reported with an info toast.
        payment_crd.setOnClickListener {
            if (!paybooleanList.contains(true)) {
                MY_TOAST_CENTER(context,"Select any one of the Payment method",3)
                return@setOnClickListener
            }
            if (!U.isNetworkAvailable(context)) {
                MY_TOAST_CENTER(context,"இணைய இணைப்பை சரிபார்க்கவும்",3)
                return@setOnClickListener
            }

            // Each selected index is handled in turn, and each handled branch dismisses the
            // dialog.
            for (i in paybooleanList.indices) {
                if (paybooleanList[i]) {
                    // Saved for upiPaymentDataOperation, which reads both values back when the
                    // payment app returns.
                    Jobs_SharedPreference().putString(context, "EMPLOYER_PLAN_ID", hashMap["plan_id"] as String)
                    Jobs_SharedPreference().putString(context, "EMPLOYER_PLAN_AMOUND", hashMap["amount"] as String)

                    // A label ending in "UPI Pay" opens a chooser of payment apps for the shared
                    // intent. Request code 10001 routes the result back to the host activity.
                    if ((hashMap["list"] as MutableList<String>)[i].endsWith("UPI Pay")) {
                        try {
                            // The chooser starts only if the PackageManager from "pcmr" can
                            // resolve it; otherwise the user is told that no payment app was
                            // found.
                            val chooser = Intent.createChooser(hashMap["intent"] as Intent, "Pay with")

                            // check if intent resolves
                            if (null != chooser.resolveActivity(hashMap["pcmr"] as PackageManager)) {
                                (hashMap["interface"] as Activity).startActivityForResult(chooser,10001)
                            } else {
                                MY_TOAST_CENTER(hashMap["interface"] as Context,"No UPI app found, please install one to continue",1)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        dialog.dismiss()
                        return@setOnClickListener
                    }
                    // A label not starting with "com." is not a package. That option opens the
                    // plan web view at the API base plus the map's "url" value.
                    if (!(hashMap["list"] as MutableList<String>)[i].startsWith("com.")) {
                        val planwebView = hashMap["view"] as WebView
                        planwebView.loadUrl("https://jobs-portal.example/admin/api/" + hashMap["url"] as String)
                        dialog.dismiss()
                        return@setOnClickListener
                    }
                    (hashMap["intent"] as Intent).setPackage((hashMap["list"] as MutableList<String>)[i]);

                    // Reached only for labels that start with "com.". The intent was restricted to
                    // that package just above. This changes the map's shared intent, so later
                    // launches from it stay tied to that package.
                    try {
                        ((hashMap["interface"] as Activity).startActivityForResult(hashMap["intent"] as Intent, 10001));
                    } catch (e: Exception) {
                        MY_TOAST_CENTER(hashMap["interface"] as Context,"Please verify, if account added / registered in that app",3)
                        e.printStackTrace();
                    }
                    dialog.dismiss()
                }
            }
        }
        // Back can close the dialog but an outside tap cannot.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Parses the payment app's reply, shows the outcome, and reports it to jsonUrl with the plan
     * saved by Payment_dialog. Offline it stops after a toast, and nothing is reported.
     */
    fun upiPaymentDataOperation(
        context: Context,
        dataList: java.util.ArrayList<String?>,
        planwebView: WebView,
        jsonUrl: String,
    ) {
        if (!U.isNetworkAvailable(context)) {
            MY_TOAST_CENTER(context,"இணைய இணைப்பை சரிபார்க்கவும்",3)
            return
        }
        // dataList must have at least one element. A null first element is parsed as "discard".
        val str: String? = dataList[0]
        Log.d("=====", "upiPaymentDataOperation: $str")
        var paymentCancel = ""

        Log.d("UPIPAY", "upiPaymentDataOperation: " + str)
        var status = ""
        var responseStr = ""
        // Splits "&"-separated key=value pairs. "txnId=T1&Status=SUCCESS&txnRef=R9" gives status
        // "success" and responseStr "R9".
        val response: Array<String> = (str ?: "discard").split("&".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        for (str1 in response) {
            val equalStr: Array<String> = str1.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // A segment without a value, such as "discard" or "Status=", marks the payment as
            // cancelled by the user.
            if (equalStr.size >= 2) {
                if (equalStr[0].equals("Status", ignoreCase = true)) {
                    // The status is lowercased, so "SUCCESS" and "Success" both match "success"
                    // below.
                    status = equalStr[1].lowercase(Locale.getDefault())
                } else if (equalStr[0].equals("ApprovalRefNo", ignoreCase = true) || equalStr[0].equals(
                        "txnRef",
                        ignoreCase = true
                    )
                ) {
                    // Whichever of ApprovalRefNo or txnRef appears last supplies the reference.
                    responseStr = equalStr[1]
                }
            } else {
                paymentCancel = "Payment cancelled by user."
            }
        }

        // Both values must exist in preferences, because the !! casts below throw on null.
        val amounts = Jobs_SharedPreference().getString(context, "EMPLOYER_PLAN_AMOUND")
        val plan_id = Jobs_SharedPreference().getString(context, "EMPLOYER_PLAN_ID")
        // Success reports "TXN_SUCCESS". Cancellation and every other outcome report
        // "TXN_FAILURE". Each case shows its own toast.
        if (status == "success") {
            Job_Helper.MY_TOAST_CENTER(context,"Transaction successful.",0)
            Log.d("UPI", "responseStr: $responseStr")
            Send_Transaction_Details(
                context,
                "TXN_" + status.uppercase(Locale.getDefault()),
                "" + responseStr,
                plan_id!!,
                amounts!!,
                planwebView,
                jsonUrl
            )
        } else if ("Payment cancelled by user." == paymentCancel) {
            // On cancel, the toast comes before the report. On the failure branch below, it comes
            // after.
            Job_Helper.MY_TOAST_CENTER(context,"Payment cancelled by user.",3)
            Send_Transaction_Details(
                context,
                "TXN_FAILURE",
                "" + responseStr,
                plan_id!!,
                amounts!!,
                planwebView, jsonUrl
            )
        } else {
            Send_Transaction_Details(
                context,
                "TXN_FAILURE",
                "" + responseStr,
                plan_id!!,
                amounts!!,
                planwebView, jsonUrl
            )
            Job_Helper.MY_TOAST_CENTER(context,"Transaction failed.Please try again",1)
        }
    }

    fun Send_Transaction_Details(
        context: Context?, status: String, order_id: String?, plan_id: String,
        txn_amount: String, planwebView: WebView, sendUrl: String
    ) {
        // A blank URL sends nothing. The string is trimmed of characters at or below a space
        // before the check.
        if (sendUrl.trim { it <= ' ' }.isEmpty()) {
            return
        }
        println("###########    $sendUrl")

        val responseListener =
            Response.Listener<String> { response ->
                Log.e("showResponse", "" + response)
                // The server's HTML reply replaces the plan web view's content, with an empty base
                // URL.
                planwebView.loadDataWithBaseURL("", response, "text/html", "utf-8", null)
            }

        val errorListener =
            Response.ErrorListener { error -> Log.e("Errorrrrr", "" + error) }

        // Status, amount, context and plan id are handed to the request. Errors are only logged.
        val loadRequest = SendTransactionDetailsRequest(
            sendUrl,
            status,
            txn_amount,
            context,
            plan_id,
            responseListener,
            errorListener
        )
        MySingleton.getInstance(context).addToRequestQue(loadRequest)
    }

    /**
     * Returns true if the package can be looked up, and false on NameNotFoundException. A null
     * packageName throws at the !! instead.
     */
    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        return try {
            val packageManager = context.packageManager
            // It throws an exception if the package is not found
            packageManager.getApplicationInfo(packageName!!, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
    /**
     * matches requires the whole string to fit. Pattern "\\d{10}" accepts "0123456789" but rejects
     * "x0123456789".
     */
    fun patternCheck(pattern: String , msg: String) :Boolean {
        val regex = Regex(pattern)
        return regex.matches(msg)
    }

    /**
     * Scores a job against the user's stored preferences and returns "Suggested" at a score of 5
     * or more, "None" otherwise. Each matching pair adds one point, and all comparisons are exact
     * and case-sensitive.
     */
    fun setValidTag(context: Context, id: Int, subCategory: String, jobLocation: String, district: String, description: String): String {
        val db: LocalDB = LocalDB(context)
        val shared_preference = Jobs_SharedPreference()

        val preferred_location = district.split(",").toTypedArray()
        val job_location = jobLocation.split(",").toTypedArray()
        val category = subCategory.split(",").toTypedArray()
        val pref_categroy = shared_preference.getString(context, Employee_Keys.SUB_CATEGORY_NAME).split(",").toTypedArray()
        val preferr_loc_tamil = shared_preference.getString(context, Employee_Keys.JOB_PREFERRED_LOCATION_NAME_TAMIL).split(",").toTypedArray()
        var tagCountInt = 0

        // One point for each pair of equal values between the preferred subcategories and the
        // job's subcategories.
        for (mm in pref_categroy) {
            for (jj in category) {
                if (mm == jj) {
                    tagCountInt += 1
                }
            }
        }

        // One point for each pair of equal values between the preferred locations and the job's
        // districts.
        for (mm in preferr_loc_tamil) {
            for (mmn in preferred_location) {
                if (mm == mmn) {
                    tagCountInt += 1
                }
            }
        }

        // The stored recent search keywords each add points in three ways, so a single keyword can
        // score up to three times.
        if (shared_preference.getString(context, "SH_RECENT_SEARCH_KEYS") != "") {
            val recent_key_word = shared_preference.getString(context, "SH_RECENT_SEARCH_KEYS").split(",").toTypedArray()
            // Search in the description
            for (mm in recent_key_word) {
                // The description check is a substring test, so "Cook" also counts inside
                // "Cooking".
                if (description.contains(mm)) {
                    tagCountInt += 1
                }
                // Match against the districts
                for (mmn in preferred_location) {
                    if (mm == mmn) {
                        tagCountInt += 1
                    }
                }

                // This compares the whole comma-joined subCategory string, so it matches only when
                // the job has exactly that single category.
                if (subCategory == mm) {
                    tagCountInt += 1
                }
            }
        }

        // One point for each job location equal to the stored native city.
        for (job_loc : String in job_location){
            if (shared_preference.getString(context, Employee_Keys.NATIVE_CITY_TAMIL) == job_loc) {
                tagCountInt += 1
            }
        }

        // Example. Preferred categories "Driver,Cook" against job "Cook" scores 1. Preferred
        // location "Y" against district "Y" scores 1. Keyword "Cook" scores 2 (it appears in the
        // description and equals subCategory). A matching native city scores 1. The total is 5,
        // giving "Suggested".
        return if (tagCountInt >= 5)"Suggested" else  "None"
    }

    /**
     * Shows one row per customer-care map. Tapping a row opens the dialer with that map's "mobile"
     * value.
     */
    fun employerInfo(context: Activity, customerCareList: ArrayList<HashMap<String, String>>) {
        val shared_preference = Jobs_SharedPreference()

        val dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.employer_info)
        dialog.window!!.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        val dynamicCare = dialog.findViewById<LinearLayout>(R.id.dynamicCare)
        // Rows are inflated without being attached, then added in list order. An empty list shows
        // the dialog with no rows.
        for (map in customerCareList) {
            val binding = DataBindingUtil.inflate<CustomercareLayBinding>(
                context.layoutInflater, R.layout.customercare_lay,
                dynamicCare, false
            )
            binding.customerCare = map
            // A missing "mobile" entry becomes the text "null" in the dial URI.
            binding.root.setOnClickListener {
                makeCall(
                    context,
                    "" + map["mobile"]
                )
            }
            dynamicCare.addView(binding.root)
        }

        if (!context.isFinishing) {
            dialog.show()
        }
    }

    /**
     * ACTION_VIEW with a tel: URI opens the dialer with the number filled in rather than placing
     * the call, so no call permission is needed.
     */
    fun makeCall(context: Context, phone: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("tel:$phone")
        context.startActivity(intent)
    }

    /**
     * Builds an outlined rounded rectangle in the given color resource. cornerrad sets the stroke
     * width, not a radius.
     */
    fun shape(
        context: Context,
        lefttop: Float,
        righttop: Float,
        leftbott: Float,
        rightbott: Float,
        cornerrad: Float,
        color: Int
    ): ShapeDrawable {
        // RoundRectShape reads x,y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, which is why leftbott comes last.
        val roundedCornerShape = floatArrayOf(
            lefttop, lefttop,
            righttop, righttop,
            rightbott, rightbott,
            leftbott, leftbott
        )

        val drawable = ShapeDrawable(
            RoundRectShape(
                roundedCornerShape,
                null,
                null
            )
        )
        drawable.paint.color = ContextCompat.getColor(
            context,
            color
        )
        // STROKE draws only the outline, so the inside of the shape stays transparent.
        drawable.paint.style = Paint.Style.STROKE
        drawable.paint.strokeWidth = cornerrad
        return drawable
    }

    /**
     * Draws the view's current appearance into a new bitmap of its size. The view must already be
     * laid out, because a width or height of 0 makes createBitmap throw.
     */
    fun viewToImage(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.width, view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val background = view.background
        // The background drawable is painted first. A view without one gets a white fill, so the
        // image never has a transparent background.
        if (background != null) {
            background.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return bitmap
    }
}
