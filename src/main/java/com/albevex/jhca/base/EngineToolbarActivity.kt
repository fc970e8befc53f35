/*
 * Wraps every page's layout in a shared toolbar screen: setContentView inflates the toolbar frame,
 * binds its actionbar, puts the page layout into the engine_content container and then calls
 * engineInit. After that, the toolbar title follows setTitle.
 */
package com.albevex.jhca.base

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.albevex.jhca.R
import com.albevex.jhca.databinding.LayoutEngineToolbarBinding

/** An EngineActivity whose content sits below the toolbar layout; actionLeft goes back. */
abstract class EngineToolbarActivity<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int = 0) :
    EngineActivity<B>(contentLayoutId) {

    lateinit var actionbar: LayoutEngineToolbarBinding

    override fun setContentView(layoutResID: Int) {
        val root = layoutInflater.inflate(R.layout.activity_engine_toolbar, null)
        actionbar = DataBindingUtil.bind(root.findViewById<View>(R.id.actionbar))!!
        actionbar.actionLeft.setOnClickListener { finishTransition() }
        val content = root.findViewById<ViewGroup>(R.id.engine_content)!!
        // Inflating with the container as parent but attachToRoot false gives the page root the
        // container's layout params; addView then attaches it and rootView keeps it.
        rootView = layoutInflater.inflate(layoutResID, content, false)
        content.addView(rootView)
        // This is the View overload, so it does not re-enter this override.
        setContentView(root)
        engineInit()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // A title set before setContentView only reaches the framework; without the check, the
        // lateinit read would throw.
        if (::actionbar.isInitialized) actionbar.actionTitle.text = title
    }
}
