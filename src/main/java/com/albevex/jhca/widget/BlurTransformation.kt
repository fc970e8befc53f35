package com.albevex.jhca.widget

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Blurs the image by scaling it down by [sampling] and back up with filtering. */
class BlurTransformation @JvmOverloads constructor(context: Context, private val sampling: Int = 8) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val small = Bitmap.createScaledBitmap(
            toTransform, maxOf(1, toTransform.width / sampling), maxOf(1, toTransform.height / sampling), true
        )
        return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BlurTransformation$sampling".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation && other.sampling == sampling

    override fun hashCode() = "BlurTransformation".hashCode() + sampling
}
