package com.brinoria.visitingcardlibrary

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import java.io.File

class UtilsVC
{
    companion object {

        fun get_app_name(context: Context): String? {
            var shareApptittle: String? = "Visiting Card Maker"
            try {
                val app: ApplicationInfo =
                    context.packageManager
                        .getApplicationInfo(
                            context.packageName,
                            PackageManager.GET_META_DATA
                        )
                val bundle: Bundle? = app.metaData
                // A missing metadata bundle or key yields null, so the default survives only when
                // the package lookup throws.
                shareApptittle =
                    bundle?.getString("com.brinoria.visitingcardlibrary.share_noti_vc")
            } catch (e: PackageManager.NameNotFoundException) { // package not found: keep the default name
                e.printStackTrace()
            }
            return shareApptittle
        }


        fun getStoragedir(context: Context): String {
            // Only builds the path; nothing is created on disk.
            return File(context.filesDir, "autogenerate").absolutePath + "/vcard_auto_generate.png"
        }

    }
}
