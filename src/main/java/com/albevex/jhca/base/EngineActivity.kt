/*
 * Overrides the layout-id setContentView so that inflation, binding, initView and initData happen
 * in that one call. With the default layout id 0, the base activity sets no content and binding
 * stays uninitialized.
 */
package com.albevex.jhca.base

import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base activity of the bound screens: the layout given to the constructor is set as the content
 * inside super.onCreate, bound, and then initView and initData run.
 */
abstract class EngineActivity<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int = 0) :
    AppCompatActivity(contentLayoutId) {

    lateinit var binding: B
    lateinit var rootView: View

    abstract fun initView()

    abstract fun initData()

    override fun setContentView(layoutResID: Int) {
        // Inflated without a parent, the root's layout_ attributes are not applied;
        // setContentView(View) makes it fill the window.
        rootView = layoutInflater.inflate(layoutResID, null)
        setContentView(rootView)
        engineInit()
    }

    protected fun engineInit() {
        // The !! turns a null binding into an immediate exception, before initView can use it.
        binding = DataBindingUtil.bind(rootView)!!
        initView()
        initData()
    }

    fun requireActivity(): EngineActivity<B> = this

    fun finishTransition() {
        finish()
    }
}
