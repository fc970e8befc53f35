/*
 * Builds the profile tab. Each row gets a throttled click that opens the about, contact or
 * permission screen, or loads a fixed privacy or user-agreement page in the web view activity. The
 * feed ad container is then emptied and refilled with a feed ad only when the ad flag equals 1.
 */
package com.albevex.jhca.mine

import com.albevex.jhca.R
import com.albevex.jhca.SerialConfig
import com.albevex.jhca.WebViewActivity
import com.albevex.jhca.ad.AdUtil
import com.albevex.jhca.base.EngineFragment
import com.albevex.jhca.base.throttleClick
import com.albevex.jhca.databinding.FragmentMineBinding

class MineFragment : EngineFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    override fun initView() {
        binding.rlAbout.throttleClick {
            AboutUsActivity.start(requireContext())
        }
        binding.rlMessage.throttleClick {
            ContactActivity.start(requireContext())
        }
        binding.rlPrivacy.throttleClick {
            WebViewActivity.start(requireContext(), "https://www.company.example/privacy.html")
        }
        binding.tvHelpCenter.throttleClick {
            // Despite the help-center name, this row opens the permission list screen.
            MyPermissionActivity.start(requireContext())
        }
        binding.rlClean.throttleClick {
            WebViewActivity.start(requireContext(), "https://www.company.example/user.html")
        }

        // Emptying the container first keeps a repeated initView from stacking old ad views under
        // a new one.
        binding.feedContainer?.removeAllViews()
        // 请求信息流广告
        if (SerialConfig.adFlag == 1) {
            AdUtil.requestFeedsAd(requireActivity(), binding.feedContainer)
        }
    }

    override fun initData() {

    }

}
