/*
 * Opens the URL passed to start in a WebView. A plain WebViewClient keeps link navigation inside
 * the view instead of handing it to a browser.
 */
package com.albevex.jhca

import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.albevex.jhca.base.EngineActivity
import com.albevex.jhca.databinding.ActivityWebviewBinding

/** Shows the web page it is given (privacy policy, user agreement). */
class WebViewActivity : EngineActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    override fun initView() {
        binding.webView.webViewClient = WebViewClient()
    }

    override fun initData() {
        // Without the url extra, initData returns early and the WebView stays blank.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: return)
    }

    companion object {
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
