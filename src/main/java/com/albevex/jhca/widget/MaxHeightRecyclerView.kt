/*
 * Caps a RecyclerView's height. A positive maximum, read from the MaxHeightRecyclerView styleable
 * or set at runtime, replaces the parent's height spec with an AT_MOST spec. The list then shrinks
 * to fit its content but never grows past the cap.
 */
package com.albevex.jhca.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.albevex.jhca.R

/**
 * RecyclerView which limits its height from XML or programmatically.
 */
class MaxHeightRecyclerView : RecyclerView {
    /**
     * Height cap in pixels; zero or below means no cap and the parent's spec is used unchanged.
     */
    private var mMaxHeight: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // Reads the styleable's first attribute and keeps 0, meaning no cap, when it is absent.
        mMaxHeight = array.getLayoutDimension(0, mMaxHeight)
        array.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        if (mMaxHeight > 0) {
            // The parent's spec is dropped entirely. With a cap of 600 and a parent offering
            // exactly 400, the list may still measure up to 600.
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, heightSpec)
    }

    fun setMaxHeight(maxHeight: Int) {

        this.mMaxHeight = maxHeight
        // Without requestLayout, the new cap would only apply at a later layout pass triggered by
        // something else.
        requestLayout() // Cần gọi để cập nhật kích thước

    }
}
