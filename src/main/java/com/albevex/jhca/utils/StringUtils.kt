/*
 * Decodes Base64 text into a Bitmap; any exception, such as from malformed Base64, is printed and
 * gives null, as do bytes BitmapFactory can't read as an image.
 */
package com.albevex.jhca.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object StringUtils {
    /**
     * 讲base64转成bitmap图像
     */
    fun stringToBitmap(string: String?): Bitmap?  {
        var bitmap: Bitmap? = null
        try {
            val bitmapArray = Base64.decode(string, Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }
}
