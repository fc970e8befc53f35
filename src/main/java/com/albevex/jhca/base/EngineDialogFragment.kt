/*
 * Binds the fragment's view as soon as it is created, then runs initView and initData so both can
 * use binding. setMaxWidth sizes the dialog window afterwards.
 */
package com.albevex.jhca.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import kotlin.math.min

/** Base dialog fragment: its view is bound, then initView and initData run. */
abstract class EngineDialogFragment<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int = 0) :
    DialogFragment(contentLayoutId) {

    lateinit var binding: B

    abstract fun initView()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view comes from the layout id given to DialogFragment, which must be a data-binding
        // layout.
        binding = DataBindingUtil.bind(view)!!
        initView()
        initData()
    }
}

/** Sizes the dialog's window to [maxWidth] dp at most, and to [percent] of the screen less [margin] dp on each side. */
fun DialogFragment.setMaxWidth(maxWidth: Int, margin: Int = 0, percent: Float = 1f) {
    // Returns early while there is no dialog or window, so it has to run once the dialog exists.
    val window = dialog?.window ?: return
    val dm = resources.displayMetrics
    // For example, with maxWidth 320, margin 16, percent 0.9, density 2 and 1080 px: min(640, 972
    // - 64 = 908) = 640 px, while the height stays the window's own.
    val width = min(maxWidth * dm.density, dm.widthPixels * percent - 2 * margin * dm.density)
    window.setLayout(width.toInt(), window.attributes.height)
}
