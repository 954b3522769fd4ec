/*
 * Shows a consent dialog with two text blocks, whose agreement and privacy titles are tappable
 * links, and two embedded web views preloaded with those two documents. Each document address is
 * read from SPUtil under "userAgreement" or "privacyAgreement", with a fixed default used when the
 * stored value is null or empty. The same lookup runs again on every link tap. After each page
 * finishes loading, a style block is injected into it. Close only dismisses the dialog, while
 * agree dismisses it and then notifies the PolicyDialogEvent.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.drarolix.common.sp.SPUtil
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.activity.AppWebViewActivity
import com.lorrarex.shiquyingyu.databinding.DialogPolicyBinding
import com.lorrarex.shiquyingyu.utils.juzheng.singleClick

class PolicyDialog(context: Context, private val event: PolicyDialogEvent) : BaseDialog(context) {
    override fun layoutId(): Int = R.layout.dialog_policy

    /**
     * Inflates the binding and uses its root as the content view. Because binding is lateinit, it
     * must be assigned here before initView reads it, or any access throws.
     */
    override fun init() {
        binding = DialogPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private lateinit var binding: DialogPolicyBinding
    internal val mContext = context
    /**
     * Shared by every link span through updateDrawState.
     */
    internal val linkColor = Color.parseColor("#0E97FF")

    private val topContent = "为了更好地保护您的权益以及履行监管要求，请您在使用前务必阅读《用户协议》和《隐私政策》。"
    private val bottomContent = "您点击同意，即表示您已阅读并同意《用户协议》和《隐私政策》的所有内容。"

    fun initView() {
        binding.tvTop.text = buildPolicyText(topContent)
        binding.tvBottom.text = buildPolicyText(bottomContent)
        // A transparent highlight keeps a tapped link from painting a colored press background
        // over the text.
        binding.tvTop.highlightColor = Color.TRANSPARENT
        binding.tvBottom.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the ClickableSpans are still drawn, but taps never reach
        // their onClick.
        binding.tvTop.movementMethod = LinkMovementMethod.getInstance()
        binding.tvBottom.movementMethod = LinkMovementMethod.getInstance()
        initWebView()
        binding.tvClose.singleClick { dismiss() }
        binding.tvAgree.singleClick {
            // The dialog is dismissed before the callback runs, so the listener always sees an
            // already-closing dialog.
            dismiss()
            event.onClickAgree()
        }
    }

    private fun initWebView() {
        // The stored values are read once here. A later change in storage affects only link taps,
        // not these preloaded pages.
        var userUrl = SPUtil.getStringValue(mContext, "userAgreement", "")
        var privacyUrl = SPUtil.getStringValue(mContext, "privacyAgreement", "")
        if (userUrl.isNullOrEmpty()) {
            userUrl = "https://cdn.example/web/html/user-agreement.html"
        }
        if (privacyUrl.isNullOrEmpty()) {
            privacyUrl = "https://cdn.example/web/html/privacy-policy.html"
        }
        // Both web views get identical settings and each receives its own client instance.
        binding.webview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            setBackgroundColor(Color.parseColor("#F7F7F7"))
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = false
            webViewClient = policyWebViewClient()
        }
        binding.webview.loadUrl(userUrl)

        binding.webview2.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            setBackgroundColor(Color.parseColor("#F7F7F7"))
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = false
            webViewClient = policyWebViewClient()
        }
        binding.webview2.loadUrl(privacyUrl)
    }

    /**
     * A new client is created per web view. The injected script reuses the element with id
     * policy-dialog-style when one exists, so repeated loads replace the rules instead of stacking
     * new style elements.
     */
    private fun policyWebViewClient() = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Injects a style element that adjusts line height and margins of the loaded page
            val css = """(function() {
    var style = document.getElementById('policy-dialog-style');
    if (!style) {
        style = document.createElement('style');
        style.id = 'policy-dialog-style';
        (document.head || document.documentElement).appendChild(style);
    }
    style.innerHTML = 'body{line-height:1.65!important;}h1{line-height:1.4!important;margin-top:0!important;margin-bottom:12px!important;}h1+*{margin-top:6px!important;}p{line-height:1.65!important;margin-top:6px!important;margin-bottom:6px!important;}';
})();""".trimIndent()
            view.evaluateJavascript(css, null)
        }
    }

    /**
     * Only the first occurrence of each key is linked, and a missing key leaves the text plain.
     * For example, with 《用户协议》 (6 characters) at index k, the span covers k up to k+6.
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
     */
    private fun buildPolicyText(content: String): SpannableStringBuilder {
        val sp = SpannableStringBuilder(content)
        val userAgreementKey = "《用户协议》"
        val privacyKey = "《隐私政策》"
        val userIndex = content.indexOf(userAgreementKey)
        val privacyIndex = content.indexOf(privacyKey)
        if (userIndex >= 0) {
            sp.setSpan(policyClickableSpan(true), userIndex, userIndex + userAgreementKey.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (privacyIndex >= 0) {
            sp.setSpan(policyClickableSpan(false), privacyIndex, privacyIndex + privacyKey.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return sp
    }

    private fun policyClickableSpan(isUserAgreement: Boolean) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // The address is resolved at tap time with the same keys and defaults as initWebView.
            // The result is passed to AppWebViewActivity as the "url" extra, with the matching
            // title.
            val url = if (isUserAgreement) {
                val strU = SPUtil.getStringValue(mContext, "userAgreement", "")
                if (strU.isNullOrEmpty()) "https://cdn.example/web/html/user-agreement.html" else strU
            } else {
                val strP = SPUtil.getStringValue(mContext, "privacyAgreement", "")
                if (strP.isNullOrEmpty()) "https://cdn.example/web/html/privacy-policy.html" else strP
            }
            val title = if (isUserAgreement) "用户协议" else "隐私政策"
            mContext.startActivity(
                Intent(mContext, AppWebViewActivity::class.java)
                    .putExtra("url", url)
                    .putExtra("title", title)
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            // The default link paint is kept, then only the color and underline are overridden.
            super.updateDrawState(ds)
            ds.color = linkColor
            ds.isUnderlineText = false
        }
    }
}
