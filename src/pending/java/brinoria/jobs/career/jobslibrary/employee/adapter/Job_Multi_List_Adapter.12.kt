package brinoria.jobs.career.jobslibrary.employee.adapter

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate12LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate13LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate14LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate1LayBinding
import brinoria.jobs.career.jobslibrary.databinding.DynamicTemplate2LayBinding
import brinoria.jobs.career.jobslibrary.employee.Job_Helper
import brinoria.jobs.career.jobslibrary.employer.Employer_Keys
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U

class Job_Multi_List_Adapter(
    private val context: Context,
    private val jobs_models: ArrayList<HashMap<String, Any>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sortArray = ArrayList<Any>()
    /**
     * Every bind indexes this list by adapter position, so it must hold an entry for each position
     * the adapter reports.
     */
    var joblibJobs_list = ArrayList<HashMap<String, Any>>()
    private val TEMPLATE_12 = 12
    private val TEMPLATE_13 = 13
    private val TEMPLATE_14 = 14
    private val TEMPLATE_1 = 1
    private val TEMPLATE_2 = 2
    private val TEMPLATE_3 = 3
    private val TEMPLATE_4 = 4
    private val TEMPLATE_5 = 5
    private val TEMPLATE_6 = 6
    private val TEMPLATE_7 = 7
    private val TEMPLATE_8 = 8
    private val TEMPLATE_9 = 9
    private val TEMPLATE_10 = 10
    private val TEMPLATE_11 = 11
    /**
     * Each StringResN is one less than its TEMPLATE_N value: StringRes1 is 0 and StringRes14 is
     * 13.
     */
    private val StringRes1 = 0
    private val StringRes2 = 1
    private val StringRes3 = 2
    private val StringRes4 = 3
    private val StringRes5 = 4
    private val StringRes6 = 5
    private val StringRes7 = 6
    private val StringRes8 = 7
    private val StringRes9 = 8
    private val StringRes10 = 9
    private val StringRes11 = 10
    private val StringRes12 = 11
    private val StringRes13 = 12
    private val StringRes14 = 13
    /**
     * Reads true only when the package named below is installed. It queries the package manager on
     * every read; nothing is cached.
     */
    private val appInstallOrNot: Boolean
        get() = try {
            context.packageManager.getPackageInfo(
                "brinoria.jobs.career.app",
                PackageManager.GET_ACTIVITIES
            )
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }

    private inner class TEMPLATE_12_ViewHolder(val binding: DynamicTemplate12LayBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(position: Int) {
            val hashMap = joblibJobs_list[position]
            // A row needs the key and a non-empty value to show the text. A key mapped to null
            // still shows, as the text "null", because toString on null returns "null".
            if (hashMap.containsKey("title") && hashMap["title"].toString().length > 0) {
                Job_Helper.htmltxt(hashMap["title"].toString(), binding.dynamicText)
                binding.dynamicText.visibility = View.VISIBLE
            } else {
                binding.dynamicText.visibility = View.GONE
            }
            if (hashMap.containsKey("count") && hashMap["count"].toString().length > 0) {
                Job_Helper.htmltxt(hashMap["count"].toString(), binding.dynamicCount)
                binding.dynamicCount.visibility = View.VISIBLE
            } else {
                binding.dynamicCount.visibility = View.GONE
            }
            // Color.parseColor throws IllegalArgumentException on text it cannot parse. A missing
            // key reaches it as "null", so txt_color and btnColor must always be valid colour
            // strings such as "#RRGGBB".
            binding.dynamicText.setTextColor(Color.parseColor(hashMap["txt_color"].toString()))
            binding.dynamicCount.setTextColor(Color.parseColor(hashMap["txt_color"].toString()))
            binding.dynamicCard.setCardBackgroundColor(Color.parseColor(hashMap["btnColor"].toString()))
            // Both caches are bypassed, so the icon is fetched again on every bind and the
            // placeholder shows until it arrives.
            Glide.with(context)
                .load(hashMap["icon"])
                .placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.dynamicImg)
            // With no network the tap only shows a toast and returns; Home_Intents runs only when
            // a connection is available.
            binding.root.setOnClickListener { view: View? ->
                if (!U.isNetworkAvailable(context)) {
                    U.toast_center(
                        context,
                        "இணைய இணைப்பை சரிபார்க்கவும்",
                        3
                    )
                    return@setOnClickListener
                }
                Home_Intents(hashMap, view!!)
            }
        }
    }

    private inner class TEMPLATE_13_ViewHolder(val binding: DynamicTemplate13LayBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(position: Int) {
            val hashMap = joblibJobs_list[position]
            Job_Helper.htmltxt(hashMap["title"].toString(), binding.dynamicText)
            binding.dynamicText.setTextColor(Color.parseColor(hashMap["txt_color"].toString()))
            binding.clickTxt.setTextColor(Color.parseColor(hashMap["btntextColor"].toString()))
            binding.btnCdr.setCardBackgroundColor(Color.parseColor(hashMap["btnColor"].toString()))
            // The single-argument setTextAppearance exists only from API 23; older devices need
            // the Context overload. Any textSize other than "small" or "medium", including a
            // missing one, gives Large.
            if (Build.VERSION.SDK_INT >= 23) {
                if (hashMap["textSize"] == "small") {
                    binding.dynamicText.setTextAppearance(android.R.style.TextAppearance_Small)
                } else if (hashMap["textSize"] == "medium") {
                    binding.dynamicText.setTextAppearance(android.R.style.TextAppearance_Medium)
                } else {
                    binding.dynamicText.setTextAppearance(android.R.style.TextAppearance_Large)
                }
            } else {
                if (hashMap["textSize"] == "small") {
                    binding.dynamicText.setTextAppearance(
                        context,
                        android.R.style.TextAppearance_Small
                    )
                } else if (hashMap["textSize"] == "medium") {
                    binding.dynamicText.setTextAppearance(
                        context,
                        android.R.style.TextAppearance_Medium
                    )
                } else {
                    binding.dynamicText.setTextAppearance(
                        context,
                        android.R.style.TextAppearance_Large
                    )
                }
            }
            // Only the exact string "0" hides the button; any other value, or no key, shows it.
            if (hashMap["btnVisible"] == "0") {
                binding.btnCdr.visibility = View.GONE
            } else {
                binding.btnCdr.visibility = View.VISIBLE
            }
            // Gravity falls back to END for any value other than "start" or "center".
            binding.dynamicText.gravity = if (hashMap["gravity"] == "start") {
                Gravity.START
            } else if (hashMap["gravity"] == "center") {
                Gravity.CENTER
            } else {
                Gravity.END
            }
            binding.bgLay.setBackgroundColor(Color.parseColor(hashMap["bgColor"].toString()))
            // The layout must give borderCir a background, or the !! throws.
            val drawable = DrawableCompat.wrap(
                binding.borderCir.background!!
            )
            DrawableCompat.setTint(
                drawable,
                Color.parseColor(hashMap["borderColor"].toString())
            )
            // Only an empty string hides the image. A missing key becomes "null", which has length
            // 4, so the view stays visible.
            if (hashMap["image"].toString().length == 0) {
                binding.dynamicImg.visibility = View.GONE
            } else {
                binding.dynamicImg.visibility = View.VISIBLE
            }
            if (hashMap.containsKey("btnText")) {
                Job_Helper.htmltxt(hashMap["btnText"].toString(), binding.clickTxt)
            }
            Glide.with(context)
                .load(hashMap["image"])
                .placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.dynamicImg)
            binding.root.setOnClickListener { view: View? ->
                if (!U.isNetworkAvailable(context)) {
                    U.toast_center(
                        context,
                        "இணைய இணைப்பை சரிபார்க்கவும்",
                        3
                    )
                    return@setOnClickListener
                }
                Home_Intents(hashMap, view!!)
            }
        }
    }

    private inner class TEMPLATE_14_ViewHolder(val binding: DynamicTemplate14LayBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(position: Int) {
            val hashMap = joblibJobs_list[position]
            // Holders are recycled, so all share icons are hidden first. Otherwise an icon shown
            // for an earlier row would stay visible on this one.
            binding.playImg.visibility = View.GONE
            binding.shareImgTL.visibility = View.GONE
            binding.shareImgTR.visibility = View.GONE
            binding.shareImgBL.visibility = View.GONE
            binding.shareImgBR.visibility = View.GONE
            // sharePosition "0" to "3" selects top-left, top-right, bottom-left or bottom-right.
            // Any other value leaves every share icon hidden.
            if (hashMap["sharePosition"] == "0") {
                binding.shareImgTL.visibility = View.VISIBLE
                val drawable = DrawableCompat.wrap(
                    binding.shareImgTL.background!!
                )
                DrawableCompat.setTint(
                    drawable,
                    Color.parseColor(hashMap["shareBgColor"].toString())
                )
            } else if (hashMap["sharePosition"] == "1") {
                binding.shareImgTR.visibility = View.VISIBLE
                val drawable = DrawableCompat.wrap(
                    binding.shareImgTR.background!!
                )
                DrawableCompat.setTint(
                    drawable,
                    Color.parseColor(hashMap["shareBgColor"].toString())
                )
            } else if (hashMap["sharePosition"] == "2") {
                binding.shareImgBL.visibility = View.VISIBLE
                val drawable = DrawableCompat.wrap(
                    binding.shareImgBL.background!!
                )
                DrawableCompat.setTint(
                    drawable,
                    Color.parseColor(hashMap["shareBgColor"].toString())
                )
            } else if (hashMap["sharePosition"] == "3") {
                binding.shareImgBR.visibility = View.VISIBLE
                val drawable = DrawableCompat.wrap(
                    binding.shareImgBR.background!!
                )
                DrawableCompat.setTint(
                    drawable,
                    Color.parseColor(hashMap["shareBgColor"].toString())
                )
            }
            // shareShow "0" hides the icons even when sharePosition picked one, so this check must
            // stay after the position branch.
            if (hashMap["shareShow"] == "0") {
                binding.shareImgTL.visibility = View.GONE
                binding.shareImgTR.visibility = View.GONE
                binding.shareImgBL.visibility = View.GONE
                binding.shareImgBR.visibility = View.GONE
            }
            val visitingcard = Jobs_SharedPreference()
                .getString(context, Employer_Keys.EMPLOYER_VISITINGCARD)
            // The whole item is hidden when no visiting card has been saved
            if (visitingcard.length > 0) {
                // The image is loaded from the file path stored in preferences under
                // EMPLOYER_VISITINGCARD.
                Glide.with(context)
                    .load(
                        Uri.fromFile(
                            File(
                                Jobs_SharedPreference().getString(
                                    context,
                                    Employer_Keys.EMPLOYER_VISITINGCARD
                                )
                            )
                        )
                    )
                    .placeholder(R.drawable.payment_bg)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.brinoriaImg)
            } else {
                binding.root.visibility = View.GONE
            }
            binding.shareImgTL.setOnClickListener { v: View? ->
                binding.brinoriaImg.measure(0, 0)
                val bitmap =
                    Job_Helper.viewToImage(binding.brinoriaImg)
                val bytes = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                // The file sits in app-private storage under one fixed name, so each share
                // overwrites the previous image. The leading separator still resolves under
                // filesDir.
                val f = File(
                    context.filesDir,
                    File.separator + "visiting_card.jpg"
                )
                try {
                    f.createNewFile()
                    val fos = FileOutputStream(f)
                    fos.write(bytes.toByteArray())
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/*"
                // The authority is the package name, so the manifest must declare a FileProvider
                // with exactly that authority. Otherwise getUriForFile throws
                // IllegalArgumentException.
                val uri: Uri = FileProvider.getUriForFile(
                    context,
                    context.packageName,
                    f
                )
                share.putExtra(Intent.EXTRA_STREAM, uri)
                context.startActivity(Intent.createChooser(share, "Share Image"))
            }
            // The other three corners reuse the top-left handler, so the share logic lives in one
            // place.
            binding.shareImgTR.setOnClickListener { v -> binding.shareImgTL.performClick() }
            binding.shareImgBL.setOnClickListener { v -> binding.shareImgTL.performClick() }
            binding.shareImgBR.setOnClickListener { v -> binding.shareImgTL.performClick() }
            binding.root.setOnClickListener { view: View? ->
                if (!U.isNetworkAvailable(context)) {
                    U.toast_center(
                        context,
                        "இணைய இணைப்பை சரிபார்க்கவும்",
                        3
                    )
                    return@setOnClickListener
                }
                Home_Intents(hashMap, view!!)
            }
        }
    }

    private inner class TEMPLATE_1_ViewHolder(val binding: DynamicTemplate1LayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val hashMap = joblibJobs_list[position]
        }
    }

    private inner class TEMPLATE_2_ViewHolder(val binding: DynamicTemplate2LayBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(position: Int) {
            val hashMap = joblibJobs_list[position]
            // Every space becomes a line break, so "Part Time" is drawn as "Part" above "Time".
            binding.dynamicText.setText(hashMap["name"].toString().replace(" ", "\n"))
            Glide.with(context)
                .load(hashMap["icon"])
                .placeholder(R.drawable.jobs_loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.dynamicImg)
            binding.root.setOnClickListener { view: View? ->
                if (!U.isNetworkAvailable(context)) {
                    U.toast_center(
                        context,
                        "இணைய இணைப்பை சரிபார்க்கவும்",
                        3
                    )
                    return@setOnClickListener
                }
                Home_Intents(hashMap, view!!)
            }
        }
    }
}
