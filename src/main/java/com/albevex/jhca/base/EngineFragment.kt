/*
 * Binds the view that the fragment's layout inflates, then calls the subclass hooks in a fixed
 * order: initView first, then initData.
 */
package com.albevex.jhca.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Base fragment of the bound pages: once its view exists it is bound, then initView and initData run. */
abstract class EngineFragment<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int = 0) :
    Fragment(contentLayoutId) {

    /**
     * Set only in onViewCreated; reading it earlier, such as in onCreate, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    abstract fun initView()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null for a layout that is not a data binding layout, and the !! then
        // throws; it must come before the hooks because both use binding.
        binding = DataBindingUtil.bind(view)!!
        initView()
        initData()
    }
}
