/*
 * Gives every cell of the recommended grid the same margin on all four sides.
 */
package com.albevex.jhca.homepage

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps around the cells of the recommended grid. */
class RecommendItemDecoration(recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    /**
     * 4 dp in pixels, truncated, so density 2.75 gives 11 px; two neighbours together leave 8 dp
     * between cells and 4 dp at the edges.
     */
    private val half = (4 * recyclerView.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(half, half, half, half)
    }
}
