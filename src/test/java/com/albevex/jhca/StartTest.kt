/*
 * Exercises the start flow from SplashActivity. A consent dialog appears at once: agreeing fetches
 * the config from the local server and starts MainActivity, or UpgradeActivity when the served
 * version is newer, while refusing finishes the splash. Also covers MainActivity's tab switching
 * and its back-key handling. Tests that start a server store it in server, so the After method
 * stops it even when an assertion fails.
 */
package com.albevex.jhca

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.albevex.jhca.dial.CustomDialog
import com.albevex.jhca.homepage.UpgradeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Stays null in tests that start no server, hence the safe call in stop.
     */
    private var server: StandInServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /**
     * The splash must show its dialog during setup; the view with the given id in that latest
     * dialog is clicked.
     */
    private fun splashThenClick(id: Int): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(id).performClick()
        return splash
    }

    /**
     * Polls with peek, which leaves the queue intact, then takes the start with
     * nextStartedActivity and returns its class name.
     */
    private fun nextStarted(splash: SplashActivity) = shadowOf(splash).let { s ->
        assertTrue(idleUntil { s.peekNextStartedActivity() != null })
        s.nextStartedActivity.component!!.className
    }

    @Test
    fun agreeLoadsConfigAndOpensMainFrame() {
        server = startStandIn()
        val splash = splashThenClick(R.id.tv_agree)
        assertEquals(MainActivity::class.java.name, nextStarted(splash))
        // The agree path fills SerialConfig from the served config before MainActivity starts.
        assertEquals("2.0.6", SerialConfig.versionCode)
        assertEquals("/files/app.apk", SerialConfig.pathUrl)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refuseClosesTheApp() {
        val splash = splashThenClick(R.id.tv_refuse)
        // Refusing finishes the splash and starts nothing.
        assertTrue(splash.isFinishing)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        // Given only a theme, the dialog shows the content its caller set.
        val notice = CustomDialog(splash, R.style.DialogTheme)
        notice.setContentView(TextView(splash).apply { text = "提示" })
        notice.show()
        assertTrue(notice.isShowing)
    }

    @Test
    fun newerConfigVersionOpensUpgrade() {
        val data = copyOfData()
        val config = File(data, "app/config.json")
        // Raising the served version from 2.0.6 to 2.1.0 sends the flow to UpgradeActivity instead
        // of MainActivity.
        config.writeText(config.readText().replace("\"2.0.6\"", "\"2.1.0\""))
        server = startStandIn(data)
        assertEquals(UpgradeActivity::class.java.name, nextStarted(splashThenClick(R.id.tv_agree)))
    }

    @Test
    fun failedConfigGoesOnToMainFrame() {
        val data = copyOfData()
        // A reply with code 403 and no data still leads to MainActivity, and versionCode stays
        // empty.
        File(data, "app/config.json").writeText("""{"code":"403","msg":"denied"}""")
        server = startStandIn(data)
        assertEquals(MainActivity::class.java.name, nextStarted(splashThenClick(R.id.tv_agree)))
        assertEquals("", SerialConfig.versionCode)
    }

    @Test
    fun mainFrameTabsSwitchAndBackTwiceMovesToBack() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.binding.ctLayout
        assertEquals(4, tabs.tabCount)
        assertEquals(listOf("首页", "百科", "书架", "我的"), (0 until 4).map { tabs.getTitleView(it).text.toString() })
        (tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(3).performClick()
        // Clicking the fourth child of the strip's first child, titled 我的, moved the pager to item
        // 3.
        assertEquals(3, main.binding.vp2.currentItem)
        main.switchToTab(1)
        assertEquals(1, main.binding.vp2.currentItem)
        assertEquals(1, tabs.currentTab)
        // Index 7 lies outside the four tabs and leaves the pager on item 1.
        main.switchToTab(7)
        assertEquals(1, main.binding.vp2.currentItem)

        // The first back press shows the click_again_return_desktop toast; 100 ms of looper time
        // lets it post.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idleUntil(100) { false }
        assertEquals(main.getString(R.string.click_again_return_desktop), ShadowToast.getTextOfLatestToast())
        // A second press shows no second toast, and the activity is still not finishing.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idleUntil(100) { false }
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse(main.isFinishing)
    }
}
