/*
 * Hosts a WebView built in code under the layout's title bar, with JavaScript and DOM storage on.
 * The Chrome client feeds load progress to the bar and the page title to the title view. Back
 * first walks the page history, close leaves at once, and the WebView is destroyed with the
 * screen.
 */
package com.brivodor.everyday.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.brivodor.everyday.databinding.ActivityWebviewBinding
import com.earthquakewarningfy.earlywarning.R

/**
 * Shows the page named by the "url" extra; the title bar takes the page's title.
 */
class WebViewActivity : AdBaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {

    companion object {
        /**
         * Needs an Activity, since no new-task flag is added to the intent.
         */
        fun start(context: Activity, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url))
        }

        /**
         * Same as start; a FragmentActivity is an Activity.
         */
        fun open(activity: FragmentActivity, url: String) = start(activity, url)
    }

    private lateinit var webView: WebView

    override fun getLayoutId() = R.layout.activity_webview

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        webView = WebView(this)
        // Height 0 with weight 1 gives the WebView whatever height the other children of llRoot
        // leave.
        mDataBinding.llRoot.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mDataBinding.pbProgress.progress = newProgress
                // The bar is hidden once loading reaches 100 and shown again when a new load
                // reports less.
                mDataBinding.pbProgress.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                mDataBinding.tvTitle.text = title
            }
        }
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.ivClose.setOnClickListener { finish() }
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initDataObserver() {
    }

    override fun onBackPressed() {
        // When the page has no history left, the screen closes as usual.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
