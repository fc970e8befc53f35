/*
 * Downloads a page image with a plain OkHttp request as a last fallback and shows it through
 * BitmapImageSetter. The request and the RGB_565 decode run on the caller's thread; only the
 * hand-off to the ImageView switches to Dispatchers.Main. A failed HTTP status, an activity that
 * finished during the download, or any exception ends with isImageLoading cleared.
 */
package com.albevex.jhca.homepage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.load.model.GlideUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * OkHttp fallback for image loading; the bitmap is set on the main thread.
 */
suspend fun ReaderActivity.loadImageWithOkHttpSuspend(glideUrl: GlideUrl, imageView: ImageView) {
    try {
        val client = OkHttpClient()
        val urlVal: String = glideUrl.toStringUrl()
        val request = Request.Builder()
            .url(urlVal)
            .addHeader("Accept", "*/*")
            .addHeader("X-API-Key","YOUR_API_KEY")
            .build()

        // execute() blocks. Only setBitmap is moved to Dispatchers.Main, so the caller runs this
        // off the main thread. use closes the response on every path.
        client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
            Log.e("", "OkHttp response failed: ${response.code}")
            isImageLoading.set(false)
        } else {
                response.body?.byteStream()?.let { inputStream ->
                    val options = BitmapFactory.Options().apply {
                        // RGB_565 uses two bytes per pixel instead of four and drops alpha,
                        // halving a page's memory; for example, 1000x1600 takes about 3.2 MB
                        // rather than 6.4 MB.
                        inPreferredConfig = Bitmap.Config.RGB_565
                        inSampleSize = 1
                        inJustDecodeBounds = false
                        inMutable = true
                    }

                    val originalBitmap = BitmapFactory.decodeStream(inputStream, null, options)

                    // Checked after the blocking download and decode, since the activity may have
                    // finished meanwhile; the bitmap is recycled because nothing will show it.
                    if (isFinishing || isDestroyed) {
                        Log.w("", "Activity became invalid during image load, recycling bitmap")
                        if (originalBitmap != null) {
                            try {
                                if (!originalBitmap.isRecycled) {
                                    originalBitmap.recycle()
                                }
                            } catch (e: Exception) {
                                Log.e("", "Error recycling bitmap after activity became invalid", e)
                            }
                        }
                        isImageLoading.set(false)
                        // Leaves only the let block; use still closes the response.
                        return@let
                    }

                    // decodeStream may return null, in which case BitmapImageSetter logs the
                    // failure and clears isImageLoading.
                    withContext(Dispatchers.Main) {
                        BitmapImageSetter(this@loadImageWithOkHttpSuspend, originalBitmap, imageView).setBitmap()
                    }
                }
        }
        }

    } catch (e: Exception) {
        Log.e("", "OkHttp image load also failed: ${e.message}")
        isImageLoading.set(false)
    }
}
