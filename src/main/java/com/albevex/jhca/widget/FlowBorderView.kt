package com.albevex.jhca.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * White rounded background with a 1dp border whose gradient turns once every 2.5 s; children are
 * drawn on top.
 */
class FlowBorderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var sweepAngle = 0f
    private var borderWidth = 1 * context.resources.displayMetrics.density  // 1dp
    private var cornerRadius = 32f  // Bo tròn góc
    private var valueAnimator: ValueAnimator? = null

    init {
        setWillNotDraw(false)  // Đảm bảo onDraw được gọi
        // Starts in the constructor and repeats, redrawing the view each frame, until the view is
        // detached; it starts again when the view is attached again.
        animateBorder()
    }

    private fun animateBorder() {
        val valueAnimator = ValueAnimator.ofFloat(0f, 360f)
        this.valueAnimator = valueAnimator
        valueAnimator.duration = 2500
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.addUpdateListener { animation ->
            sweepAngle = animation.animatedValue as Float
            invalidate()  // Vẽ lại background và border
        }
        valueAnimator.start()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // A stroke is centred on its path, so insetting by half its width keeps the whole border
        // inside the view.
        val halfStroke = borderWidth / 2  // Dịch border sang trong thêm 0.5dp

        // Vẽ background và viết radius cho FrameLayout
        val backgroundRect = RectF(halfStroke, halfStroke, (width - halfStroke), (height - halfStroke))// Vẽ tràn ra ngoài một nửa border
        // The background is inset by a full border width so it sits inside the stroke, and its
        // radius shrinks by the same amount, e.g. 32 - 3 = 29 px at density 3, so its corners
        // follow the border's.
        val bgRect = RectF(borderWidth, borderWidth, (width - borderWidth), (height - borderWidth))  // Vẽ background bên trong

        // Vẽ background
        val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bgPaint.color = Color.WHITE  // Màu nền
        canvas.drawRoundRect(bgRect, cornerRadius - borderWidth, cornerRadius - borderWidth, bgPaint)

        // Vẽ border với gradient chảy liên tục
        val gradient = SweepGradient(
            width / 2f, height / 2f,
            intArrayOf(Color.parseColor("#FF7E32"), Color.WHITE, Color.parseColor("#FF7E32"), Color.WHITE, Color.parseColor("#FF7E32")),  // Gradient cam-trắng
            floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f)  // Các điểm gradient
        )
        val matrix = Matrix()
        // Turning the shader, not the rectangle, makes the colour bands travel around a fixed
        // border.
        matrix.postRotate(sweepAngle, width / 2f, height / 2f)  // Quay gradient quanh tâm
        gradient.setLocalMatrix(matrix)

        paint.shader = gradient
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth  // Độ dày của border (1dp)

        // Vẽ border bo tròn
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint)

        // Gọi super.dispatchDraw(canvas) để vẽ nội dung của các view con
        super.dispatchDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        valueAnimator?.takeIf { !it.isStarted }?.start()
    }

    override fun onDetachedFromWindow() {
        // The animator would otherwise run on and hold the view and its screen.
        valueAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
