/*
 * Shows the about screen on the shared toolbar activity base. initView makes the status bar
 * transparent with light mode, fills the version label and sets the toolbar title, while initData
 * does nothing.
 */
package com.albevex.jhca.mine

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.albevex.jhca.R
import com.albevex.jhca.base.EngineToolbarActivity
import com.albevex.jhca.databinding.ActivityAboutUsBinding
import com.albevex.jhca.utils.CommonUtils
import kotlin.jvm.JvmStatic
import statusbar.StatusBarHelper

class AboutUsActivity : EngineToolbarActivity<ActivityAboutUsBinding>(R.layout.activity_about_us) {
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun initView() {
        StatusBarHelper.setStatusBarColor(
            this,
            ContextCompat.getColor(this, android.R.color.transparent)
        )
        StatusBarHelper.setLightMode(this, true)

        // The version string resource is a format pattern, and the installed app's version name
        // fills its placeholder.
        binding.versionName.text = String.format(getString(R.string.version),
            CommonUtils.getAppVersionName())

        setTitle(getString(R.string.about_version))
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun initData() {

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with a plain intent that carries no extras, so callers need only a
            // context.
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

}
