/*
 * Drives the launch. initView shows a non-cancelable privacy dialog; loadConfig runs only from
 * onAgreeClick, and onRefuseClick finishes the activity. loadConfig fetches the config in
 * lifecycleScope, stores it in SerialConfig through saveConfig, and compares the stored version
 * with BuildConfig.VERSION_NAME. goOn then opens exactly one next screen and finishes this one;
 * when adFlag is 1, the splash ad is shown in flContent first.
 */
package com.albevex.jhca

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.albevex.jhca.ad.AdUtil
import com.albevex.jhca.ad.SplashAdActivity
import com.albevex.jhca.base.EngineActivity
import com.albevex.jhca.databinding.ActivitySplashBinding
import com.albevex.jhca.dial.CustomDialog
import com.albevex.jhca.homepage.UpgradeActivity
import com.albevex.jhca.homepage.bean.UpgradeBean
import com.drake.net.Get
import kotlinx.coroutines.launch

/**
 * The launcher: asks for consent to the privacy policy, then loads the app config and goes on to
 * the main frame, or to the upgrade screen when the config names a newer version.
 */
class SplashActivity : EngineActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    override fun initView() {
        val dialog = CustomDialog(this, R.style.DialogTheme, R.layout.dialog_privacy)
        // Not cancelable, so back or an outside touch cannot close it without a choice.
        dialog.setCancelable(false)
        dialog.show()
        dialog.findViewById<View>(R.id.tv_agree).setOnClickListener(SplashClickListener(dialog, this, 0))
        dialog.findViewById<View>(R.id.tv_refuse).setOnClickListener(SplashClickListener(dialog, this, 1))
    }

    override fun initData() {}

    private fun loadConfig() {
        lifecycleScope.launch {
            try {
                saveConfig(Get<UpgradeBean>(CONFIG_PATH).await())
            } catch (e: Exception) {
                Log.w("SplashActivity", "app config failed", e)
                // A failed request or save counts as no upgrade; goOn then decides by whatever
                // adFlag SerialConfig already holds.
                return@launch goOn(false)
            }
            val newer = isNewerVersion(SerialConfig.versionCode, BuildConfig.VERSION_NAME)
            // With ads on, goOn waits for the splash ad to close or fail, and then opens
            // SplashAdActivity, so the reward gate follows the splash ad.
            if (SerialConfig.adFlag == 1) AdUtil.showSplashAd(this@SplashActivity, binding.flContent) { goOn(newer) }
            else goOn(newer)
        }
    }

    private fun goOn(newer: Boolean) {
        // The first true branch decides, so a newer version wins over the ad screen.
        when {
            newer -> UpgradeActivity.start(this)
            SerialConfig.adFlag == 1 -> startActivity(Intent(this, SplashAdActivity::class.java))
            else -> startActivity(Intent(this, MainActivity::class.java))
        }
        // Runs after every branch, so back from the next screen never returns here.
        finish()
    }

    companion object {
        /** The app config's path on the app API (NetConfig.host). */
        const val CONFIG_PATH = "/api/app/config"

        @JvmStatic
        fun onAgreeClick(dialog: CustomDialog, activity: SplashActivity, view: View) {
            dialog.dismiss()
            activity.loadConfig()
        }

        @JvmStatic
        fun onRefuseClick(dialog: CustomDialog, activity: SplashActivity, view: View) {
            dialog.dismiss()
            activity.finish()
        }

        /**
         * Copies the bean into SerialConfig; the app id and slot ids that AdUtil reads later come
         * from here.
         */
        fun saveConfig(bean: UpgradeBean) {
            SerialConfig.AdFlag = bean.status
            SerialConfig.versionCode = bean.version
            SerialConfig.versionNote = bean.versionNote
            SerialConfig.pathUrl = bean.pathUrl
            SerialConfig.ADID = bean.adId
            SerialConfig.SPLASH_AD = bean.splashAd
            SerialConfig.REWARD_AD = bean.rewardAd
            SerialConfig.FEED_AD = bean.feedAd
            SerialConfig.SCREEN_AD = bean.screenAd
            SerialConfig.adNum = bean.adNum
        }

        /** Whether [version] is above [current], comparing dot-separated numbers ("2.0.10" > "2.0.9"). */
        fun isNewerVersion(version: String, current: String): Boolean {
            // Non-numeric parts count as 0, and the shorter list is padded with 0. For "2.0.10"
            // against "2.0.9", the first difference is at index 2, where 10 - 9 = 1, so the result
            // is true.
            val a = version.split('.').map { it.toIntOrNull() ?: 0 }
            val b = current.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
                if (d != 0) return d > 0
            }
            // Equal versions, or ones that differ only by trailing zeros such as "2.0" and
            // "2.0.0", are not newer.
            return false
        }
    }
}
