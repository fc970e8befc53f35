package com.albevex.jhca.widget

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Rounds the corners of the image by [dp]. */
class GlideRoundTransform(private val dp: Int = 4) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, (dp * Resources.getSystem().displayMetrics.density).toInt())

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideRoundTransform$dp".toByteArray())
    }

    override fun equals(other: Any?) = other is GlideRoundTransform && other.dp == dp

    override fun hashCode() = "GlideRoundTransform".hashCode() + dp
}
