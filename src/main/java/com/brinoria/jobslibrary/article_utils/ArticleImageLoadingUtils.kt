/*
 * Chooses a BitmapFactory sample factor from image bounds already read into options, typically by
 * a decode with inJustDecodeBounds.
 */
package com.brinoria.jobslibrary.article_utils

import android.content.Context
import android.graphics.BitmapFactory

import kotlin.math.roundToInt

class ArticleImageLoadingUtils(val context: Context) {


    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {

        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val heightRatio = (height.toFloat() /reqHeight).roundToInt()
            val widthRatio = (width.toFloat() / reqWidth).roundToInt()
            // For a 4000x3000 image and an 800x600 request, both ratios are 5, so the factor is 5.
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }
        val totalPixels = (width * height).toFloat()
        val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
        // Keep the decoded pixel count within twice the requested area
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++
        }
        return inSampleSize
    }

}
