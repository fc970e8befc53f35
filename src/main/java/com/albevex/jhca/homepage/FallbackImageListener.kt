/*
 * Listens to Glide's fallback image request for a reader page. On failure it hands the same URL to
 * the activity's OkHttp loader, or only clears isImageLoading once the activity is finishing. On
 * success it resets zoom and matrix, picks the swipe axis from the drawable's shape, runs
 * FallbackAdjustAction now or after layout, and clears isImageLoading.
 */
package com.albevex.jhca.homepage

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide 备用加载的监听器：失败时改用 OkHttp 加载。
 */
class FallbackImageListener(
    private val activity: ReaderActivity,
    private val glideUrl: GlideUrl,
    private val imageView: ImageView,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        Log.e("", "Fallback image load also failed: ${e?.message}")
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.loadImageWithOkHttp(glideUrl, imageView)
        } else {
            activity.isImageLoading.set(false)
        }
        // Returning true marks the failure as handled, so Glide does not pass it on to the target.
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (resource != null) {
                activity.currentScale = 1f
                activity.imageMatrix.reset()
                activity.pageSwipeAxis = if (resource.intrinsicWidth > resource.intrinsicHeight) {
                    ReaderActivity.PageSwipeAxis.HORIZONTAL
                } else {
                    ReaderActivity.PageSwipeAxis.VERTICAL
                }
            }

            // Wait until ImageView actually has size.
            val needsDeferredAdjust = imageView.width <= 0 || imageView.height <= 0
            val adjust = FallbackAdjustAction(activity, imageView, resource)
            // A view not yet laid out has zero size, so the adjustment is posted until layout
            // gives it dimensions.
            if (needsDeferredAdjust) {
                imageView.post { adjust() }
            } else {
                adjust()
            }

            activity.isImageLoading.set(false)
            // Returning false lets Glide set the drawable on the target as usual.
            return false
        }

        Log.w("", "Activity is finishing or destroyed, skipping fallback image setup")
        return false
    }

    companion object {
        /** Runs the fallback's failure handling on the main thread. */
        @JvmStatic
        fun deliver(block: () -> Unit) = block()
    }
}
