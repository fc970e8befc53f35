/*
 * Runs once a bitmap is on the view: it fades a partly transparent image up to full opacity, fits
 * it to the screen width, then briefly shows the direction hint.
 */
package com.albevex.jhca.homepage

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

/**
 * 位图设置后：淡入图片并按屏幕宽度调整。
 */
class BitmapAdjustAction(
    private val imageView: ImageView,
    private val activity: ReaderActivity,
    private val drawable: BitmapDrawable,
) : () -> Unit {
    override fun invoke() {
        if (imageView.alpha < 1f) {
            imageView.animate().alpha(1f).setDuration(activity.PAGE_CROSSFADE_MS).start()
        }
        activity.adjustImageToScreenWidth(imageView, drawable)
        activity.showDirectionHintQuick()
    }
}
