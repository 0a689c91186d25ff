/*
 * Static helpers for reminder screens: a PendingIntent flag chosen by SDK level, zero padding,
 * 24-hour to 12-hour time formatting and centered toasts.
 */
package com.example.mylibrary

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.widget.Toast

class Utils {
    companion object{
        val pendingIntent: Int
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        fun pad(str1: String): String {
            var str = str1
            // Only one-character input is padded: "7" becomes "07", while "12" and "" pass through
            // unchanged.
            if (str.length == 1) {
                str = "0$str"
            }
            return str
        }

        /**
         * Examples: (0, 5) gives "12 : 05 AM", (12, 0) gives "12 : 00 PM", and (13, 7) gives "01 :
         * 07 PM".
         */
        fun amPm(hur1: Int, min: Int): String {
            var hur = hur1
            var str: String
            if (hur >= 12) {
                str = "PM"
                hur -= 12
            } else {
                str = "AM"
            }
            if (hur == 0) {
                hur = 12
            }
            return pad("" + hur) + " : " + pad("" + min) + " " + str
        }

            fun toastCenter(context: Context?, str: String) {
                val toast = Toast.makeText(context, "" + str, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }

    }

}
