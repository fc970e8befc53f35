/*
 * Shows the pending version number and release notes in a window sized to part of the screen, and
 * when the update button is tapped downloads the APK from SerialConfig.pathUrl. While the download
 * runs, the button text shows the percentage received. Once the file is complete, the activity
 * finishes and the file goes to the system installer through the app's FileProvider authority.
 */
package com.albevex.jhca.homepage

import android.content.Context
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics

import com.drake.net.Get
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.utils.scopeNetLife
import com.albevex.jhca.R
import com.albevex.jhca.SerialConfig
import com.albevex.jhca.base.EngineActivity
import com.albevex.jhca.base.throttleClick
import com.albevex.jhca.databinding.ActivityUpgradeBinding
import com.albevex.jhca.utils.CommonUtils

import java.io.File

class UpgradeActivity : EngineActivity<ActivityUpgradeBinding>(R.layout.activity_upgrade) {

    private fun setDisplay() {
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        val lp = window.attributes
        // Window is 80% by 60% of the screen, e.g. 1080x2340 pixels gives 864x1404.
        lp.width = (dm.widthPixels * 0.8).toInt()
        lp.height = (dm.heightPixels * 0.6).toInt()
        window.attributes = lp
    }

    override fun initView() {
        setDisplay()
        binding.tvVersion.text = "v" + SerialConfig.versionCode

        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvContent.text = SerialConfig.versionNote
        binding.tvUpdate.throttleClick {
            upgrade()
        }
    }

    private fun upgrade() {
        scopeNetLife {
            // File name is the app name plus version, e.g. "App_v12.apk".
            val apkName = CommonUtils.getAppName() + "_v" + SerialConfig.versionCode + ".apk"
            val file = Get<File>(SerialConfig.pathUrl) {
                setDownloadFileName(apkName)
                // Uses internal files storage when the external cache directory is null.
                setDownloadDir(requireActivity().externalCacheDir ?: requireActivity().filesDir)
                addDownloadListener(object : ProgressListener() {
                    override fun onProgress(p: Progress) {
                        // Posting to the button keeps the text change on the UI thread whatever
                        // thread reports progress.
                        binding.tvUpdate.post {
                            binding.tvUpdate.text = getString(R.string.upgrade_downloading) + p.progress() + "%"
                        }
                    }
                })
            }.await()
            // Runs only after await returns the completed file, so the installer never gets a
            // partial download.
            finishTransition()
            // The authority is the package name plus ".fileprovider" and has to match the provider
            // declared for the app.
            CommonUtils.installApp(file, CommonUtils.getAppPackageName() + ".fileprovider")
        }
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UpgradeActivity::class.java))
        }
    }
}
