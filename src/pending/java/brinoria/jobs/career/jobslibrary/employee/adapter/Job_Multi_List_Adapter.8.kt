package brinoria.jobs.career.jobslibrary.employee.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.net.URLDecoder
import brinoria.jobs.career.jobslibrary.Activity.Specialized_Jobs
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.DynamicNavItemBinding
import brinoria.jobs.career.jobslibrary.databinding.MessageLayBinding
import brinoria.jobs.career.jobslibrary.databinding.NewLoadMoreLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.NewNoNetworkLayoutBinding
import brinoria.jobs.career.jobslibrary.databinding.BrinoriaAdsLayBinding
import brinoria.jobs.career.jobslibrary.databinding.PagerTitleItemBinding
import brinoria.jobs.career.jobslibrary.databinding.PaymentHistoryChildBinding
import brinoria.jobs.career.jobslibrary.databinding.PaymentHistoryItemBinding
import brinoria.jobs.career.jobslibrary.databinding.PaymentItemLayBinding
import brinoria.jobs.career.jobslibrary.databinding.VideoCatItemBinding
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employee.interfaces.My_Interface
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import org.json.JSONArray

internal class Job_Multi_List_Adapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Each row is a map whose keys depend on its holder type; getItemCount follows this list's
     * size.
     */
    var joblibJobs_list = ArrayList<HashMap<String, Any>>()
    /**
     * This must be set through setMyClickListener before any row that calls Set_Data is clicked;
     * otherwise the lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var joblibMyClickListener: My_Interface
    
     override fun getItemCount(): Int {
        return joblibJobs_list.size
    }
            private inner class BRINORIA_ADS_ViewHolder(val binding: BrinoriaAdsLayBinding) :
            RecyclerView.ViewHolder(binding.root) {
            
            fun bind(position: Int) {
                val preference = Jobs_SharedPreference()
                val hashMap = joblibJobs_list[position]
                
                binding.apply { 
                    
                    // The description field holds a URL-encoded image address and is decoded as
                    // UTF-8 before loading. Disk and memory caching are both off, so each bind
                    // fetches the image again.
                    Glide.with(context)
                        .asBitmap()
                        .placeholder(R.drawable.pre_loader)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .load(URLDecoder.decode(hashMap["description"].toString(), "UTF-8"))
                        .skipMemoryCache(true)
                        .into(imageJob)
                    
                }
                // The jobtitle value is the link passed to custom_tabs.
                itemView.setOnClickListener { U.custom_tabs(context,   hashMap["jobtitle"].toString()) }
            }
        
        }
        
              
            
                private inner class PAGER_TITLE_ViewHolder(val binding: PagerTitleItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            
            fun bind(position: Int) {
                val hashMap = joblibJobs_list[position]
                 binding.apply { 
                    val title = hashMap["title"].toString()
                    // The two-argument fromHtml exists only from API 24; older devices use the
                    // single-argument form.
                    if (Build.VERSION.SDK_INT >= 24) {
                        appHeadTxt.text = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        appHeadTxt.text = Html.fromHtml(title)
                    }
                    languageCrd.setOnClickListener {
                        
                        val mHashMap = HashMap<String, Any?>()
                        mHashMap["STATUS"] = "LANGUAGE_CHANGE"
                        // The listener gets a map with only STATUS set and the card as its view.
                        joblibMyClickListener.Set_Data(mHashMap, "LANGUAGE_CHANGE", languageCrd)
                        
                    }
                    
                }
            }
        
        }
        
              
            
                private inner class PAYMENT_HISTORYITEM_ViewHolder(val binding: PaymentHistoryItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            
            fun bind(position: Int) {
                val hashMap = joblibJobs_list[position]
                 binding.apply { 
                   // The title, button, card and list fields each hold JSON array text, and
                   // parsing throws JSONException if a field is missing or is not an array. Title
                   // and button must have at least one object.
                   val title=   JSONArray(hashMap["title"].toString())
                Job_Helper.htmltxt(title.getJSONObject(0).get("title").toString(), orderId)
                val button=   JSONArray(hashMap["button"].toString())
                  Job_Helper.htmltxt(button.getJSONObject(0).get("title").toString(), downloadTxt)
                  // Color.parseColor throws IllegalArgumentException when bgColor is not a colour
                  // string such as "#RRGGBB".
                  downloadCrd.setCardBackgroundColor(Color.parseColor(button.getJSONObject(0).get("bgColor").toString()))
                    // Only the exact string "1" shows the download card; any other value,
                    // including "true", hides it.
                    downloadCrd.visibility=if((button.getJSONObject(0).get("visible").toString() == "1"))View.VISIBLE else View.GONE
                    val card=   JSONArray(hashMap["card"].toString())
                    if(card.length()>0){
                        activeTxt.visibility=View.VISIBLE
                        expTxt.visibility=View.VISIBLE
                        // A non-empty card array needs at least two objects: index 0 fills
                        // activeTxt and index 1 fills expTxt.
                        Job_Helper.htmltxt(card.getJSONObject(0).get("title").toString(), activeTxt)
                                    Job_Helper.htmltxt(card.getJSONObject(1).get("title").toString(), expTxt)
                    }else{
                        activeTxt.visibility=View.VISIBLE
                        expTxt.visibility=View.VISIBLE
                    }
                     val   list = JSONArray(hashMap["list"].toString())
                     // Recycled holders still carry the child rows of the previous item, so they
                     // are cleared before inflating; otherwise rows would pile up on every rebind.
                     dynamicLay.removeAllViews()
                     for ( i in 0 until list.length()) {
                      val   child= DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.payment_history_child, dynamicLay as ViewGroup?, false)
                         as PaymentHistoryChildBinding
                         
                         // Every value of the child object is turned into a String for the binding
                         // variable, so nested objects arrive as their JSON text.
                         val map = HashMap<String, String>()
                        val iterator = list.getJSONObject(i).keys()
                          while (iterator.hasNext()) {
                            val index = iterator.next()
                            map[index] = list.getJSONObject(i).get(index).toString()
                            
                        }
                          child.dynamicEdit = map
                       dynamicLay.addView(child.root)
                     }
                    
                    // An active value of "1" tints the icon green and anything else tints it red.
                    activeImg.setColorFilter(ContextCompat.getColor(context, if(hashMap["active"].toString() == "1") 
                        R.color.job_lib_whatsapp else R.color.job_lib_text_red))
                    
                    downloadCrd.setOnClickListener { 
                         
                        // Without a connection a toast is shown and the link is not opened.
                        if (!U.isNetworkAvailable(context)) {
                            U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                            return@setOnClickListener
                        }
                                             
                        // The listener reuses the button array parsed during bind, so it opens the
                        // URL of the item bound last to this holder.
                        Job_Helper.custom_tabs(context, button.getJSONObject(0).get("url").toString())
                        
                    }
                     
                }
            }
        
        }
        
              
              
               
                private inner class PAYMENTITEM_ViewHolder(val binding: PaymentItemLayBinding) :
            RecyclerView.ViewHolder(binding.root) {
            
            fun bind(position: Int) {
                val hashMap = joblibJobs_list[position]
                 binding.apply { 
                    
                  Job_Helper.htmltxt(hashMap["label"].toString(), dynamicTitle)
                    Job_Helper.htmltxt(hashMap["title"].toString(), dynamicText)
                    
                }
            }
        
        }
        
              
            
                private inner class LOADMORE_ViewHolder(val binding: NewLoadMoreLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {
            
            fun bind() {
                 binding.apply { 
                    
                    // The shimmer starts on every bind of the load-more row.
                    loadmoreShimmer.startShimmer()
                    
                }
            }
        
        }
        
              
            
                private inner class NO_NETWORK_ViewHolder(val bind: NewNoNetworkLayoutBinding) :
            RecyclerView.ViewHolder(bind.root) {
            
            fun bind() {
                 bind.apply { 
                    
                    retryCrd.setOnClickListener { v: View? ->
                        
                         if (!U.isNetworkAvailable(context)) {
                            U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                            return@setOnClickListener
                        }
                      val mHashMap = HashMap<String, Any?>()
                        // The view given to a click listener is the clicked view, so v is non-null
                        // here.
                        joblibMyClickListener.Set_Data(mHashMap, "RETRY", v!!)
                        
                    }
                    
                }
            }
        
        }
        
              
            
                private inner class MESSAGE_ViewHolder(val binding: MessageLayBinding) :
            RecyclerView.ViewHolder(binding.root) {
            
            fun bind(position: Int) {
                val preference = Jobs_SharedPreference()
                val hashMap = joblibJobs_list[position]
                 binding.apply { 
                    
                    messageTxt.text = hashMap["message"].toString() 
                  
                    
                }
            }
        
        }
        
              
            private inner class LEARNING_VIDEOS_ViewHolder(val binding: VideoCatItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int) {
                val preference = Jobs_SharedPreference()
                val hashMap = joblibJobs_list[position]

                binding.apply {
                    imageView.setImageResource(R.drawable.learning_videos_job)
                    // The id field must parse as an Int, or toInt throws NumberFormatException.
                    // Both text views are given the same view id.
                    txtTitle.id = hashMap["id"].toString().toInt()
                    txtTitle.setTextColor(ContextCompat.getColor(txtTitle.context, R.color.job_lib_thick_blue))
                    txtTitle.text = hashMap["name"].toString()
                    txtDetail.id = hashMap["id"].toString().toInt()
                    txtDetail.setTextColor(ContextCompat.getColor(txtDetail.context, R.color.job_lib_white))
                    txtDetail.text =
                        if (hashMap["count"].toString().toInt() > 1) "Videos - " + hashMap["count"] else "Video -  " + hashMap["count"]

                    randomCrd.setCardBackgroundColor(Job_Helper.Random_Color2(context))

                  
                    }
               
                itemView.setOnClickListener {

                  
                    if (!U.isNetworkAvailable(context)) {
                        U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                        return@setOnClickListener
                    }


                    // This compares against the String "0", so it stops the click only when count
                    // is stored as that string.
                    if (hashMap["count"] == "0") {
                        U.toast_center(context, "Videos not found...", 2)
                        return@setOnClickListener
                    }

                // The id is logged before it is stored.
                Log.e("=======",hashMap["id"].toString())

                    // The preferences are written before startActivity, so they are already set
                    // when Specialized_Jobs is created.
                    preference.putInt(context, "COMMON_CAT_ID", "${hashMap["id"]}".toInt())
                    preference.putInt(context, "CLICK_TYPE", 3)
                    preference.putString(context, "tool_name", hashMap["name"].toString())

                    context.startActivity(Intent(context, Specialized_Jobs::class.java))
                }
            }

        }
        private inner class NAVIGATION_ViewHolder(val binding: DynamicNavItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(pos: Int) {
                val hashMap = joblibJobs_list[pos]
                binding.apply {
                    Job_Helper.htmltxt(hashMap["title"].toString(), navTitle)
                    val url = hashMap["icon"].toString()
                    Glide.with(context).asBitmap().load(url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true).into(navIcon)
                    root.setOnClickListener { v: View? ->

                        if (!U.isNetworkAvailable(context)) {
                            U.toast_center(context, "இணைய இணைப்பை சரிபார்க்கவும்", 3)
                            return@setOnClickListener
                        }

                        // The row's own map is passed on unchanged, so the listener reads the same
                        // keys that bound the row.
                        joblibMyClickListener.Set_Data(hashMap, "NAVIGATION", root)
                    }

                }

            }
        }
           
        fun setMyClickListener( myClickListener: My_Interface) {
        this.joblibMyClickListener = myClickListener
    }

    

    
}
