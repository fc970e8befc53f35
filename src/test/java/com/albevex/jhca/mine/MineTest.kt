/*
 * Robolectric tests for MineFragment's rows and the screens they lead to. Each row click must
 * start the matching activity, read back from the shadow's started-activity queue. The about
 * screen must show the version and close from its back button. The permission list must reflect
 * which runtime permissions were granted, and a row click must open the system app settings. The
 * upgrade screen must download an APK from a local server, save it in the external cache and start
 * its install.
 */
package com.albevex.jhca.mine

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.jhca.MainActivity
import com.albevex.jhca.R
import com.albevex.jhca.SerialConfig
import com.albevex.jhca.WebViewActivity
import com.albevex.jhca.homepage.UpgradeActivity
import com.albevex.jhca.idleUntil
import com.albevex.jhca.startStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Builds MainActivity and waits until a MineFragment exists with a view, because the tests
     * click views from its binding; the assert fails the test if that never happens.
     */
    private fun mine(): Pair<MainActivity, MineFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is MineFragment && it.view != null } })
        return main to main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
    }

    @Test
    fun rowsOpenAboutContactWebPagesAndPermissions() {
        val (main, mine) = mine()
        val expected = listOf(
            mine.binding.rlAbout to AboutUsActivity::class.java.name,
            mine.binding.rlMessage to ContactActivity::class.java.name,
            mine.binding.tvHelpCenter to MyPermissionActivity::class.java.name
        )
        // nextStartedActivity removes the intent it returns, so each click is checked against its
        // own intent and not an earlier one.
        for ((row, target) in expected) {
            row.performClick()
            assertEquals(target, shadowOf(main).nextStartedActivity.component!!.className)
        }
        mine.binding.rlPrivacy.performClick()
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // Feeds the captured intent into a real WebViewActivity, so the test checks the page it
        // actually loads and not only the extras it was given.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, web).setup().get()
        assertEquals("https://www.company.example/privacy.html", shadowOf(page.binding.webView).lastLoadedUrl)
    }

    @Test
    fun aboutShowsTheVersion() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // The label is followed by the version name, 2.0.6 here, which must match the version of
        // the build under test.
        assertEquals("当前版本：2.0.6", about.binding.versionName.text.toString())
        assertEquals("关于我们", about.actionbar.actionTitle.text.toString())
        // The left action-bar button must close the screen.
        about.actionbar.actionLeft.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun permissionsShowGrantedStateAndOpenSettings() {
        // Only camera and phone-state are granted, so the call-log and outgoing-call rows must
        // show the not-granted text.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        val screen = Robolectric.buildActivity(MyPermissionActivity::class.java).setup().get()
        val rv = screen.recyclerView
        // Measuring and laying out into a 1000×3000 area makes the RecyclerView bind its rows;
        // without this, findViewHolderForAdapterPosition gives null and the !! fails.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        // Maps each row's name to its status text; a repeated name would collapse into one entry,
        // so the size check of 7 also shows that the names are distinct.
        val rows = (0 until rv.adapter!!.itemCount).associate {
            val v = rv.findViewHolderForAdapterPosition(it)!!.itemView
            v.findViewById<TextView>(R.id.tv_name).text.toString() to v.findViewById<TextView>(R.id.tv_status).text.toString()
        }
        assertEquals(7, rows.size)
        assertEquals("已授权", rows["相机"])
        assertEquals("已授权", rows["阅读电话状态"])
        assertEquals("未授权", rows["获取通话记录"])
        assertEquals("未授权", rows["处理外拨电话"])
        // Clicking the first row must open this app's details page in the system settings,
        // addressed by a package: URI.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.albevex.jhca", settings.dataString)
    }

    @Test
    fun upgradeDownloadsTheServedApkAndStartsItsInstall() {
        // The server is stopped in finally, so a failed assertion cannot leave it running for the
        // tests that follow.
        val server = startStandIn()
        try {
            // These SerialConfig values are set before the activity is built, because the screen
            // shows them as soon as setup() returns, with the version prefixed by v.
            SerialConfig.versionCode = "2.1.0"
            SerialConfig.versionNote = "更新说明"
            SerialConfig.pathUrl = "/files/app.apk"
            val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java).setup().get()
            assertEquals("v2.1.0", upgrade.binding.tvVersion.text.toString())
            assertEquals("更新说明", upgrade.binding.tvContent.text.toString())
            upgrade.binding.tvUpdate.performClick()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // The install is started only after an asynchronous download, so the test waits on the
            // application's shadow; peek leaves the intent queued for the read below.
            assertTrue(idleUntil { app.peekNextStartedActivity() != null })
            val install: Intent = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            assertEquals("com.albevex.jhca.fileprovider", install.data!!.authority)
            // The saved file name is a fixed prefix, then _v and the version, so 2.1.0 gives
            // 看漫画_v2.1.0.apk.
            assertEquals("看漫画_v2.1.0.apk", install.data!!.lastPathSegment)
            val apk = File(upgrade.externalCacheDir, "看漫画_v2.1.0.apk")
            // Equal lengths show that the whole served body was written to the external cache, not
            // a cut-off part.
            assertEquals(File("stubs/server/data/files/app.apk").length(), apk.length())
            // After starting the install, the upgrade screen must finish itself.
            assertTrue(upgrade.isFinishing)
        } finally {
            server.stop()
        }
    }
}
