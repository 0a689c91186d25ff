package brinoria.jobs.career.jobslibrary.employee.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import java.io.Serializable
import brinoria.jobs.career.jobslibrary.Activity.AddDialogFragment
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference

class Single_Job_View_Activity : AppCompatActivity(), My_Interface, AddDialogFragment.DialogListener {
    lateinit var sp: Jobs_SharedPreference

    /**
     * Shows a dialog with HTML text de, the employer logo or initial, and yesText/noText buttons.
     * An empty noText hides the second button.
     */
    private fun Info_Dialog(de: String, yesText: String, noText: String) {
        val con: Context = this@Single_Job_View_Activity
        val dialog = Dialog(con, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.employee_mobile_no_confirm_dialog)

        val content_view: WebView = dialog.findViewById(R.id.content_view)
        val edit_crd: CardView = dialog.findViewById(R.id.edit_crd)
        val ok_crd: CardView = dialog.findViewById(R.id.ok_crd)
        val cancel: TextView = dialog.findViewById(R.id.cancel)
        val ok_txt: TextView = dialog.findViewById(R.id.ok_txt)
        val imgLogoTxt: TextView = dialog.findViewById(R.id.imgLogoTxt)
        val warning_img: ImageView = dialog.findViewById(R.id.warning_img)

        ok_txt.text = yesText
        cancel.text = noText
        warning_img.visibility = View.VISIBLE
        // These sizes are raw pixels, not dp, so the logo's size on screen varies with display
        // density.
        warning_img.layoutParams = LinearLayout.LayoutParams(150, 150)
        warning_img.setPadding(5, 5, 5, 5)

        // Any image value containing "http" is loaded as a URL. Anything else falls back to the
        // employer's initial.
        if (getJobs_Detail_List()!!.image.toString().contains("http")) {
            imgLogoTxt.visibility = View.GONE
            warning_img.visibility = View.VISIBLE
            Glide.with(this@Single_Job_View_Activity).asBitmap().load(getJobs_Detail_List()!!.image.toString())
                .placeholder(R.drawable.jobs_round_logo_black).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(object : BitmapImageViewTarget(warning_img) {
                    // Shows the loaded employer logo as a circle
                    override fun setResource(resource: Bitmap?) {
                        val circular = RoundedBitmapDrawableFactory.create(resources, resource)
                        circular.isCircular = true
                        warning_img.setImageDrawable(circular)
                    }
                })
        } else {
            imgLogoTxt.visibility = View.VISIBLE
            warning_img.visibility = View.GONE

            imgLogoTxt.setBackground(ContextCompat.getDrawable(con, R.drawable.bg_circle_job))
            val background: Drawable = imgLogoTxt.getBackground()
            // The background is wrapped so the tint applies on every API level. The colour is
            // random on each call.
            val wrap1 = DrawableCompat.wrap(background)
            DrawableCompat.setTint(wrap1, Job_Helper.Random_Color(con));
            imgLogoTxt.setBackground(wrap1)

            // first() throws if the employer name is empty or only whitespace.
            val firstChar = getJobs_Detail_List()!!.employer.toString().trim().first().toString()
            imgLogoTxt.setText(firstChar)
        }
        if (noText.length == 0) {
            edit_crd.visibility = View.GONE
        }

        content_view.loadDataWithBaseURL("", de, "text/html", "utf-8", null)
        // Consuming long clicks blocks text selection and the context menu in the message.
        content_view.setOnLongClickListener { true }

        // Opens the dialer for tel: links; all other links stay unhandled
        val content_viewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (url.startsWith("tel:")) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    }
                    // Returning true for every URL keeps the WebView on this message. Links that
                    // are not tel: do nothing.
                    return true
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                }

                override fun onReceivedError(
                    view: WebView, errorCode: Int, description: String,
                    failingUrl: String
                ) {
                }
            }
        content_view.webViewClient = content_viewClient

        edit_crd.setOnClickListener {
            dialog.dismiss()
        }
        ok_crd.setOnClickListener {
            dialog.dismiss()
            // Registration starts only when noText is exactly this literal. Any other dialog just
            // closes.
            if (noText == "வேண்டாம்") {
                // SHOW_DIALOG is saved before Register_Activity opens.
                sp.putBoolean(con, Employee_Keys.SHOW_DIALOG, true);
                val hashMap: HashMap<String, String> = HashMap()
                hashMap.put("status", "register")
                hashMap.put("apply", "yes")
                val intent = Intent(con, Register_Activity::class.java)
                // The Serializable cast selects the putExtra overload, so the map arrives under
                // the key "hashMap".
                intent.putExtra("hashMap", hashMap as Serializable)
                startActivity(intent)
            }
        }
        dialog.show()
    }
}
