/*
 * Lets the user enter visiting-card profile details and a logo, saves them through
 * SharedPreferenceVC, then opens CardListVC. If the stored "profilecomplete" value is "yes",
 * onCreate refills every field that has a non-empty stored value. Tapping the logo sends an
 * ImagePicker intent through mLauncher, whose callback copies the picked image into internal
 * storage, shows it, and records its URI in uploadurl. The save button reads uploadurl and writes
 * it together with the text fields, so the picker callback and the restore step must both set it
 * before saving.
 */
package com.brinoria.visitingcardlibrary

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.brinoria.visitingcardlibrary.imagepicker.ImagePicker
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class ProfileAddVC : AppCompatActivity() {

    /**
     * Holds the picked image's content URI as a string, not the path of the copied file; it stays
     * empty when no logo was chosen or restored.
     */
    var uploadurl = ""
    var create_card : TextView? = null
    var hint_lay : RelativeLayout? = null
    var logo_image : ImageView? = null
    var sharedPreferenceVC = SharedPreferenceVC()
    var backpress : ImageView? = null
    var name : EditText? = null
    var designation : EditText? = null
    var company : EditText? = null
    var companytag : EditText? = null
    var mobile_1 : EditText? = null
    var mobile_2 : EditText? = null
    var address_1 : EditText? = null
    var address_2 : EditText? = null
    /**
     * Bound to the addressthreeedit view and stored under the "address_3" key, not "pincode".
     */
    var pincode : EditText? = null
    var email : EditText? = null
    var website : EditText? = null

    // Copies the picked image into the app's "Photos" folder and shows it as the logo
    var mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The content URI returned by the picker for the chosen image.
            val data: Uri? = result.data!!.data
            if (data != null) {
                val dir = File(getFilesDir(), "Photos")
                var `is`: InputStream? = null
                Log.e("myfilename" , ""+ dir)

                // mkdirs creates the Photos folder when it is missing and does nothing when it
                // already exists.
                dir.mkdirs()
                // "photo" + 1 concatenates to "photo1.png", so every pick overwrites the same
                // file.
                val file = File(dir, "photo" + 1 + ".png")
                val os: OutputStream
                try {
                    `is` = contentResolver.openInputStream(data)
                    // FileOutputStream truncates an existing file, so earlier content never mixes
                    // with the new copy.
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    os = FileOutputStream(file)
                    // For a 250000-byte image, reads fill at most 102400 bytes each, and only
                    // `length` bytes are written per pass (for example 102400, 102400, 45200)
                    // until read returns -1.
                    val buffer = ByteArray(1024 * 100)
                    var length: Int
                    while (`is`!!.read(buffer).also { length = it } != -1) {
                        os.write(buffer, 0, length)
                    }
                    `is`.close()
                    os.close()

                    Log.e("myfilename" , "Photo Saved")

                } catch (e: IOException) {
                    e.printStackTrace()
                }
                Log.e("myfilelocation", "" + data)

                // Hiding the hint layout reveals the image view, which is loaded from the picker's
                // URI rather than from the copied file.
                hint_lay!!.visibility = View.GONE
                logo_image!!.setImageURI(data)
                uploadurl = data.toString()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_add_vc)

        name = findViewById(R.id.nameedit)
        designation = findViewById(R.id.designationedit)
        company = findViewById(R.id.companyedit)
        companytag = findViewById(R.id.inlineedit)
        mobile_1 = findViewById(R.id.mobileedit)
        mobile_2 = findViewById(R.id.mobilealteredit)
        address_1 = findViewById(R.id.addressoneedit)
        address_2 = findViewById(R.id.addresstwoedit)
        pincode = findViewById(R.id.addressthreeedit)
        email = findViewById(R.id.emailedit)
        website = findViewById(R.id.webedit)
        hint_lay = findViewById(R.id.hint_lay)
        logo_image = findViewById(R.id.mainimage)
        backpress = findViewById(R.id.imageback)

        // Fields are refilled only after a successful save has set this flag; each one is set only
        // when its stored value is non-empty.
        if(sharedPreferenceVC.getString(this,"profilecomplete") == "yes"){
            if(sharedPreferenceVC.getString(this,"name")!!.isNotEmpty()){
                name!!.setText(sharedPreferenceVC.getString(this,"name"))
            }
            if(sharedPreferenceVC.getString(this,"designation")!!.isNotEmpty()){
                designation!!.setText(sharedPreferenceVC.getString(this,"designation"))
            }
            if(sharedPreferenceVC.getString(this,"company")!!.isNotEmpty()){
                company!!.setText(sharedPreferenceVC.getString(this,"company"))
            }
            if(sharedPreferenceVC.getString(this,"companytag")!!.isNotEmpty()){
                companytag!!.setText(sharedPreferenceVC.getString(this,"companytag"))
            }
            if(sharedPreferenceVC.getString(this,"mobile_1")!!.isNotEmpty()){
                mobile_1!!.setText(sharedPreferenceVC.getString(this,"mobile_1"))
            }
            if(sharedPreferenceVC.getString(this,"mobile_2")!!.isNotEmpty()){
                mobile_2!!.setText(sharedPreferenceVC.getString(this,"mobile_2"))
            }
            if(sharedPreferenceVC.getString(this,"address_1")!!.isNotEmpty()){
                address_1!!.setText(sharedPreferenceVC.getString(this,"address_1"))
            }
            if(sharedPreferenceVC.getString(this,"address_2")!!.isNotEmpty()){
                address_2!!.setText(sharedPreferenceVC.getString(this,"address_2"))
            }
            // The value stored under "address_3" goes into the pincode field, matching the key
            // used when saving.
            if(sharedPreferenceVC.getString(this,"address_3")!!.isNotEmpty()){
                pincode!!.setText(sharedPreferenceVC.getString(this,"address_3"))
            }
            if(sharedPreferenceVC.getString(this,"email")!!.isNotEmpty()){
                email!!.setText(sharedPreferenceVC.getString(this,"email"))
            }
            if(sharedPreferenceVC.getString(this,"website")!!.isNotEmpty()){
                website!!.setText(sharedPreferenceVC.getString(this,"website"))
            }
            // Reloading uploadurl here means that saving again without picking a new image keeps
            // the same logo URI.
            if(sharedPreferenceVC.getString(this,"uploadurl")!!.isNotEmpty()){
                logo_image!!.setImageURI(Uri.parse(sharedPreferenceVC.getString(this,"uploadurl")))
                hint_lay!!.visibility = View.GONE
                uploadurl =  sharedPreferenceVC.getString(this,"uploadurl")!!
            }
        }

        // The back icon behaves like the system back action.
        backpress!!.setOnClickListener {
            onBackPressed()
        }
        create_card = findViewById(R.id.post_button)

        create_card!!.setOnClickListener {

            // Checks run in this order and stop at the first empty required field, showing one
            // toast and saving nothing. For example, a filled name with an empty designation shows
            // "Enter Your Designation". Company tag, second mobile and website are optional, and a
            // field holding only spaces passes the check.
            if(name!!.text.toString().isEmpty()){
                Toast.makeText(this@ProfileAddVC,"Enter Your Name",Toast.LENGTH_SHORT).show()
            }else if(designation!!.text.toString().isEmpty()){
                Toast.makeText(this@ProfileAddVC,"Enter Your Designation",Toast.LENGTH_SHORT).show()
            }else if(company!!.text.toString().isEmpty()){
                Toast.makeText(this@ProfileAddVC,"Enter Your Company Name",Toast.LENGTH_SHORT).show()
            }else if(mobile_1!!.text.toString().isEmpty()){
                Toast.makeText(this@ProfileAddVC,"Enter Mobile Number",Toast.LENGTH_SHORT).show()
            }else if(email!!.text.toString().isEmpty()){
                Toast.makeText(this@ProfileAddVC,"Enter Your Email Address",Toast.LENGTH_SHORT).show()
            }else if(address_1!!.text.toString().isEmpty()){
                Toast.makeText(this@ProfileAddVC,"Enter Address Line One",Toast.LENGTH_SHORT).show()
            }else if(address_2!!.text.toString().isEmpty()){
                Toast.makeText(this@ProfileAddVC,"Enter Address Line Two",Toast.LENGTH_SHORT).show()
            }else if(pincode!!.text.toString().isEmpty()){
                Toast.makeText(this@ProfileAddVC,"Enter Area Pincode",Toast.LENGTH_SHORT).show()
            }else{

                // Prefixing "" turns each field's Editable text into a String for storage.
                sharedPreferenceVC.putString(this,"name","" + name!!.text)
                sharedPreferenceVC.putString(this,"designation","" + designation!!.text)
                sharedPreferenceVC.putString(this,"company","" + company!!.text)
                sharedPreferenceVC.putString(this,"companytag","" + companytag!!.text)
                sharedPreferenceVC.putString(this,"mobile_1","" + mobile_1!!.text)
                sharedPreferenceVC.putString(this,"mobile_2","" + mobile_2!!.text)
                sharedPreferenceVC.putString(this,"email","" + email!!.text)
                sharedPreferenceVC.putString(this,"website","" + website!!.text)
                sharedPreferenceVC.putString(this,"address_1","" + address_1!!.text)
                sharedPreferenceVC.putString(this,"address_2","" + address_2!!.text)
                sharedPreferenceVC.putString(this,"address_3","" + pincode!!.text)
                // Setting this flag makes the next onCreate refill the form from the stored
                // values.
                sharedPreferenceVC.putString(this,"profilecomplete","yes")
                // Stores an empty string when no logo was picked, so the restore step skips the
                // image.
                sharedPreferenceVC.putString(this,"uploadurl","" + uploadurl)

                // CardListVC opens on top of this screen; this activity is not finished, so it
                // stays on the back stack.
                startActivity(Intent(this@ProfileAddVC,CardListVC::class.java))

            }
        }
        // The picker is configured for a free-style crop from the gallery only, and its result
        // goes to the mLauncher callback.
        logo_image!!.setOnClickListener {
            mLauncher.launch(
                ImagePicker.with(this)
                    .cropFreeStyle()
                    .crop()
                    .galleryOnly()
                    .createIntent()
            )
        }
    }
}
