package brinoria.jobs.career.jobslibrary.employee.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate3LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate4LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate5LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate6LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate8LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate9LayBinding
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.helper.U

class Job_Multi_List_Adapter() : RecyclerView.Adapter<ViewHolder>() {
    private val context: Context
    /**
     * Template 3 shows name and icon on a card coloured by pg_color. A tap anywhere on the row
     * opens the item.
     */
    private inner class TEMPLATE_3_ViewHolder(val binding: DynamicTemplate3LayBinding) : ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = joblibJobs_list.get(position)
            // Every list item must be a HashMap<String, Any>. Any other type fails this cast with
            // ClassCastException when bound.
            val commonMap = data as HashMap<String, Any>
            binding.dynamicText.setText(commonMap.get("name").toString())
            binding.dynamicCard.setCardBackgroundColor(Color.parseColor(commonMap.get("pg_color").toString()))
            // With no disk cache and the memory cache skipped, every bind fetches the icon again.
            // The placeholder shows until the load finishes.
            Glide.with(context).load(commonMap.get("icon")).placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.dynamicImg)
            binding.root.setOnClickListener(object : View.OnClickListener  {
                override fun onClick(view: View) {
                    // The item is opened only when a network connection is available. Otherwise a
                    // centred toast is shown and nothing else happens.
                    if (U.isNetworkAvailable(context)) {
                        Home_Intents(commonMap, view)
                    } else {
                        U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    }
                }
            })
        }
    }

    /**
     * Template 4 shows only name and icon, with no colour keys read.
     */
    private inner class TEMPLATE_4_ViewHolder(val binding: DynamicTemplate4LayBinding) : ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = joblibJobs_list.get(position)
            val commonMap = data as HashMap<String, Any>
            binding.dynamicText.setText(commonMap.get("name").toString())
            Glide.with(context).load(commonMap.get("icon")).placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.dynamicImg)
            binding.root.setOnClickListener(object : View.OnClickListener  {
                override fun onClick(view: View) {
                    if (U.isNetworkAvailable(context)) {
                        Home_Intents(commonMap, view)
                    } else {
                        U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    }
                }
            })
        }
    }

    private inner class TEMPLATE_5_ViewHolder(val binding: DynamicTemplate5LayBinding) : ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = joblibJobs_list.get(position)
            val commonMap = data as HashMap<String, Any>
            binding.dynamicText.setText(commonMap.get("name").toString())
            // txt_color is optional for this template. Without it the text keeps the layout's
            // colour. pg_color below is still required.
            if (commonMap.containsKey("txt_color")) {
                binding.dynamicText.setTextColor(Color.parseColor(commonMap.get("txt_color").toString()))
            }
            binding.dynamicCard.setCardBackgroundColor(Color.parseColor(commonMap.get("pg_color").toString()))
            Glide.with(context).load(commonMap.get("icon")).placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.dynamicImg)
            // This template listens on dynamicCard rather than root, so only taps on the card open
            // the item.
            binding.dynamicCard.setOnClickListener(object : View.OnClickListener  {
                override fun onClick(view: View) {
                    if (U.isNetworkAvailable(context)) {
                        Home_Intents(commonMap, view)
                    } else {
                        U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    }
                }
            })
        }
    }

    private inner class TEMPLATE_6_ViewHolder(val binding: DynamicTemplate6LayBinding) : ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = joblibJobs_list.get(position)
            val commonMap = data as HashMap<String, Any>
            binding.dynamicText.setText(commonMap.get("name").toString())
            // Unlike template 5, txt_color is required here. A missing key becomes the string
            // "null", which Color.parseColor rejects with IllegalArgumentException.
            binding.dynamicText.setTextColor(Color.parseColor(commonMap.get("txt_color").toString()))
            binding.dynamicCard.setCardBackgroundColor(Color.parseColor(commonMap.get("pg_color").toString()))
            Glide.with(context).load(commonMap.get("icon")).placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.dynamicImg)
            binding.dynamicCard.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (U.isNetworkAvailable(context)) {
                        Home_Intents(commonMap, view)
                    } else {
                        U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    }
                }
            })
        }
    }

    private inner class TEMPLATE_8_ViewHolder(val binding: DynamicTemplate8LayBinding) : ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = joblibJobs_list.get(position)
            val commonMap = data as HashMap<String, Any>
            if (commonMap.get("load_type") == "video") {
                // Both branches set visibility because holders are reused: a recycled video row
                // must not keep its play icon on an image row.
                binding.playImg.setVisibility(View.VISIBLE)
                // Replace the video link with its YouTube thumbnail image
                commonMap.put("src", "https://img.youtube.com/vi/" + U.getVideoIdFromUrl(commonMap.get("src").toString()) + "/0.jpg")
            } else {
                binding.playImg.setVisibility(View.GONE)
            }

            // Loads src after any video rewrite above, so video rows show the thumbnail rather
            // than the video link.
            Glide.with(context).load(commonMap.get("src")).placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.brinoriaImg)
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (U.isNetworkAvailable(context)) {
                        Home_Intents(commonMap, view)
                    } else {
                        U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    }
                }
            })
        }
    }

    private inner class TEMPLATE_9_ViewHolder(
        val binding: DynamicTemplate9LayBinding
    ) : ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = joblibJobs_list.get(position)
            val commonMap = data as HashMap<String, Any>
            Job_Helper.htmltxt(commonMap.get("title").toString(), binding.dynamicText)
            binding.dynamicText.setTextColor(Color.parseColor(commonMap.get("txt_color").toString()))
            binding.clickTxt.setTextColor(Color.parseColor(commonMap.get("btntextColor").toString()))
            binding.btnCdr.setCardBackgroundColor(Color.parseColor(commonMap.get("btnColor").toString()))
            // The border circle must already have a background drawable. The !! throws
            // NullPointerException if it does not.
            val unwrappedDrawable = binding.borderCir.getBackground()
            val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
            // borderColor is required, like txt_color, btntextColor and btnColor above; each goes
            // through Color.parseColor.
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(commonMap.get("borderColor").toString()))
            // An empty image string hides the view with INVISIBLE rather than GONE, so the image
            // still keeps its space in the layout.
            if (commonMap.get("image").toString().length == 0) {
                binding.dynamicImg.setVisibility(View.INVISIBLE)
            } else {
                binding.dynamicImg.setVisibility(View.VISIBLE)
            }
            // btnText is optional. When absent, clickTxt keeps the text it already holds.
            if (commonMap.containsKey("btnText")) {
                Job_Helper.htmltxt(commonMap.get("btnText").toString(), binding.clickTxt)
            }

            Glide.with(context).load(commonMap.get("image")).placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.dynamicImg)
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (U.isNetworkAvailable(context)) {
                        Home_Intents(commonMap, view)
                    } else {
                        U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                    }
                }
            })
        }
    }

}
