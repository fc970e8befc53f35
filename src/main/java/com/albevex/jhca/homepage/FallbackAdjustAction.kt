/*
 * After the fallback load succeeds, and only while the activity is alive, fades the image to full
 * opacity, fits it to the screen width and briefly shows the direction hint.
 */
package com.albevex.jhca.homepage

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * 备用加载成功后：淡入图片并按屏幕宽度调整。
 */
class FallbackAdjustAction(
    private val activity: ReaderActivity,
    private val imageView: ImageView,
    private val resource: Drawable?,
) : () -> Unit {
    override fun invoke() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (imageView.alpha < 1f) {
                imageView.animate().alpha(1f).setDuration(activity.PAGE_CROSSFADE_MS).start()
            }
            activity.adjustImageToScreenWidth(imageView, resource)
            activity.showDirectionHintQuick()
        }
    }
}
