/*
 * Checks the generated binding classes under Robolectric: ActivityMainBinding exposes its views,
 * and a HomeItemDataBean set as m on ItemHomeFragmentBinding reaches its text views.
 */
package com.albevex.jhca

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.albevex.jhca.databinding.ActivityMainBinding
import com.albevex.jhca.databinding.ItemHomeFragmentBinding
import com.albevex.jhca.homepage.bean.HomeItemDataBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun bindingInflatesLayoutAndFindsViews() {
        val binding = ActivityMainBinding.inflate(inflater)
        assertNotNull(binding.vp2)
        assertNotNull(binding.ctLayout)
        // The root view and tvTitle are the same object, so the layout's root itself carries that
        // id.
        assertEquals(binding.root, binding.tvTitle)
    }

    @Test
    fun boundVariableReachesTaggedViews() {
        val binding = ItemHomeFragmentBinding.inflate(inflater)
        binding.m = HomeItemDataBean("", "海贼王", "热血")
        // Bound values are applied only when pending bindings run, so the texts are read after
        // this call.
        binding.executePendingBindings()
        assertEquals("海贼王", binding.tvName.text.toString())
        assertEquals("热血", binding.tvType.text.toString())
    }
}
