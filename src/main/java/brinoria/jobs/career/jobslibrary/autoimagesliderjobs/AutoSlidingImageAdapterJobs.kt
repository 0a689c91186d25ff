/*
 * Turns a list of string-keyed maps into slider pages, one page per map, with the adapter's
 * position used as the index into that list. Each map's "view_type" entry selects what is bound.
 * "slider_single_detail" fills the job card. "image", "video", "slider" and any other value hide
 * the card and load a picture into the ad image view. The same key decides what a tap does once a
 * network check passes. The list can be swapped through joblibJobs_list, and the page count is
 * read from it.
 */
package brinoria.jobs.career.jobslibrary.autoimagesliderjobs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.net.URLDecoder

import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.activity.Single_Job_View_Activity
import brinoria.jobs.career.jobslibrary.helper.U

/**
 * The maps are read-only here, so any map type whose keys are strings can be passed in.
 */
class AutoSlidingImageAdapterJobs(
    var context: Context,
    pages: ArrayList<out HashMap<String, *>>
) : SliderViewAdapterJobs<AutoSlidingImageAdapterJobs.SliderAdapterVH>() {

    /**
     * getCount and onBindViewHolder both read this list, so replacing it changes the page count
     * and which map each position binds.
     */
    var joblibJobs_list = pages

    override fun getCount(): Int {
        return joblibJobs_list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?): SliderAdapterVH {
        // The layout is inflated with no parent, so it is not attached here and its root layout
        // parameters are not taken from parent. The non-null assertion throws if parent is null.
        val inflate: View = LayoutInflater.from(parent!!.context).inflate(R.layout.new_slider_single_jobs_list, null)
        return SliderAdapterVH(inflate)
    }

    /**
     * Job card fields are set only in the "slider_single_detail" branch, while the tap listener is
     * set for every view type.
     */
    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {

        val map = joblibJobs_list[position]
        // A "view_type" of "slider_single_detail" shows the text job card. Every other value hides
        // it and shows the single image view.
        if (map["view_type"] == "slider_single_detail") {
            viewHolder.jobView.visibility = View.VISIBLE
            viewHolder.brinoria_ad_img.visibility = View.GONE
            // The value is compared as text, so only the string "0" hides the two vacancy views.
            if(map["noofvancancy"].toString().equals("0")) {
                viewHolder.txtNoOfVacancy.visibility = View.GONE
                viewHolder.txtnoofvacancy_title.visibility = View.GONE
            }
            viewHolder.txtTitle.setText(map!!["jobtitle"].toString())
            viewHolder.txtCompanyName.setText(map!!["employer"].toString())
            viewHolder.txtCompanyLocation.setText(map!!["location"].toString())
            viewHolder.txtnoofvacancy_title.setText("பணியிடங்கள் : "+map!!["noofvancancy"])
            viewHolder.txtbadge.setText(map!!["tags"].toString())
            viewHolder.txtDate.setText(map!!["ending"].toString())

            Job_Helper.Visibleornot(map.get("location").toString(), viewHolder.txtCompanyLocation)

            val animation = AnimationUtils.loadAnimation(context, R.anim.blinking)
            // "datediff" must be present, and a blank value skips the countdown text entirely. A
            // non-blank value is parsed as an integer.
            if (map!!["datediff"]!!.toString().trim().length > 0) {
                val a = map!!["datediff"]!!.toString().toInt()
                // The value set here is the fallback, and the branches below replace it for known
                // counts. For example, "0" gives "Today" and starts the blinking animation, "1"
                // gives "Tomorrow", and "5" gives "5 days left".
                var txt = a.toString() + (if (a > 1) " days left" else " day left")
                if (a == 0) {
                    viewHolder.txtDateDiff.setAnimation(animation);txt = ("Today")
                } else if (a == 1) {
                    txt = ("Tomorrow")
                } else if (a > 1) {
                    txt = ((a.toString() + " days left"))
                }
                viewHolder.txtDateDiff.setText(txt)
            }


            viewHolder.btnShare.setOnClickListener {
                try {
                    val t = map["jobtitle"].toString()
                    val d = map["description"].toString()
                    val id = map["jobid"].toString()

                } catch (e : Exception){}
            }

            // A logo is loaded only when "image" contains "http". Otherwise a coloured circle
            // holding a letter stands in for it.
            if (map!!["image"].toString().contains("http")) {
                viewHolder.imgLogoTxt.visibility = View.GONE
                viewHolder.imgLogo.visibility = View.VISIBLE
                // The URL is URL-decoded before loading. The disk cache strategy is NONE and the
                // memory cache is skipped, so each bind fetches the image again.
                Glide.with(context).asBitmap().placeholder(R.drawable.jobs_round_logo_black)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).load(URLDecoder.decode(map["image"].toString(), "UTF-8")).skipMemoryCache(true).into(viewHolder.imgLogo)
            } else {
                viewHolder.imgLogoTxt.visibility = View.VISIBLE
                viewHolder.imgLogo.visibility = View.GONE
                // The circle drawable is wrapped with DrawableCompat so that the tint from
                // Job_Helper.Random_Color can be applied through the compat API. The wrapped copy
                // is then set back as the background.
                viewHolder.imgLogoTxt.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_job))
                var wrappedDrawable = DrawableCompat.wrap(viewHolder.imgLogoTxt.getBackground()!!)
                DrawableCompat.setTint(wrappedDrawable, Job_Helper.Random_Color(context))
                viewHolder.imgLogoTxt.setBackground(wrappedDrawable)
                // The text badge is the first character of the trimmed employer name; a blank
                // employer name leaves the badge blank.
                viewHolder.imgLogoTxt.setText(map["employer"].toString().trim().take(1) + "")
            }
        } else {
            // Image and video pages share one view and differ only in the play overlay and in the
            // source URL that is loaded.
            if(map["view_type"] == "image" || map["view_type"] == "video") {
                viewHolder.jobView.visibility = View.GONE
                viewHolder.brinoria_ad_img.visibility = View.VISIBLE
                var src = map["src"].toString()
                // The play icon is hidden first and shown only for video, so a recycled holder
                // never keeps the icon from an earlier video page.
                viewHolder.playImg.visibility = View.GONE
                if(map["view_type"] == "video") {
                    viewHolder.playImg.visibility = View.VISIBLE
                    // For video, the picture shown is a thumbnail URL built on img.youtube.com
                    // from the id that U.getVideoIdFromUrl returns for "src".
                    src = "https://img.youtube.com/vi/"+ U.getVideoIdFromUrl(map["src"].toString())+"/0.jpg"
                }
                Glide.with(context).asBitmap().placeholder(R.drawable.pre_loader)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).load(src).skipMemoryCache(true).into(viewHolder.brinoria_ad_img)
            } else if(map["view_type"] == "slider") {
                viewHolder.jobView.visibility = View.GONE
                viewHolder.brinoria_ad_img.visibility = View.VISIBLE
                Glide.with(context).asBitmap().placeholder(R.drawable.pre_loader)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).load(map["src"].toString()).skipMemoryCache(true).into(viewHolder.brinoria_ad_img)
            } else {
                viewHolder.jobView.visibility = View.GONE
                viewHolder.brinoria_ad_img.visibility = View.VISIBLE
                // Any other view type takes its picture URL from "description", decoded as UTF-8
                // before loading.
                Glide.with(context).asBitmap().placeholder(R.drawable.pre_loader)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).load(URLDecoder.decode(map["description"].toString(), "UTF-8")).skipMemoryCache(true).into(viewHolder.brinoria_ad_img)
            }
        }

        // The listener captures this position's map, so each tap acts on the item that was bound
        // last.
        viewHolder.itemView.setOnClickListener {
            // With no network, a toast is shown and nothing is opened.
            if(!U.isNetworkAvailable(context)) {
                U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                return@setOnClickListener
            }
            if(map!!["view_type"] == "slider_single_detail") {
                // A job tap opens the detail screen with the job id and fixed values for
                // "position", "via" and "from_view".
                val intent = Intent(context, Single_Job_View_Activity::class.java)
                val b = Bundle()
                b.putString("JOB_ID", map["jobid"].toString())
                b.putString("position", "0")
                b.putString("via", "DIRECT")
                b.putString("from_view", "Notification")

                intent.putExtras(b)
                context.startActivity(intent)
            }  else {
                if(map["view_type"] == "image" || map["view_type"] == "video") {
                    // A screen named in "activity" is launched only if its name contains
                    // "brinoria.jobs.career". Otherwise "src" opens in a custom tab. Class.forName
                    // throws if the name does not resolve to a class.
                    if (map.containsKey("activity") && map["activity"].toString().contains("brinoria.jobs.career")) {
                        val intent = Intent(context, Class.forName(map["activity"].toString()))
                        intent.putExtra("url", map["url"].toString())
                        context.startActivity(intent)
                    } else {
                        Job_Helper.custom_tabs(context, map["src"].toString())
                    }
                } else {
                    // Any other view type opens the "jobtitle" value in a custom tab.
                    Job_Helper.custom_tabs(context, map["jobtitle"].toString())
                }
            } }
    }

    /**
     * Each holder looks up every view once when it is created, so binding only reads these fields.
     * Being an inner class, it keeps a reference to the adapter.
     */
    inner class SliderAdapterVH(view: View) : ViewHolder(view) {
        var joblay: LinearLayout = view.findViewById(R.id.joblay)
        var txtJobType: TextView =  view.findViewById(R.id.txtJobType)
        var verified_logo: AppCompatImageView =  view.findViewById(R.id.verified_logo)
        var txtbadge: TextView =  view.findViewById(R.id.txtbadge)
        var imgLogo: ImageView = view.findViewById(R.id.imgLogo)
        var imgLogoTxt: TextView =  view.findViewById(R.id.imgLogoTxt)
        var layout: LinearLayout =  view.findViewById(R.id.layout)
        var jobView: LinearLayout =  view.findViewById(R.id.jobView)

        var txtTitle: TextView = view.findViewById(R.id.txtTitle)
        var txtDate: TextView =  view.findViewById(R.id.txtDate)
        var txtDateDiff: TextView =  view.findViewById(R.id.txtDateDiff)

        var txtCompanyName: TextView = view.findViewById(R.id.txtCompanyName)
        var txtCompanyLocation: TextView = view.findViewById(R.id.txtCompanyLocation)
        var txtnoofvacancy_title: TextView = view.findViewById(R.id.txtnoofvacancy_title)
        var txtNoOfVacancy: TextView = view.findViewById(R.id.txtNoOfVacancy)
        var tagImg: AppCompatImageView = view.findViewById(R.id.tagImg)

        var btnReminder: ImageButton = view.findViewById(R.id.btnReminder)
        var btnfavorite: ImageButton = view.findViewById(R.id.btnfavorite)
        var btnShare: ImageButton = view.findViewById(R.id.btnShare)
        var playImg: ImageView = view.findViewById(R.id.playImg)
        var brinoria_ad_img: ImageView = view.findViewById(R.id.brinoria_ad_img)
    }
}
