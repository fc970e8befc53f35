/*
 * Four line buttons all open the same unlock dialog. Its positive button's listener is replaced
 * after show, and handleUnlockClick dismisses the dialog, requests a reward ad and enters
 * MainActivity. It enters whether the ad succeeds or not, with a toast on failure.
 */
package com.albevex.jhca.ad

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Toast
import android.app.AlertDialog
import com.albevex.jhca.MainActivity
import com.albevex.jhca.R
import com.albevex.jhca.base.EngineActivity
import com.albevex.jhca.databinding.ActivitySplashAdBinding

/**
 * The ad screen after the splash when ads are on: each line unlocks the app with a reward ad;
 * an ad that cannot be had lets the app go on.
 */
class SplashAdActivity : EngineActivity<ActivitySplashAdBinding>(R.layout.activity_splash_ad) {

    override fun initView() {
        listOf(binding.btnLine1, binding.btnLine2, binding.btnLine3, binding.btnLine4).forEach { line ->
            line.setOnClickListener { showUnlockDialog() }
        }
    }

    override fun initData() {}

    private fun showUnlockDialog() {
        val dialog = AlertDialog.Builder(this)
            .setMessage("观看一段广告即可解锁进入")
            .setPositiveButton("解锁", null)
            .setNegativeButton("取消", null)
            .show()
        // Setting the listener on the button after show stops AlertDialog from dismissing the
        // dialog on that click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(ClickDispatcher(this, dialog, 0))
    }

    private fun enter() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes this screen, so back from MainActivity does not return to it.
        finish()
    }

    companion object {
        @JvmStatic
        fun handleUnlockClick(activity: SplashAdActivity, dialog: AlertDialog, view: View) {
            dialog.dismiss()
            AdUtil.requestRewardAd(activity, object : AdUtil.AdListener {
                override fun onSuccess() = activity.enter()

                override fun onFailure() {
                    Toast.makeText(activity, "广告未完成", Toast.LENGTH_SHORT).show()
                    activity.enter()
                }
            })
        }
    }
}
