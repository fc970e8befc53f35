/*
 * Hosts the four main pages in a pager that a bottom tab bar drives, so page index i always
 * matches tab i in the titles and icon arrays. onCreate sets a white status bar with dark text and
 * then builds the tabs. initBottomTab relies on mVp2 and mCtLayout having been assigned in
 * initView. Tab taps and switchToTab both move the pager, and pressing back twice within two
 * seconds sends the task to the background instead of finishing it.
 */
package com.albevex.jhca

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.drake.tooltip.toast
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.albevex.jhca.base.EngineActivity
import com.albevex.jhca.base.FixedViewPager
import com.albevex.jhca.base.FragmentPagerAdapter
import com.albevex.jhca.databinding.ActivityMainBinding
import com.albevex.jhca.homepage.HomePageFragment
import com.albevex.jhca.mine.MineFragment
import com.albevex.jhca.wiki.WikiFragment
import com.albevex.jhca.work.WorkFragment
import statusbar.StatusBarHelper

//主页面展示首页，百科，书架，我的四个部分
class MainActivity : EngineActivity<ActivityMainBinding>(R.layout.activity_main){
    private lateinit var mVp2: FixedViewPager //自定义Vp，禁止滑动切换
    /**
     * Starting at 0 means the first back press always shows the toast, because the current time
     * minus 0 is far above 2000.
     */
    private var mExitTime: Long = 0//记录上一次按下返回键的时间

    private var mWikiFragment //百科页面
            : WikiFragment? = null
    private var mMineFragment //我的页面
            : MineFragment? = null
    private var mWorkFragment //书架页面
            : WorkFragment? = null
    private var mHomeFragment //首页页面
            : HomePageFragment? = null

    /**
     * Static, so other code can reach the tab bar without this activity; each initView overwrites
     * it with the latest instance's view.
     */
    companion object{
        @SuppressLint("StaticFieldLeak")
        lateinit var mCtLayout: CommonTabLayout
    }

    //四个底部TabBar页面名
    private val mTitles = arrayOf("首页", "百科", "书架", "我的")

    //未选中的图片
    private val mIconUnselectIds = intArrayOf(
        R.mipmap.tab11,
        R.mipmap.tab22,
        R.mipmap.tab33,
        R.mipmap.tab44
    )

    //选中的图片
    private val mIconSelectIds = intArrayOf(
        R.mipmap.tab1,
        R.mipmap.tab2,
        R.mipmap.tab3,
        R.mipmap.tab4
    )

    //自定义Tab实体列表
    private val mTabEntities =
        ArrayList<CustomTabEntity>()

    //对应底部TabBar四个页面数据
    private val mFragments =
        ArrayList<Fragment>()

    override fun initView() {
        mVp2 = binding.vp2
        mCtLayout = binding.ctLayout
    }

    override fun initData() {}
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On restore from saved state, a fresh MainActivity is started with CLEAR_TASK and
        // NEW_TASK, which clears the existing task; the rest of onCreate still runs for this
        // instance.
        if (savedInstanceState != null) {
            // 主動重啟應用
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        StatusBarHelper.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.white)
        )

        // 设置状态栏文字为黑色
        StatusBarHelper.setLightStatusBar(this, true)
        initBottomTab()
    }

    //首页底部TabBar
    @RequiresApi(Build.VERSION_CODES.O)
    private fun initBottomTab(){
        mHomeFragment = HomePageFragment()
        mWikiFragment = WikiFragment()
        mWorkFragment = WorkFragment()
        mMineFragment = MineFragment()
        // The non-null assertions cannot fail because each fragment was assigned just above.
        mFragments.add(mHomeFragment!!)
        mFragments.add(mWikiFragment!!)
        mFragments.add(mWorkFragment!!)
        mFragments.add(mMineFragment!!)
        mVp2.adapter = FragmentPagerAdapter(this, mFragments)

        //循环获取对应tab图片和说明
        for (i in mTitles.indices) {
            mTabEntities.add(
                TabEntity(
                    mTitles[i],
                    mIconSelectIds[i],
                    mIconUnselectIds[i]
                )
            )
        }
        mCtLayout.setTabData(mTabEntities)
        mCtLayout.setOnTabSelectListener(object :
            OnTabSelectListener {
            // Tapping the already selected tab does nothing.
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                // viewpager切换到对应的Fragment
                mVp2.currentItem = position

            }
        })
        mVp2.currentItem = 0
        mVp2.offscreenPageLimit = mFragments.size
    }

    //两次点击返回键进入手机桌面
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500
            // gives 1500, so the task moves back; a press at 13000 instead gives 3000 and shows
            // the toast again.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                //第一次点击触发toast提示
                toast(R.string.click_again_return_desktop)
                mExitTime = System.currentTimeMillis()
            } else {
                //不是第一次次触发时返回手机主页面
                moveTaskToBack(true)
            }
            // Returning true consumes the back key, so this activity is never finished by back.
            return true
        }
        return super.onKeyDown(keyCode, event)

    }

    /**
     * 切换到指定的 Tab
     * @param position Tab 位置（0=首页, 1=百科, 2=书架, 3=我的）
     */
    fun switchToTab(position: Int) {
        // The range is fixed to the four tabs, and any other position is ignored; the pager and
        // the tab indicator are both set so they stay in sync.
        if (position in 0..3) {
            mVp2.currentItem = position
            mCtLayout.currentTab = position
        }
    }
}
