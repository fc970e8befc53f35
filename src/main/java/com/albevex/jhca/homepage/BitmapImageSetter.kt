/*
 * Puts a decoded bitmap into the reader's ImageView on the main thread and resets the page view
 * state for it. A usable bitmap is shown only while the activity is alive; otherwise it is
 * recycled. Zoom and the image matrix are reset, the swipe axis follows the image's shape, and
 * BitmapAdjustAction runs either now or after layout. Every path, including exceptions, ends by
 * clearing isImageLoading.
 */
package com.albevex.jhca.homepage

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.widget.ImageView

/**
 * Helper class for setting bitmap to image view
 */
class BitmapImageSetter(
    private val activity: ReaderActivity,
    private val bitmap: Bitmap?,
    private val imageView: ImageView
) {
    fun setBitmap() {
        try {
            if (bitmap != null && !bitmap.isRecycled) {
                // Check activity state before setting image
                if (!activity.isFinishing && !activity.isDestroyed && imageView.context != null) {
                    // Clearing the old drawable first detaches the previous page before the new
                    // bitmap is set.
                    imageView.setImageDrawable(null)
                    imageView.setImageBitmap(bitmap)

                    val resource = BitmapDrawable(activity.resources, bitmap)
                    activity.currentScale = 1f
                    activity.imageMatrix.reset()
                    // Landscape pages swipe horizontally: 1600x1000 gives HORIZONTAL, while
                    // 1000x1600 or a square page gives VERTICAL.
                    activity.pageSwipeAxis = if (resource.intrinsicWidth > resource.intrinsicHeight) {
                        ReaderActivity.PageSwipeAxis.HORIZONTAL
                    } else {
                        ReaderActivity.PageSwipeAxis.VERTICAL
                    }

                    // Wait until ImageView actually has size.
                    val adjust = BitmapAdjustAction(imageView, activity, resource)
                    // Before the first layout the view reports zero size, so the fitting is posted
                    // to run after layout.
                    if (imageView.width <= 0 || imageView.height <= 0) {
                        imageView.post { adjust() }
                    } else {
                        adjust()
                    }

                    activity.isImageLoading.set(false)
                } else {
                    Log.w("", "Activity or ImageView context is invalid, recycling bitmap")
                    // The bitmap is never shown on this path, so it is recycled to free its
                    // memory.
                    try {
                        if (bitmap?.isRecycled == false) {
                            bitmap?.recycle()
                        }
                    } catch (e: Exception) {
                        Log.e("", "Error recycling bitmap", e)
                    }
                    activity.isImageLoading.set(false)
                }
            } else {
                Log.e("", "Failed to decode bitmap from stream or bitmap is recycled")
                // 不回收：bitmap 已回收或为空
                activity.isImageLoading.set(false)
            }
        } catch (e: Exception) {
            Log.e("", "Error setting bitmap to ImageView", e)
            try {
                if (bitmap?.isRecycled == false) {
                    bitmap.recycle()
                }
            } catch (recycleException: Exception) {
                Log.e("", "Error recycling bitmap in exception handler", recycleException)
            }
            activity.isImageLoading.set(false)
        }
    }
}
