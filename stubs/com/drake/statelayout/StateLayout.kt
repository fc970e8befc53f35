// Stand-in for drake StateLayout (not served): shows its content, or an empty notice when there is nothing to show.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val emptyView = TextView(context).apply {
        text = "暂无内容"
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    /**
     * Only a layout inflated from XML gets this notice; drake's StateLayout shows its configured
     * empty layout instead.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun showContent() = show(false)

    fun showEmpty() = show(true)

    private fun show(empty: Boolean) {
        for (i in 0 until childCount) getChildAt(i).visibility = if (empty) View.GONE else View.VISIBLE
        emptyView.visibility = if (empty) View.VISIBLE else View.GONE
    }
}
