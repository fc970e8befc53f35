/*
 * Shows the contact screen on the shared toolbar activity base, with the same transparent,
 * light-mode status bar setup as the about screen and a title from the mine_message string. It
 * loads no data.
 */
package com.albevex.jhca.mine

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.albevex.jhca.R
import com.albevex.jhca.base.EngineToolbarActivity
import com.albevex.jhca.databinding.ActivityContactBinding
import kotlin.jvm.JvmStatic
import statusbar.StatusBarHelper

class ContactActivity : EngineToolbarActivity<ActivityContactBinding>(R.layout.activity_contact) {
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun initView() {
        StatusBarHelper.setStatusBarColor(
            this,
            ContextCompat.getColor(this, android.R.color.transparent)
        )
        StatusBarHelper.setLightMode(this, true)

        setTitle(getString(R.string.mine_message))
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun initData() {

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Uses a plain intent with no extras, because nothing on this screen reads intent
            // data.
            context.startActivity(Intent(context, ContactActivity::class.java))
        }
    }

}
