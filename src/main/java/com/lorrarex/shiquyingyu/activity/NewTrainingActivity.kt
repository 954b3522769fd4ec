/*
 * Runs a purchase landing page: it shows images, buy buttons and an FAQ list filled from a page
 * detail the view model publishes, sends the WeChat payment request the view model emits, and logs
 * analytics events for views, clicks, retention and purchase. Payment results come back through
 * shared preferences: after a request is sent a package type is stored, and on each resume the
 * page reads a pay-back flag and result type, clears them, and then either goes to the main screen
 * on success or asks the view model for a failure dialog. Back navigation first asks the view
 * model for retention text and shows a retention dialog before the page may close. Two flags,
 * hasHandledPaymentStatus and hasShownRetentionDialog, decide whether the payment check and the
 * retention step still run.
 */
package com.lorrarex.shiquyingyu.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.drarolix.common.sp.SPManager
import cn.drarolix.common.sp.SPUtil
import cn.drarolix.util.YUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.QDMainActivity
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBindActivity
import com.lorrarex.shiquyingyu.bean.FAQItem
import com.lorrarex.shiquyingyu.bean.PayBean
import com.lorrarex.shiquyingyu.bean.ReadParcelable
import com.lorrarex.shiquyingyu.databinding.ActivityNewTrainingMarketBinding
import com.lorrarex.shiquyingyu.dialog.NewPayAddTeacherDialog
import com.lorrarex.shiquyingyu.dialog.Vip118DialogUtils
import com.lorrarex.shiquyingyu.event.NewTrainingPaySuccessEvent
import com.lorrarex.shiquyingyu.utils.juzheng.singleClick
import com.lorrarex.shiquyingyu.view.CustomToast
import com.lorrarex.shiquyingyu.viewmodel.NewTrainingMarketViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus

class NewTrainingActivity : SqBindActivity<ActivityNewTrainingMarketBinding, NewTrainingMarketViewModel>() {

    private var isStory = false
    /**
     * Analytics source value; the plain intent extra is replaced by the source page of a
     * ReadParcelable when one is passed.
     */
    internal var sourcePage: String = ""
    private var api: IWXAPI? = null
    /**
     * Once true, back presses finish the page directly; set when the retention dialog is answered,
     * when the retention text is empty, or when a payment result is handled.
     */
    private var hasShownRetentionDialog = false
    /**
     * Kept so bindPageDetail can replace the FAQ models after setupFaqList has built the list.
     */
    private var faqAdapter: BindingAdapter? = null
    /**
     * Makes checkPaymentStatus act at most once per activity instance, although it runs on every
     * onResume.
     */
    private var hasHandledPaymentStatus = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        api = WXAPIFactory.createWXAPI(applicationContext, "YOUR_WECHAT_APP_ID")

        // 处理传入参数
        isStory = intent.getBooleanExtra(EXTRA_IS_STORY, false)
        sourcePage = intent.getStringExtra(EXTRA_SOURCE_PAGE) ?: ""
        val readParcelable = intent.getParcelableExtra<ReadParcelable>(EXTRA_READ_PARCELABLE)
        // sourcePage must be final before the page-show and landing-view events below are logged,
        // since both read it.
        if (readParcelable != null) {
            sourcePage = readParcelable.sourcePage
        }

        trackVip118BuyPageShow()

        // 进入落地页埋点
        trackLandingPage(LandingPageEventType.LANDING_VIEW, fromBanner = sourcePage)

        initView()
    }

    private fun initView() {
        // URL cached by bindPageDetail after an earlier successful load, shown so the header is
        // not empty until the new detail arrives; placeholder(null) replaces the placeholder
        // loadImage takes from the view's current drawable.
        val cachedUrl = SPUtil.getStringValue(this, CACHE_KEY_TOP_IMAGE_URL)
        if (cachedUrl != null) {
            loadImage(cachedUrl, mBinding.ivImage1) {
                it.placeholder(null)
            }
        }
        setupFaqList()
    }

    override fun initData() {
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this

        mBinding.btnBack.setOnClickListener { handleBackPressed() }

        // Shared by all three buy buttons: logs the click and asks the view model to create an
        // order, whose payment request then arrives through payRequestData.
        val buyClickListener = View.OnClickListener {
            trackVip118BuyButtonClick()
            mViewModel.createOrder()
        }

        // Each button runs the shared action and then logs its own position: top 1, middle 2,
        // bottom 3.
        mBinding.ivBuyBtn1.singleClick {
            buyClickListener.onClick(it)

            trackLandingPage(LandingPageEventType.LANDING_BUY_CLICK, ButtonPosition.TOP, sourcePage)
        }

        mBinding.ivBuyBtn2.singleClick {
            buyClickListener.onClick(it)
            trackLandingPage(LandingPageEventType.LANDING_BUY_CLICK, ButtonPosition.MIDDLE, sourcePage)
        }

        mBinding.ivBuyBtn3.singleClick {
            buyClickListener.onClick(it)
            trackLandingPage(LandingPageEventType.LANDING_BUY_CLICK, ButtonPosition.BOTTOM, sourcePage)
        }
    }

    private fun setupFaqList() {
        mBinding.rvFaq.divider {
            setDivider(1, false)
            setColorRes(android.R.color.darker_gray)
            setMargin(16, 16, true)
        }

        faqAdapter = mBinding.rvFaq.linear().setup {
            addType<FAQItem>(R.layout.item_faq)

            onBind {
                val faq = getModel<FAQItem>()
                val tvQuestion = findView<android.widget.TextView>(R.id.tvQuestion)
                val tvAnswer = findView<android.widget.TextView>(R.id.tvAnswer)
                val ivArrow = findView<android.widget.ImageView>(R.id.ivArrow)

                tvQuestion.text = faq.question ?: ""
                tvAnswer.text = faq.answer ?: ""

                // Expansion state lives in the item view's tag; with no tag yet, only the item at
                // position 0 starts expanded, with its arrow turned 180 degrees.
                val isExpanded = itemView.getTag() as? Boolean ?: (modelPosition == 0)
                tvAnswer.visibility = if (isExpanded) View.VISIBLE else View.GONE
                ivArrow.rotation = if (isExpanded) 180f else 0f

                findView<View>(R.id.llQuestion).setOnClickListener {
                    // A missing tag counts as the default state, so the first tap on an item sets the
                    // tag and flips it.
                    val newState = !(itemView.getTag() as? Boolean ?: (modelPosition == 0))
                    itemView.setTag(newState)
                    tvAnswer.visibility = if (newState) View.VISIBLE else View.GONE
                    // Only the arrow animates, over 200 ms; the answer shows or hides at once.
                    ivArrow.animate().rotation(if (newState) 180f else 0f).setDuration(200).start()
                }
            }
        }
    }

    override fun initObserver() {
        // Sends the payment request only when WeChat is installed and its reported API level is
        // high enough; otherwise a toast is shown and nothing is sent.
        mViewModel.payRequestData.observe(this) { req ->
            req?.let {
                // Elvis binds tighter than >=, so a null api counts as level 0 and payment is
                // treated as unsupported.
                val isPaySupported = api?.wxAppSupportAPI ?: 0 >= 0x22000001
                val wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
                if (!wxApi.isWXAppInstalled) {
                    YUtils.showToast("您的设备未安装微信，将跳转应用商店下载微信！", this)
                } else if (!isPaySupported) {
                    YUtils.showToast("不支持微信支付")
                } else {
                    wxApi.sendReq(req)
                    // Package type 1 is stored only after the request is sent; checkPaymentStatus
                    // reads it back to ask for the failure dialog of that package.
                    SPUtil.putInt(this, "支付套餐", "goodType", 1)
                }
            }
        }

        mViewModel.payDialogData.observe(this) { dialogData ->
            dialogData?.let { showPayResultDialog(it) }
        }

        mViewModel.errorMessage.observe(this) { errorMessage ->
            errorMessage?.let {
                CustomToast.showToast(QDApplication.getContext(), it, 2000)
            }
        }

        mViewModel.pageDetail.observe(this) { detail ->
            detail?.let { bindPageDetail(it) }
        }

        mViewModel.retentionDialogText.observe(this) { text ->
            text?.let {
                // An empty retention text means there is no dialog to show, so the flag is set and
                // the page closes at once.
                if (it.isNotEmpty()) showRetentionDialog(it)
                else { hasShownRetentionDialog = true; finish() }
            }
        }
    }

    /**
     * Every section and field is optional; a null part leaves its views as the layout or the
     * cached top image left them.
     */
    private fun bindPageDetail(detail: com.lorrarex.shiquyingyu.bean.LandingPageDetailBean) {
        detail.topSection?.let { top ->
            top.image?.let { imageUrl ->
                loadImage(imageUrl, mBinding.ivImage1) {
                    it.listener(object : RequestListener<android.graphics.drawable.Drawable> {
                        override fun onResourceReady(
                            resource: android.graphics.drawable.Drawable?,
                            model: Any?,
                            target: Target<android.graphics.drawable.Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The top URL is cached only after it loads, so initView on a later
                            // launch shows an image known to load; returning false lets Glide
                            // still put it on the view.
                            SPUtil.setStringValue(this@NewTrainingActivity, CACHE_KEY_TOP_IMAGE_URL, imageUrl)
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<android.graphics.drawable.Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean = false
                    })
                }
            }
            top.buttonImage?.let { loadImage(it, mBinding.ivBuyBtn1) }
            top.text?.let { mBinding.tvBuyText1.text = it }
        }

        detail.middleImage?.let { loadImage(it, mBinding.ivImage2) }

        detail.secondBuySection?.let { second ->
            second.image?.let { loadImage(it, mBinding.ivImage3) }
            second.buttonImage?.let { loadImage(it, mBinding.ivBuyBtn2) }
            second.text?.let { mBinding.tvBuyText2.text = it }
        }

        // Assigning models replaces the whole FAQ list with the server's items.
        detail.faqList?.let { faqAdapter?.models = it }

        detail.bottomBuySection?.let { bottom ->
            bottom.buttonImage?.let { loadImage(it, mBinding.ivBuyBtn3) }
            bottom.text?.let { mBinding.tvBuyText3.text = it }
        }

        detail.bottomImage?.let { loadImage(it, mBinding.ivBottom) }
    }

    override fun getLayoutId(): Int = R.layout.activity_new_training_market

    override fun onResume() {
        super.onResume()
        // Runs on every resume so a payment result stored in preferences is handled when the page
        // returns to the foreground.
        checkPaymentStatus()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun checkPaymentStatus() {
        if (hasHandledPaymentStatus) return

        // The defaults "false", -3 and 0 are the same values resetPaymentStatus writes, meaning no
        // pending result.
        val isPayBack = SPUtil.getString(this, PAY_STATUS_SP, PAY_STATUS_KEY_IS_PAY_BACK, "false")
        val type = SPUtil.getInt(this, PAY_STATUS_SP, PAY_STATUS_KEY_TYPE, -3)
        // goodType has to be read here, before resetPaymentStatus below sets it back to 0.
        val goodType = SPUtil.getInt(this, "支付套餐", "goodType", 0)

        if (isPayBack != "true") return

        // State is cleared before the result is acted on, so a later resume or a new page instance
        // does not handle the same result again.
        hasHandledPaymentStatus = true
        resetPaymentStatus()

        // After a payment result, back navigation closes the page without a retention dialog.
        hasShownRetentionDialog = true

        // Type 0 is success; -1 and -2 ask for the failure dialog of the stored package; any other
        // type, including the -3 default, only clears the state.
        when (type) {
            0 -> {
                trackVip118BuySuccess()
                EventBus.getDefault().postSticky(NewTrainingPaySuccessEvent())
                // Clearing the task leaves the main screen as the only activity, and the sticky
                // event remains available to a subscriber that registers after this post.
                startActivity(Intent(this, QDMainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                finish()
            }
            -2, -1 -> {
                mViewModel.loadPayDialogData("fail", goodType)
            }
        }
    }

    private fun resetPaymentStatus() {
        SPUtil.putString(this, PAY_STATUS_SP, PAY_STATUS_KEY_IS_PAY_BACK, "false")
        SPUtil.putInt(this, PAY_STATUS_SP, PAY_STATUS_KEY_TYPE, -3)
        SPUtil.putInt(this, "支付套餐", "goodType", 0)
    }

    private fun showPayResultDialog(data: PayBean) {
        if (isFinishing || isDestroyed) return
        lateinit var payDialog: NewPayAddTeacherDialog
        payDialog = NewPayAddTeacherDialog(this, data)
        // Closing the dialog clears the stored payment state again; the other two callbacks hand
        // the work to the dialog itself.
        payDialog.clickListener = object : NewPayAddTeacherDialog.ClickListener {
            override fun onCloseClick() {
                resetPaymentStatus()
            }
            override fun onSaveImageClick() {
                payDialog.saveImage()
            }
            override fun onAddTeacherClick() {
                payDialog.addTeacher()
            }
        }
        payDialog.show()
    }

    private fun loadImage(
        url: String,
        imageView: android.widget.ImageView,
        builder: ((com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable>) -> com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable>)? = null
    ) {
        // Glide refuses to start a load for a destroyed activity, so loads requested after the
        // page closes are dropped here.
        if (!isFinishing && !isDestroyed) {
            val withPlaceholder = Glide.with(this)
                .load(url)
                .dontAnimate()
                .placeholder(imageView.drawable)
            // The optional builder receives the configured request and returns the one to load;
            // without it the defaults are used.
            val requestBuilder = builder?.invoke(withPlaceholder) ?: withPlaceholder
            requestBuilder.into(imageView)
        }
    }

    private fun handleBackPressed() {
        // Until the flag is set, back loads retention text through the view model, whose observer
        // shows the dialog or finishes; afterwards back simply finishes.
        if (!hasShownRetentionDialog) mViewModel.loadRetentionDialogData() else finish()
    }

    override fun onBackPressed() {
        handleBackPressed()
    }

    private fun showRetentionDialog(richText: String) {
        trackRetentionPage(RetentionEventType.RETENTION_SHOW)
        // Both the continue and the close callback mark the dialog as shown, so the next back
        // press finishes the page.
        Vip118DialogUtils.show118RetainedDialog(
            this,
            richText,
            { trackRetentionPage(RetentionEventType.RETENTION_CONTINUE); hasShownRetentionDialog = true },
            { trackRetentionPage(RetentionEventType.RETENTION_CLOSE); hasShownRetentionDialog = true }
        )
    }

    // ==================== 埋点方法 ====================

    private fun trackVip118BuyPageShow() {
        trackEvent(VIP_118BUYPAGE_SHOW, hashMapOf("from" to sourcePage))
    }

    private fun trackVip118BuyButtonClick() {
        trackEvent(VIP_118BUYPAGE_BUYBTN_CLICK, hashMapOf("from" to sourcePage))
    }

    private fun trackVip118BuySuccess() {
        trackEvent(VIP_118BUYPAGE_BUY_SUCCESS, hashMapOf("from" to sourcePage))
    }

    /**
     * All landing events share one event key and differ by eventType; buttonPosition is added only
     * when given, as for buy clicks.
     */
    internal fun trackLandingPage(eventType: String, buttonPosition: String? = null, fromBanner: String = "") {
        val params = hashMapOf<String, String>().apply {
            put("eventType", eventType)
            put("fromBanner", fromBanner)
            if (buttonPosition != null) {
                put("buttonPosition", buttonPosition)
            }
        }
        trackEvent(NATURAL_FLOW_118_LANDING_PAGE, params)
    }

    private fun trackRetentionPage(eventType: String) {
        trackEvent(NATURAL_FLOW_118_RETENTION_PAGE, hashMapOf("eventType" to eventType))
    }

    private fun trackEvent(key: String, params: HashMap<String, String>) {
        // The user id is written into the caller's map itself before the map is sent to Umeng.
        params["userId"] = SPManager.getUid(this).toString()
        MobclickAgent.onEvent(this, key, params)
    }

    companion object {
        /**
         * Preference key for the last top image URL that loaded successfully.
         */
        const val CACHE_KEY_TOP_IMAGE_URL = "cache_key_top_new_training_image_url"

        // Intent 参数
        const val EXTRA_IS_STORY = "isStory"
        const val EXTRA_SOURCE_PAGE = "sourcePage"
        const val EXTRA_READ_PARCELABLE = "readParcelable"

        // 埋点事件名称
        private const val VIP_118BUYPAGE_SHOW = "118buypage_show"
        private const val VIP_118BUYPAGE_BUYBTN_CLICK = "118buypage_buybtn_click"
        private const val VIP_118BUYPAGE_BUY_SUCCESS = "118buypage_buy_success"
        private const val NATURAL_FLOW_118_RETENTION_PAGE = "logs/naturalFlow118/retentionPage"
        private const val NATURAL_FLOW_118_LANDING_PAGE = "logs/naturalFlow118/landingPage"

        // 支付状态 SP 的 key 常量
        private const val PAY_STATUS_SP = "支付状态"
        private const val PAY_STATUS_KEY_IS_PAY_BACK = "isPayBack"
        private const val PAY_STATUS_KEY_TYPE = "type"

        // 埋点参数值常量 - 落地页事件类型
        private object LandingPageEventType {
            const val LANDING_VIEW = "1"
            const val LANDING_BUY_CLICK = "2"
        }

        // 埋点参数值常量 - 购买按钮位置
        private object ButtonPosition {
            const val TOP = "1"
            const val MIDDLE = "2"
            const val BOTTOM = "3"
        }

        // 埋点参数值常量 - 挽留页事件类型
        private object RetentionEventType {
            const val RETENTION_SHOW = "1"
            const val RETENTION_CONTINUE = "2"
            const val RETENTION_CLOSE = "3"
        }

        /**
         * Builds the intent that onCreate reads; the parcelable extra is added even when null, and
         * when present its source page overrides sourcePage.
         */
        fun newIntent(
            context: android.content.Context,
            isStory: Boolean = false,
            sourcePage: String = "",
            readParcelable: ReadParcelable? = null
        ): Intent {
            return Intent(context, NewTrainingActivity::class.java).apply {
                putExtra(EXTRA_IS_STORY, isStory)
                putExtra(EXTRA_SOURCE_PAGE, sourcePage)
                putExtra(EXTRA_READ_PARCELABLE, readParcelable)
            }
        }
    }
}
