/*
 * Turns the page request's answer into a shown page on the main thread, or falls back to the Glide
 * path when the request fails. Each delivery first checks that its page is still the one on show.
 */
package com.albevex.jhca.homepage

import android.graphics.BitmapFactory
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.load.model.GlideUrl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** The page request's callback: the decoded page, or the fallback loaders, run on the main thread. */
class PageRequestCallback(
    private val activity: ReaderActivity,
    private val url: GlideUrl,
    private val imageView: ImageView
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e("ReaderActivity", "page load failed: ${e.message}")
        activity.runOnUiThread(Function0Runnable({ if (activity.isCurrentPage(url)) activity.loadImageWithFallback(url, imageView) }, 1))
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            // A non-2xx answer takes the same path as a network failure.
            if (!it.isSuccessful) return onFailure(call, IOException("HTTP ${it.code}"))
            // Decoding runs on the OkHttp thread, off the main thread; decodeStream returns null
            // when the bytes are not an image, and that null is passed on unchanged.
            val bitmap = BitmapFactory.decodeStream(it.body!!.byteStream())
            activity.runOnUiThread(Function0Runnable({
                if (activity.isCurrentPage(url)) BitmapImageSetter(activity, bitmap, imageView).setBitmap()
            }, 1))
        }
    }

    /**
     * deliver calls block at once on the calling thread and adds no thread switch of its own.
     */
    companion object {
        /** Runs the page's answer, on the main thread that Function0Runnable is posted to. */
        @JvmStatic
        fun deliver(block: () -> Unit) = block()
    }
}

/** The OkHttp image load's answer, run on the main thread. */
class OkHttpImageCallback {
    companion object {
        @JvmStatic
        fun deliver(block: () -> Unit) = block()
    }
}
