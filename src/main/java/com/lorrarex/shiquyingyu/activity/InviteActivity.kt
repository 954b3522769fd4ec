/*
 * Drives an invite-with-gifts screen. It asks InviteViewModel for the activity detail and the
 * latest bonus list. When the detail arrives, it fills the headline figures, three prize slots, a
 * progress bar and a three-page looping banner. The banner is a ViewPager2 with five adapter
 * positions over three real pages: a main-looper Handler advances it every three seconds, and the
 * page-change callback re-arms that timer and quietly jumps off the two edge copies. Sharing
 * starts from the pulsing share title and goes through a bottom sheet. It draws a hidden poster
 * layout, holding a QR code and a Glide-loaded background, into a bitmap for a WeChat helper.
 * loadInviteInfo must run before initBanner, because the banner and the share flow both read the
 * poster goods it stores.
 */
package com.lorrarex.shiquyingyu.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.azhon.appupdate.util.isPad
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBindActivity
import com.lorrarex.shiquyingyu.bean.ActivityPrizeDetail
import com.lorrarex.shiquyingyu.bean.BannerRewardGoodsList
import com.lorrarex.shiquyingyu.bean.InviteActivityDetail
import com.lorrarex.shiquyingyu.bean.InviteGiftBanner
import com.lorrarex.shiquyingyu.databinding.ActivityInviteBinding
import com.lorrarex.shiquyingyu.databinding.ItemInviteGift1Binding
import com.lorrarex.shiquyingyu.databinding.ItemInviteGift2Binding
import com.lorrarex.shiquyingyu.databinding.ItemInviteGift3Binding
import com.lorrarex.shiquyingyu.databinding.ItemInviteGiftBinding
import com.lorrarex.shiquyingyu.decorator.HorizontalMarginItemDecoration
import com.lorrarex.shiquyingyu.dialog.ConvertVipTipDialog
import com.lorrarex.shiquyingyu.dialog.RemoteInvitePosterDialog
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils
import com.lorrarex.shiquyingyu.utils.SQShareToWxUtils
import com.lorrarex.shiquyingyu.utils.TrackingPointUtils
import com.lorrarex.shiquyingyu.utils.ZXingUtils
import com.lorrarex.shiquyingyu.utils.juzheng.dp
import com.lorrarex.shiquyingyu.utils.juzheng.gone
import com.lorrarex.shiquyingyu.utils.juzheng.setVisible
import com.lorrarex.shiquyingyu.utils.juzheng.singleClick
import com.lorrarex.shiquyingyu.utils.juzheng.visible
import com.lorrarex.shiquyingyu.utils.tips
import com.lorrarex.shiquyingyu.view.CustomToast
import com.lorrarex.shiquyingyu.viewmodel.InviteViewModel

// 继承ViewBinding和ViewModel
class InviteActivity : SqBindActivity<ActivityInviteBinding, InviteViewModel>() {
    /**
     * FAKE_COUNT is REAL_PAGE_COUNT plus one copy at each end: position 0 repeats the third real
     * page and position 4 repeats the first, so INIT_POSITION 1 is the first real page.
     */
    companion object {
        /** 假数据页数：用于循环展示 */
        private const val FAKE_COUNT = 5
        /** 真实页数：实际内容页数量 */
        private const val REAL_PAGE_COUNT = 3
        /** 初始位置（真实数据从1开始） */
        private const val INIT_POSITION = 1
        // 自动轮播间隔时间（毫秒）
        private const val AUTO_SCROLL_DELAY = 3000L
        //海报宽 250dp
        private const val POSTER_WIDTH = 250
        //海报高 450dp
        private const val POSTER_HEIGHT = 450
        //底部二维码大小 85dp
        private const val QR_CODE_SIZE = 85
        //专辑封面大小
        private const val GIFT_COVER_SIZE = 184
    }
    /**
     * Holds the last accepted detail so the share tracking can read its id; it stays null until a
     * detail with a non-empty prize list arrives.
     */
    private var activityDetail: InviteActivityDetail? = null

    override fun initData() {
        // Defaults to 1 when the caller passed no "source" extra; the value later picks the
        // tracking channel and is logged with share results.
        pageSource = intent.getIntExtra("source",1)
        mBinding.ivBack.singleClick {
            finish()
        }
        // Both calls only start the loads; results come back through the observers registered in
        // initObserver.
        mViewModel.getActivityDetailInfo() // 获取首页数据
        mViewModel.getLatestBonusAndPrize() // 获取最新奖励列表数据
    }

    override fun initObserver() {
        super.initObserver()
        // 首页数据
        mViewModel.activityDetail.observe(this) { activityDetail ->
            if (activityDetail?.activityPrizeList.isNullOrEmpty()) {
                // A null detail also lands here, because the safe call yields null and
                // isNullOrEmpty is then true; past this guard the detail is non-null for the calls
                // below.
                tips("后台数据出错，请稍后再试")
                return@observe
            }
            // Stored first so later share clicks read the newest accepted detail.
            this.activityDetail = activityDetail
            initView(mBinding, activityDetail)
            // Order matters: loadInviteInfo stores the first poster goods that initBanner checks,
            // so running initBanner first would leave the banner without pages.
            loadInviteInfo(mBinding, activityDetail)
            // 初始化并展示数据列表
            initBanner(activityDetail)
        }
        // 最新奖励列表数据
        mViewModel.latestBonusPrizeList.observe(this) { latestBonusPrizeList ->
            if (latestBonusPrizeList.isNotEmpty()) {
                // An empty list leaves the float view untouched, so it is only started once it has
                // data.
                mBinding.giftCollectionFloatView.setDataList(latestBonusPrizeList) // 设置数据列表
                mBinding.giftCollectionFloatView.start() // 开始轮播
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invite
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending banner tick so the main-looper Handler does not run the runnable
        // against this activity after it is gone; the next call ends the endless title animation.
        stopAutoScroll()
        stopShareTitleBreathing()
    }

    /**
     * Only wires click handlers; texts and images are filled by loadInviteInfo.
     */
    private fun initView(binding: ActivityInviteBinding, activityDetail: InviteActivityDetail) = binding.run {
        setupInvitationRecord(binding, activityDetail)
        setupPendant(binding, activityDetail)
        setupMyAward(binding)
        setupRule(binding, activityDetail)
    }

    /**
     * 跳转邀请记录
     */
    private fun setupInvitationRecord(binding: ActivityInviteBinding, activityDetail: InviteActivityDetail) {
        // Captured when the handler is set up, so a tap passes the amount from the detail that was
        // current at that time.
        val totalBonusAmount = activityDetail.totalBonusAmount
        binding.lyInvitationRcord.singleClick {
            InviteHistoryActivity.startActivity(this, totalBonusAmount, "")
        }
    }

    /**
     * 吊坠预览海报弹窗
     */
    private fun setupPendant(binding: ActivityInviteBinding, activityDetail: InviteActivityDetail) {
        val list = activityDetail.posterRewardGoodsList
        // Shown only when there are at least two poster goods, because the dialog reads index 1;
        // with zero or one entry the pendant is hidden and its click does nothing.
        val isLongTerm = (list?.size ?: 0) > 1
        binding.ivPendant.setVisible(isLongTerm)
        binding.ivPendant.singleClick {
            if (isLongTerm) {
                val posterLong = activityDetail.posterRewardGoodsList[1]
                // The dialog gets the second goods' poster image and buy link plus the activity
                // and goods ids; the callback ignores both buttons.
                RemoteInvitePosterDialog(
                    this,
                    posterLong.posterImage,
                    posterLong.buyLink,
                    pageSource,
                    activityDetail.id, //活动id
                    posterLong.id, //奖励商品id
                    object : ConvertVipTipDialog.ConvertVipTipEvent {
                        override fun onCancel() {}
                        override fun onConfirm() {}
                    }
                ).show()
            }
        }
    }

    /**
     * 跳转我的奖品
     */
    private fun setupMyAward(binding: ActivityInviteBinding) {
        binding.lyMyAward.singleClick {
            startActivity(Intent(this, NewInviteMyAwardActivity::class.java))
        }
    }

    /**
     * 规则
     */
    private fun setupRule(binding: ActivityInviteBinding, activityDetail: InviteActivityDetail) {
        binding.ivRule.singleClick {
            // Tablets get ipadRuleImage and phones get ruleImage; the chosen value travels as the
            // "rulePic" extra.
            val rulePic = if (this@InviteActivity.isPad()) activityDetail.ipadRuleImage else activityDetail.ruleImage
            startActivity(Intent(this, InviteWithGiftRuleActivity::class.java).putExtra("rulePic",rulePic))
        }
    }

    /**
     * 物料配置
     */
    private fun loadInviteInfo(binding: ActivityInviteBinding, activityDetail: InviteActivityDetail) {
        // toInt truncates, so a total of 12.9 shows as 12.
        binding.tvTotalRevenue.text = activityDetail.totalBonusAmount.toInt().toString()
        binding.tvTotalGift.text = activityDetail.totalPrizeClaimed.toString()
        // 加载礼物数据
        loadGiftItems(activityDetail.activityPrizeList)
        // 加载奖杯图片
        loadActivityImage(binding, activityDetail)
        // 获取海报和二维码数据
        this.activityRewardGoods = activityDetail.posterRewardGoodsList.getOrNull(0)
        // 默认分享标题
        binding.tvShareTitle.text = if (activityDetail.isFirstInviteAndEnabled()){
            "首邀英文成功奖励翻倍"
        }else{
            "立邀英文好友得${activityRewardGoods?.advancedBonusAmount?.toInt()}元"
        }
        // 启动分享标题呼吸动画
        startShareTitleBreathing()
        // 更新进度条
        updateInviteProgress(activityDetail.totalInviteCount)
        // 点击分享
        binding.tvShareTitle.singleClick {
            showSimpleBottomSheetGrid("")
        }
    }

    /**
     * 启动分享标题呼吸动画
     */
    private fun startShareTitleBreathing() {
        // Cancelling first keeps a second detail arrival from stacking two endless animations on
        // the same view.
        stopShareTitleBreathing() // 先停止现有动画
        val scaleXAnimator = ObjectAnimator.ofFloat(mBinding.tvShareTitle, View.SCALE_X, 1.0f, 1.1f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
        val scaleYAnimator = ObjectAnimator.ofFloat(mBinding.tvShareTitle, View.SCALE_Y, 1.0f, 1.1f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
        shareTitleBreathAnimator = AnimatorSet().apply {
            // The set's duration is applied to both child animators, so each grow from 1.0 to 1.1
            // takes 800 ms, and REVERSE shrinks it back over another 800 ms.
            duration = 800
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(scaleXAnimator, scaleYAnimator)
            start()
        }
    }

    /**
     * 停止分享标题呼吸动画
     */
    private fun stopShareTitleBreathing() {
        shareTitleBreathAnimator?.cancel()
        shareTitleBreathAnimator = null
        // 恢复正常状态
        mBinding.tvShareTitle.scaleX = 1f
        mBinding.tvShareTitle.scaleY = 1f
    }

    /**
     * 加载奖品数据
     */
    private fun loadGiftItems(activityPrizeList: List<InviteActivityDetail.ActivityPrize>) {
        // Only the first three prizes reach the fixed slots in giftItems; extra prizes are
        // skipped, and with fewer than three the remaining slots keep their layout defaults.
        activityPrizeList.forEachIndexed { index, item ->
            if (index < giftItems.size) {
                val giftView = giftItems[index]
                giftView.title.text = item.prizeTitle
                giftView.checkTitle.text = "成功邀请${item.inviteCount}位好友"
                GlideLoadUtils.getInstance().glideLoad(giftView.cover, item.prizeImg, giftView.cover)
            }
        }
    }

    /**
     * 加载礼物大图
     */
    private fun loadActivityImage(binding : ActivityInviteBinding ,activityDetail: InviteActivityDetail) {
        // Tablets load ipadActivityImage and phones load mobileActivityImage into the top image.
        val topImage = if (this.isPad()) activityDetail.ipadActivityImage else activityDetail.mobileActivityImage
        GlideLoadUtils.getInstance().glideLoad(binding.ivTopImage, topImage, binding.ivTopImage)
    }

    // 礼物项数据类
    data class GiftItemView(
        val cover: ImageView,
        val title: TextView,
        val lock: View,
        val checkTitle: TextView,
    )
    // 使用lazy初始化礼物列表
    private val giftItems: List<GiftItemView> by lazy {
        /**
         * Lazy, so mBinding is first read when loadGiftItems runs and not while the activity
         * object is being constructed; the order matches prizes 1 to 3.
         */
        listOf(
            GiftItemView(mBinding.ivGift1, mBinding.tvGiftTitle1, mBinding.lockGift1, mBinding.tvGiftCheck1Title),
            GiftItemView(mBinding.ivGift2, mBinding.tvGiftTitle2, mBinding.lockGift2, mBinding.tvGiftCheck2Title),
            GiftItemView(mBinding.ivGift3, mBinding.tvGiftTitle3, mBinding.lockGift3, mBinding.tvGiftCheck3Title)
        )
    }
    // 自动滚动控制器
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    /**
     * Posted once per startAutoScroll and never reposts itself. The smooth page change it triggers
     * ends in SCROLL_STATE_IDLE, and that callback wraps the position and schedules the next tick.
     * If the user is dragging at that moment, nothing moves and no new tick is queued until the
     * drag settles.
     */
    private val autoScrollRunnable = Runnable {
        if (!isUserScrolling) {
            mBinding.vpTop.currentItem = mBinding.vpTop.currentItem + 1
        }
    }
    // 标记用户是否正在手动滑动
    private var isUserScrolling = false
    // 分享标题呼吸动画
    private var shareTitleBreathAnimator: AnimatorSet? = null
    // 初次奖品数据
    private var activityRewardGoods: InviteActivityDetail.PosterRewardGoods? = null
    // 初次邀请图片
    var rewardImgUrl : String? = null
    /**
     * Does nothing when loadInviteInfo found no poster goods, so the banner needs at least one
     * entry in posterRewardGoodsList.
     */
    private fun initBanner(activityDetail: InviteActivityDetail) {
        activityRewardGoods?.let { poster ->
            rewardImgUrl = activityDetail.posterRewardGoodsList[0].inviterMemberImage
            val dataList = createBannerData(activityDetail, poster)
            setupViewPager(dataList)
        }
    }
    // 创建Banner数据
    private fun createBannerData(activityDetail: InviteActivityDetail,
                                 poster: InviteActivityDetail.PosterRewardGoods
    ): List<BannerRewardGoodsList> {
        val isFirstInviteAndEnabled = activityDetail.isFirstInviteAndEnabled()
        val advancedBonusAmount = poster.advancedBonusAmount
        val firstInviteBonusMultiple = activityDetail.firstInviteBonusMultiple
        // With advancedBonusAmount 10 and firstInviteBonusMultiple 2, the inviter's figure is 20
        // during a first-invite promotion and 10 otherwise; the friend's figure is always the
        // plain amount.
        val getAmount = if (isFirstInviteAndEnabled) {
            advancedBonusAmount * firstInviteBonusMultiple
        }else{
            advancedBonusAmount
        }
        // 数据1：第一页的数据
        val firstPageData = InviteGiftBanner(
            true,
            if (isFirstInviteAndEnabled) poster.firstInviteBonusImage else poster.advancedBonusImage,
            poster.advancedBonusImage,
            "你得\n${getAmount.toInt()}元红包",
            "好友得\n${advancedBonusAmount.toInt()}元红包"
        )
        // 数据2：第二页的数据
        val secondPageData = ActivityPrizeDetail(activityDetail.activityPrizeList)
        // 数据3：第三页的数据
        val thirdPageData = InviteGiftBanner(
            meCoverImageUrl = poster.inviterMemberImage,
            friendCoverImageUrl = poster.inviteeMemberImage,
            meTitle = "你得",
            friendTitle = "好友得"
        )
        // The order is fixed: the adapter reads list[0], list[1] and list[2] by binding type.
        // Pages one and three must be InviteGiftBanner and page two ActivityPrizeDetail, or the
        // casts in onBindViewHolder fail.
        return listOf(firstPageData, secondPageData, thirdPageData)
    }
    // 设置ViewPager
    private fun setupViewPager(dataList: List<BannerRewardGoodsList>) {
        val adapter = InviteBannerAdapter(dataList)
        // Keeping one page on each side alive means the neighbours that peek in through the side
        // padding are already bound. The jump to INIT_POSITION happens before the callback is
        // registered, so it never passes through handleInfiniteScroll.
        mBinding.vpTop.adapter = adapter
        // 设置预加载
        mBinding.vpTop.offscreenPageLimit = 1
        // 设置间距和切换效果
        setupViewPagerMargins(mBinding)
        // 设置初始页面
        mBinding.vpTop.setCurrentItem(INIT_POSITION, false)
        // 设置页面切换监听
        setupViewPagerCallback(mBinding)
        // 启动自动轮播
        startAutoScroll()
    }
    // 设置ViewPager间距
    private fun setupViewPagerMargins(binding: ActivityInviteBinding) {
        // Phones get 24dp side padding and a 12dp gap; tablets get 84dp and 36dp.
        val sidePadding = if (this.isPad()) 84.dp else 24.dp // iPad设置更大的左右内边距
        val pageMargin  =  if (this.isPad()) 36.dp else 12.dp                // iPad设置更大的页面间距
        // Child 0 of a ViewPager2 is its internal RecyclerView; padding it and turning off
        // clipping lets the neighbouring pages show inside the padded strips.
        binding.vpTop.getChildAt(0).apply {
            (this as? RecyclerView)?.apply {
                setPadding(sidePadding, 0, sidePadding, 0)
                clipToPadding = false
                clipChildren = false
            }
        }
        // The decoration receives half the page margin, for example 6dp on phones.
        binding.vpTop.addItemDecoration(HorizontalMarginItemDecoration(pageMargin / 2))
    }
    // 设置ViewPager回调
    private fun setupViewPagerCallback(binding: ActivityInviteBinding) {
        binding.vpTop.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    // A drag cancels the pending tick so the banner does not jump under the user's
                    // finger.
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // 用户开始拖动
                        isUserScrolling = true
                        stopAutoScroll()
                    }
                    // IDLE is reached both after drags and after the automatic smooth scrolls, so
                    // this is where every tick is rescheduled and an edge copy is swapped for its
                    // real page.
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // 用户停止拖动
                        isUserScrolling = false
                        handleInfiniteScroll()
                        startAutoScroll()
                    }
                }
            }
        })
    }
    // 处理无限循环滚动
    private fun handleInfiniteScroll() {
        // Positions 0 and 4 hold copies: 0 shows the third page and is swapped for 3, and 4 shows
        // the first page and is swapped for 1. The swap has no animation and is invisible, since
        // both positions render the same layout and data. Example: auto-scroll from 3 lands on 4,
        // idle jumps to 1, and the next tick moves to 2.
        when (mBinding.vpTop.currentItem) {
            0 -> mBinding.vpTop.setCurrentItem(REAL_PAGE_COUNT, false) // 跳转到最后一页
            FAKE_COUNT - 1 -> mBinding.vpTop.setCurrentItem(INIT_POSITION, false) // 跳转到第一页
        }
    }
    // 更新邀请进度
    private fun updateInviteProgress(inviteCount: Int) {
        // 根据邀请人数更新进度条
        val progress = when(inviteCount) {
            // A fixed three-step scale: 1, 2 and 3 invites give 33, 66 and 100; more than 3 stays
            // at 100, and 0 or a negative count gives 0.
            1 -> 33
            2 -> 66
            3 -> 100
            else -> if (inviteCount > 3) 100 else 0
        }
        mBinding.progressBar.progress = progress
        // 更新图标状态
        mBinding.ivGiftCheck1.setImageResource(
            if(inviteCount >= 1) R.drawable.ic_invite_gift_achieve_true
            else R.drawable.ic_invite_gift_achieve_false
        )
        mBinding.ivGiftCheck2.setImageResource(
            if(inviteCount >= 2) R.drawable.ic_invite_gift_achieve_true
            else R.drawable.ic_invite_gift_achieve_false
        )
        // With inviteCount 2, the first two checks get the achieved icon and only this third one
        // keeps the false icon.
        mBinding.ivGiftCheck3.setImageResource(
            if(inviteCount >= 3) R.drawable.ic_invite_gift_achieve_true
            else R.drawable.ic_invite_gift_achieve_false
        )
        // 更新锁定状态
        mBinding.lockGift1.setVisible(inviteCount < 1)
        // Each lock hides once its threshold is met; with inviteCount 2, locks 1 and 2 hide and
        // lock 3 stays visible.
        mBinding.lockGift2.setVisible(inviteCount < 2)
        mBinding.lockGift3.setVisible(inviteCount < 3)
    }
    // 启动自动滚动
    private fun startAutoScroll() {
        // Removing first keeps at most one tick pending, whichever of setupViewPager or the IDLE
        // callback calls this.
        stopAutoScroll()
        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY)
    }
    // 停止自动滚动
    private fun stopAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable)
    }
    // 轮播适配器
    inner class InviteBannerAdapter(
        private val list: List<BannerRewardGoodsList>
    ) : RecyclerView.Adapter<InviteBannerAdapter.VH>() {

        private fun realIndex(position: Int): Int {
            // Maps adapter positions to real pages: 0→2, 1→0, 2→1, 3→2, 4→0. Adding
            // REAL_PAGE_COUNT before the modulo keeps position 0 from producing -1.
            return (position - 1 + REAL_PAGE_COUNT) % REAL_PAGE_COUNT
        }

        /**
         * The view type is the real page index, so each copy shares the layout of the page it
         * mirrors.
         */
        override fun getItemViewType(position: Int): Int = realIndex(position)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            // realIndex only yields 0 to 2, so the fallback branch maps anything else to the third
            // page layout.
            val layoutId = when (viewType) {
                0 -> R.layout.item_invite_gift_1
                1 -> R.layout.item_invite_gift_2
                2 -> R.layout.item_invite_gift_3
                else -> R.layout.item_invite_gift_3
            }
            // DataBindingUtil returns the generated binding class for each layout, and
            // onBindViewHolder tells these apart with is-checks.
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                layoutId,
                parent,
                false
            )
            return VH(binding)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            // Data is picked by binding class, not by position, so positions 0 and 3 both show
            // list[2] and positions 1 and 4 both show list[0]. A binding of any other class is
            // left unbound.
            when (val binding = holder.binding) {
                is ItemInviteGift1Binding -> {
                    bindFirstGift(binding, list[0] as InviteGiftBanner)
                }
                is ItemInviteGift2Binding -> {
                    bindNumberGift(binding, (list[1] as ActivityPrizeDetail).activityPrizeList)
                }
                is ItemInviteGift3Binding -> {
                    bindThirdGift(binding, list[2] as InviteGiftBanner)
                }
            }
        }

        /** 第一页：显示你得/好友得金额 */
        private fun bindFirstGift(
            binding: ItemInviteGift1Binding,
            data: InviteGiftBanner
        ) {
            binding.tvMeAmount.text = data.meTitle
            GlideLoadUtils.getInstance().glideLoad(binding.ivMeAmount, data.meCoverImageUrl, binding.ivMeAmount)
            binding.tvFriendAmount.text = data.friendTitle
            GlideLoadUtils.getInstance().glideLoad(binding.ivFriendAmount, data.friendCoverImageUrl, binding.ivFriendAmount)
        }

        /** 第二页：展示实物商品列表 */
        private fun bindNumberGift(binding: ItemInviteGift2Binding, activityPrizeList: List<InviteActivityDetail.ActivityPrize>) {
            // Spacing differs by device: tablets use 32dp between columns and 16dp between rows,
            // phones use 17dp both ways.
            val isPad = this@InviteActivity.isPad()
            val hSpace = if (isPad) 32.dp else 17.dp
            val vSpace = if (isPad) 16.dp else 17.dp
            // Both stay zero until the posted block measures the list; onBind resizes items only
            // once both are positive.
            var itemWidth = 0
            var itemHeight = 0
            // 等待布局完成后再按实际尺寸计算格子大小
            binding.rvNumber.post {
                // 计算每列宽度（总宽度 - 水平间距）/ 列数
                itemWidth = (binding.rvNumber.width - hSpace) / 2
                // 计算每列高度（总高度 - 垂直间距）/ 行数
                itemHeight = (binding.rvNumber.height - vSpace) / 2
                // This runs after the layout pass has given rvNumber a size, and grid(2) makes two
                // columns. Example: a 640 px wide, 500 px high list with 34 px gaps gives cells of
                // (640-34)/2 = 303 by (500-34)/2 = 233 px.
                binding.rvNumber.grid(2)
                .dividerSpace(vSpace)  // 行间距
                .dividerSpace(hSpace, orientation = DividerOrientation.VERTICAL)  // 列间距
                .setup {
                    addType<InviteActivityDetail.ActivityPrize> { R.layout.item_invite_gift }
                    // String models are the footer cell; prizes and the footer share one item
                    // layout and differ only in what onBind puts into it.
                    addType<String> { R.layout.item_invite_gift }
                    onBind {
                        // 设置item的宽度和高度，让item撑满格子
                        if (itemWidth > 0 && itemHeight > 0) {
                            // Forcing each item to the computed size makes the cells fill the
                            // grid; three prizes plus the footer fill two rows of two.
                            val layoutParams = itemView.layoutParams
                            layoutParams.width = itemWidth
                            layoutParams.height = itemHeight
                            itemView.layoutParams = layoutParams
                        }
                        val model = getModel<Any>()
                        val binding = getBinding<ItemInviteGiftBinding>()
                        // The footer shows the inviter image that initBanner stored in
                        // rewardImgUrl, over a plain colour cover, labelled as a fixed reward.
                        if (model is String) {
                            // 显示承载图 底 中文
                            GlideLoadUtils.getInstance().glideLoad(binding.ivFixedCover, rewardImgUrl, binding.ivFixedCover)
                            binding.ivGiftCover.setImageResource(R.drawable.app_color_fef0d1)
                            binding.tvCondition.text = "固定获得"
                        } else if (model is InviteActivityDetail.ActivityPrize) {
                            // 显示商品专辑封面
                            if (!isFinishing && !isDestroyed) {
                                Glide.with(binding.ivGiftCover)
                                    .load(model.prizeImg)
                                    .override(GIFT_COVER_SIZE.dp)  // 设置固定尺寸
                                    .into(binding.ivGiftCover)
                            }
                            binding.tvCondition.text = "邀请${model.inviteCount}人"
                        }
                    }
                }.apply {
                    // The prize list gets one empty-string footer appended, so the grid ends with
                    // the fixed-reward cell.
                    models = activityPrizeList
                    addFooter("")
                }
            }
        }

        /** 第三页：显示你得/好友得分成时间 */
        private fun bindThirdGift(binding: ItemInviteGift3Binding, data: InviteGiftBanner) {
            GlideLoadUtils.getInstance().glideLoad(binding.ivMeTime, data.meCoverImageUrl, binding.ivMeTime)
            GlideLoadUtils.getInstance().glideLoad(binding.ivFriendTime, data.friendCoverImageUrl, binding.ivFriendTime)
        }

        /** 强制返回 5 -- 三页原始数据+两页虚假数据，用于循环滑动 */
        override fun getItemCount(): Int = FAKE_COUNT

        /**
         * Holds the generic binding; onBindViewHolder checks its concrete class.
         */
        inner class VH(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Read from the launch intent in initData; the share tracking and result logging both use it.
     */
    var pageSource = 1
    // 分享微信图片
    private fun shareWxImg(isCircle: Boolean, source : Int) {
        // Without poster goods the share does nothing, not even show the loading indicator.
        activityRewardGoods?.let { poster ->
            showLoading()
            // The channel is 0 when launched with source 0 and 2 otherwise. The label joins the
            // activity id (0 if there is no detail) and the poster goods id with an underscore,
            // for example "7_12".
            TrackingPointUtils.logSourceWeeklySharing(
                this@InviteActivity,
                if (pageSource == 0) 0 else 2,
                "${activityDetail?.id ?: 0}_${poster.id}")
            // 加载底部二维码
            val bitmap = createQRCode(poster.buyLink)
            // The QR code encodes the poster goods' buy link.
            mBinding.ivQrcode.setImageBitmap(bitmap)
            //显示整个页面 利用这个产生海报的背景
            mBinding.clPosters.visible()
            // clPosters is made visible so it gets laid out and can be drawn; loadPosterAndShare
            // hides it again after sharing, on load failure and when the activity closes before
            // the post runs.
            loadPosterAndShare( poster.posterImage, isCircle, source)
        }
    }

    /**
     * 加载二维码
     */
    private fun createQRCode(content : String): Bitmap {
        // Renders the content as a black-on-white square bitmap, QR_CODE_SIZE dp on each side,
        // through the ZXing helper.
        return ZXingUtils.createQRCodeBitmap(
            content,
            QR_CODE_SIZE.dp,
            QR_CODE_SIZE.dp,
            "UTF-8",
            "L", "1",
            Color.BLACK, Color.WHITE
        )
    }

    /** 加载海报背景并执行分享 */
    private fun loadPosterAndShare(posterUrl: String, isCircle: Boolean, pageSource: Int) {
        // The third parameter is the share source from the sheet, not the field of the same name;
        // the result logging reads that field separately.
        if (isFinishing || isDestroyed) return
        Glide.with(this)
            .asBitmap()
            .load(posterUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    this@InviteActivity.let {
                        // The activity may finish while the image downloads; in that case only the
                        // loading indicator is dismissed.
                        if (it.isFinishing || it.isDestroyed) {
                            it.dismissLoading()
                            return
                        }
                        // The poster image becomes the background of the hidden layout that
                        // already holds the QR code.
                        it.mBinding.clPosters.background = BitmapDrawable(it.resources, resource)
                        // Posting lets layout apply the new background before drawing; the
                        // activity is checked again because it may close before the post runs.
                        it.mBinding.clPosters.post {
                            if (it.isFinishing || it.isDestroyed) {
                                it.dismissLoading()
                                it.mBinding.clPosters.gone()
                                return@post
                            }
                            // 生成完整海报位图
                            val finalBitmap = it.createPosterBitmap()
                            // The order is draw, share, hide: the layout must stay visible until
                            // createPosterBitmap has drawn it.
                            it.shareToWeChat(finalBitmap, isCircle, pageSource)
                            it.dismissLoading()
                            it.mBinding.clPosters.gone()
                        }
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A failed download ends the share with a toast and hides the poster layout
                    // again.
                    CustomToast.showToast(this@InviteActivity, "图片加载失败")
                    dismissLoading()
                    mBinding.clPosters.gone()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Called when Glide releases the target; only the indicator is dismissed here.
                    dismissLoading()
                }
            })
    }

    /** 将布局视图转换为Bitmap */
    private fun createPosterBitmap(): Bitmap {
        // The bitmap is a fixed 250 by 450 dp whatever clPosters measures: parts of the layout
        // beyond that are cut off, and a smaller layout leaves a transparent area.
        val width = POSTER_WIDTH.dp
        val height = POSTER_HEIGHT.dp
        // 创建Bitmap和Canvas
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // 将视图绘制到Canvas上
        mBinding.clPosters.draw(canvas)
        return bitmap
    }

    /** 分享到微信 */
    private fun shareToWeChat(bitmap: Bitmap, isCircle: Boolean, pageSource : Int) {
        // The helper receives 1 for moments and 0 for a chat share; its boolean result decides
        // which tracking call runs.
        val success = SQShareToWxUtils.shareImageToWx(
            this,
            bitmap,
            if (isCircle) 1 else 0
        )
        if (success) {
            onShareSuccess(pageSource)
        } else {
            onShareFail(pageSource)
        }
    }

    /** 分享成功回调 */
    private fun onShareSuccess(pageSource: Int) {
        // Logs the launch source, the share source from the sheet and 1 for success; onShareFail
        // logs 0 in the same slot.
        TrackingPointUtils.logInvWithGifts(this,this.pageSource,pageSource, 1)
    }

    private fun onShareFail(pageSource: Int) {
        TrackingPointUtils.logInvWithGifts(this,this.pageSource,pageSource, 0)
    }

    /** 分享对话框 */
    private fun showSimpleBottomSheetGrid(v: String) {
        // Skips showing the sheet on an activity that is closing.
        if (isFinishing || isDestroyed) return
        val hexBuilder = QMUIBottomSheet.BottomGridSheetBuilder(this)
        hexBuilder
            .addItem(
                R.drawable.umeng_socialize_wechat,
                "分享到微信",
                0,
                QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
            .addItem(
                R.drawable.umeng_socialize_wxcircle,
                "分享到朋友圈",
                1,
                QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
            .setAddCancelBtn(true)
            .setOnSheetItemClickListener { dialog, itemView ->
                dialog.dismiss()
                // Each item's tag is the id given to addItem: 0 shares to a chat with source 1,
                // and 1 shares to moments with source 0.
                when (itemView.tag as Int) {
                    0 -> shareWxImg(false, 1)
                    1 -> shareWxImg(true, 0)
                }
            }
            .build()
            .apply { setOnDismissListener { } }
            .show()
    }
}
