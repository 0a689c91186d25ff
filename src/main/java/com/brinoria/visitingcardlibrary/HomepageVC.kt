/*
 * Runs a home screen that opens the card list, shows or shares a stored card image, and opens the
 * created or saved card lists. onCreate binds the views and hides the preview layout. Only when
 * the path from UtilsVC.getStoragedir is an existing file does it post a delayed task on the
 * current looper; that task shows the preview and loads the file with Glide, skipping both caches.
 * The handler and runnable fields are shared with the back button, onBackPressed and onDestroy,
 * and each of these removes the pending task so it does not run after the activity ends.
 */
package com.brinoria.visitingcardlibrary

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File

class HomepageVC : AppCompatActivity() {
    var backpress: ImageView? = null
    var addimage: ImageView? = null
    var viewcard: ImageView? = null
    var savedcard: ImageView? = null
    var showsample: ImageView? = null
    var showcardlay: RelativeLayout? = null
    var sharelay: RelativeLayout? = null
    /**
     * updateHandler and runnable stay null unless a stored file exists. Each removal site checks
     * runnable first, so updateHandler!! is reached only after both have been set together.
     */
    var updateHandler: Handler? = null
    var runnable: Runnable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_homepage_vc)
        backpress = findViewById(R.id.imageback)
        addimage = findViewById(R.id.addimage)
        viewcard = findViewById(R.id.viewcard)
        savedcard = findViewById(R.id.savedcard)
        showsample = findViewById(R.id.showsamplecard)
        showcardlay = findViewById(R.id.showcardlay)
        sharelay = findViewById(R.id.sharecardlay)
        backpress!!.setOnClickListener(View.OnClickListener {
            if (runnable != null) {
                updateHandler!!.removeCallbacks(runnable!!)
            }
            finish()
        })
        addimage!!.setOnClickListener(View.OnClickListener { startActivity(Intent(this@HomepageVC, CardListVC::class.java)) })
        // Stays hidden until the delayed task runs, so the preview and its click target stay out
        // of view when no stored file exists.
        showcardlay!!.visibility = View.GONE
        val filepath = UtilsVC.getStoragedir(this)
        val storagefile = File(filepath)
        // isFile is false both for a missing path and for a directory, so in either case no task
        // is posted.
        val filecheck = storagefile.isFile
        if (filecheck) {
            // Show the stored card preview after a short delay
            updateHandler = Handler(Looper.myLooper()!!)
            runnable = Runnable {
                showcardlay!!.visibility = View.VISIBLE
                // Caching is off, so Glide rereads the file each time instead of showing an older
                // image stored at the same path.
                Glide.with(this@HomepageVC).load("" + UtilsVC.getStoragedir(this@HomepageVC)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(
                    showsample!!
                )
            }
            // The delay is 5000 ms, so the preview appears five seconds after onCreate.
            updateHandler!!.postDelayed(runnable!!, 5000)
        }
        showcardlay!!.setOnClickListener(View.OnClickListener {
            val intent = Intent(this@HomepageVC, ViewCardImageVC::class.java)
            intent.putExtra("filename", UtilsVC.getStoragedir(this@HomepageVC))
            startActivity(intent)
        })
        sharelay!!.setOnClickListener(View.OnClickListener {
            // packageName is used as the FileProvider authority. getUriForFile throws if that
            // provider is not set up to cover the file's path.
            val uriForFile = FileProvider.getUriForFile(this, packageName, File(UtilsVC.getStoragedir(this)))
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.type = "image/*"
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uriForFile)
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Visiting Card")
            sharingIntent.putExtra(Intent.EXTRA_TEXT, UtilsVC.get_app_name(this).toString())
            startActivity(Intent.createChooser(sharingIntent, "Share"))
        })
        viewcard!!.setOnClickListener(View.OnClickListener {
            // listFiles returns null when the folder is missing, and the elvis turns that into 0,
            // so the toast shows instead of opening the list.
            val size =
                File("" + filesDir + "/Downloads").listFiles()?.size ?: 0
            if (size > 0) {
                startActivity(Intent(this@HomepageVC, ViewCardsVC::class.java))
            } else {
                Toast.makeText(this@HomepageVC, "There is no Visiting Card created.", Toast.LENGTH_SHORT).show()
            }
        })
        savedcard!!.setOnClickListener(View.OnClickListener {
            val length =
                File("" + filesDir + "/SavedJSON").listFiles()?.size ?: 0
            if (length > 0) {
                startActivity(Intent(this@HomepageVC, DownloadActivityVC::class.java))
            } else {
                Toast.makeText(this@HomepageVC, "There is no Visiting Card Saved.", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onBackPressed() {
        if (runnable != null) {
            updateHandler!!.removeCallbacks(runnable!!)
        }
        finish()
    }

    /**
     * Removing the callback here also covers exits that do not go through the back button or
     * onBackPressed.
     */
    override fun onDestroy() {
        if (runnable != null) {
            updateHandler!!.removeCallbacks(runnable!!)
        }
        super.onDestroy()
    }
}
