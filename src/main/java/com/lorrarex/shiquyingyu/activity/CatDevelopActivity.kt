/*
 * Runs a virtual-cat screen. It builds its view model through a custom factory and, while started,
 * collects three flows: UI state (status, level progress, countdowns), cat state (pet animation
 * and voice) and one-shot events (feed or shower results, warnings, errors). A feed or shower tap
 * passes a VIP gate and a local coin check before the request goes to the view model. The
 * resulting event plays an action animation that locks the pet controls until its callback unlocks
 * them and replays the current state. Two countdown timers refetch cat info when they finish, and
 * onDestroy releases the animation, timers and both players.
 */
package com.lorrarex.shiquyingyu.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import cn.drarolix.util.log.LogUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBaseActivity
import com.lorrarex.shiquyingyu.bean.PetInitInfoDTO
import com.lorrarex.shiquyingyu.bean.PetStatusDTO
import com.lorrarex.shiquyingyu.databinding.ActivityCatDevelopBinding
import com.lorrarex.shiquyingyu.dialog.PetActionPop
import com.lorrarex.shiquyingyu.dialog.PetCalendarSheet
import com.lorrarex.shiquyingyu.dialog.PetCoinDetailSheet
import com.lorrarex.shiquyingyu.dialog.PetQuestSheetDialog
import com.lorrarex.shiquyingyu.utils.MediaPlayerManager
import com.lorrarex.shiquyingyu.utils.animate.PetAnimation
import com.lorrarex.shiquyingyu.utils.formatTime
import com.lorrarex.shiquyingyu.utils.startNewTaskMainActivity
import com.lorrarex.shiquyingyu.utils.updateVisible
import com.lorrarex.shiquyingyu.view.CustomToast
import com.lorrarex.shiquyingyu.viewmodel.CatDevelopEvent
import com.lorrarex.shiquyingyu.viewmodel.CatDevelopViewModel
import com.lorrarex.shiquyingyu.viewmodel.CatState

import kotlinx.coroutines.flow.collectLatest

class CatDevelopActivity : SqBaseActivity() {

    final val TAG: String = "CatDevelop"
    private lateinit var mBinding: ActivityCatDevelopBinding
    /**
     * Plays the state's voice clip; when the clip completes, the speech bubble tvSelf is hidden.
     */
    private val voicePlayer = MediaPlayerManager()
    /**
     * Loops the background music from startup; the ivSound toggle stops and restarts it.
     */
    private val bgmPlayer = MediaPlayerManager()

    private lateinit var petAnimation: PetAnimation

    private lateinit var viewModel: CatDevelopViewModel


    /**
     * Kept so reCountDown can cancel the running timer before starting a new one on each UI state,
     * and so onDestroy can cancel it.
     */
    private var eatCountDownTimer: CountDownTimer? = null
    private var washCountDownTimer: CountDownTimer? = null

    /**
     * True while a feed or shower animation plays; handleCatState still records the new state but
     * skips rendering until the lock is released.
     */
    private var mLockState = false
    private var isPlayBgm = true

    /**
     * Set on each uiState emission. Click handlers and the VIP observer read these, so they must
     * not run before the first emission.
     */
    private lateinit var catInitInfo: PetInitInfoDTO
    private lateinit var catStateInfo: PetStatusDTO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cat_develop)
        // A factory is needed because the view model takes the activity in its constructor;
        // ViewModelProvider calls it only when no instance is stored for this activity yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CatDevelopViewModel(this@CatDevelopActivity) as T
            }
        })[CatDevelopViewModel::class.java]
        initView()
    }

    private fun initView() {
        // Defaults to false when the extra is absent; yearVipLiveData later overwrites it with the
        // fetched value.
        intent?.getBooleanExtra("isYearVip", false)?.let {
            isVip = it
        }

        // Collection is suspended while the activity is stopped; collectLatest drops the handling
        // of an older state when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.uiState.collectLatest { state ->
                catInitInfo = state.catInitInfo
                catStateInfo = state.catStateInfo

                mBinding.petInitInfo = catInitInfo
                mBinding.petState = catStateInfo

                mBinding.weekCheckInView.setWeekData(catInitInfo.peerweekCheckinData)

                loadBackground(catStateInfo.backgroundImage)


                // Percent toward the next level, multiplied before dividing so integers don't
                // truncate to 0: exceed 30, need 120 gives 3000 / 120 = 25. A need of 0 shows 0
                // instead of dividing by zero.
                mBinding.progressLevel.progress =
                    if (catStateInfo.nextLeveNeedScore == 0) 0
                    else catStateInfo.exceedCurlevelScore * 100 / catStateInfo.nextLeveNeedScore


                mBinding.ivFinish.updateVisible(catInitInfo.completeReadTask)
                mBinding.tvReadHint.text =
                    "阅读${catInitInfo.readtaskNeedTime}分钟可获得猫币奖励"

                //倒计时
                if (catStateInfo.remainFullTime <= 0) {
                    mBinding.tvFeed.text = "00:00:00"
                } else {
                    // remainFullTime is in seconds; each tick gets the remaining milliseconds,
                    // which formatTime renders into tvFeed.
                    eatCountDownTimer = eatCountDownTimer.reCountDown(
                        catStateInfo.remainFullTime
                    ) { time ->
                        mBinding.tvFeed.text = time.formatTime()
                    }
                }

                if (catStateInfo.remainCleanTime <= 0) {
                    mBinding.tvShower.text = "00:00:00"
                } else {
                    washCountDownTimer = washCountDownTimer.reCountDown(
                        catStateInfo.remainCleanTime
                    ) { time ->
                        mBinding.tvShower.text = time.formatTime()
                    }
                }
            }
        }


        lifecycleScope.launchWhenStarted {
            // Every emission is rendered with forced = true, so an unchanged state still replays
            // its animation and voice.
            viewModel.catState.collectLatest { state ->
                handleCatState(state, forced = true, showSelfVoice = true)
            }
        }
        lifecycleScope.launchWhenStarted {
            // Only the listed events have handlers; any other event type is ignored.
            viewModel.event.collectLatest { event ->
                when (event) {
                    is CatDevelopEvent.Error -> {
                        CustomToast.showToast(this@CatDevelopActivity, event.message)
                        LogUtil.e(TAG, event.message, event.e)
                    }
                    CatDevelopEvent.Eat -> {
                        feedAction()
                    }
                    CatDevelopEvent.FeedWarn -> {
                        showFeedWarn()
                    }
                    CatDevelopEvent.Shower -> {
                        showerAction()
                    }
                    CatDevelopEvent.ShowerWarn -> {
                        showShowerWarn()
                    }
                    CatDevelopEvent.CoinNoEnough -> {
                        showCoinNoEnough()
                    }
                    else -> {}
                }
            }
        }

        //保证年会员状态最新
        viewModel.yearVipLiveData.observe(this) {
            // The read hint is rewritten here too, which reads catInitInfo and so relies on a
            // prior uiState emission.
            isVip = it.isVip
            mBinding.tvReadHint.text =
                "阅读${catInitInfo.readtaskNeedTime}分钟可获得猫币奖励"
            // Becoming VIP upgrades only the DefaultNoVip state to DefaultVip; any other current
            // state is left alone.
            if (isVip) {
                //更新状态
                if (viewModel.catState.value == CatState.DefaultNoVip) {
                    viewModel.updateCatState(CatState.DefaultVip)
                }
            }
        }

        mBinding.ivBack.setOnClickListener { finish() }

        mBinding.ivFeed.setOnClickListener {
            checkIfVip {
                PetActionPop.showFeed(this, it) {
                    // Feeding needs at least 3 coins and showering needs 5. With 4 coins, feeding
                    // is posted but showering opens the coin dialog. The check uses the last
                    // received snapshot.
                    if (catStateInfo.remainCoins < 3) {
                        showCoinNoEnough()
                    } else {
                        viewModel.postFeeding(catStateInfo.id)
                    }
                }
            }

        }
        mBinding.ivShower.setOnClickListener {
            checkIfVip {
                PetActionPop.showShower(this, it) {
                    if (catStateInfo.remainCoins < 5) {
                        showCoinNoEnough()
                    } else {
                        viewModel.postShower(catStateInfo.id)
                    }
                }
            }
        }
        mBinding.ivQuest.setOnClickListener {
            PetQuestSheetDialog(this).show()
        }
        mBinding.llCoin.setOnClickListener {
            PetCoinDetailSheet(this).show()
        }
        mBinding.btCalendar.setOnClickListener {
            PetCalendarSheet(this, isVip).show()
        }
        mBinding.ivSound.setOnClickListener {
            // Flips the flag first, so the icon and the player follow the new value.
            isPlayBgm = !isPlayBgm
            if (isPlayBgm) {
                mBinding.ivSound.setImageResource(R.drawable.ic_pet_sound)
                bgmPlayer.playMp3Loop(R.raw.pet_bgm)
            } else {
                mBinding.ivSound.setImageResource(R.drawable.ic_pet_sound_disenable)
                bgmPlayer.stop()
            }
        }
        mBinding.btnRead.setOnClickListener {
            startNewTaskMainActivity(this)
        }

        //测试触发状态；
        mBinding.ivPetFake.setOnClickListener {
            // From DefaultVip it moves to DefaultVipNotFirst, which loads no animation. Otherwise
            // it replays the view model's current state with voice.
            if (currentPetState == CatState.DefaultVip) {
                viewModel.updateCatState(CatState.DefaultVipNotFirst)
            } else {
                handleCatState(viewModel.catState.value, forced = true, showSelfVoice = true)
            }

        }


        //=======动画
        //初始化动画组件
        bgmPlayer.playMp3Loop(R.raw.pet_bgm)
        // Created in onCreate, so it exists before the started-state collectors can call
        // handleCatState or the action animations.
        petAnimation = PetAnimation(this, mBinding.ivPet)

        // Results come back through uiState, catState and yearVipLiveData, not as return values.
        viewModel.fetchCatInfo()
        viewModel.getIsYearVip()
    }

    fun loadBackground(backgroundImage: String?) {
        // A null or empty URL leaves the current background in place; failures fall back to
        // bg_pet.
        if (backgroundImage.isNullOrEmpty()) return

        val options = RequestOptions().placeholder(R.drawable.bg_pet)
            .error(R.drawable.bg_pet)
        Glide.with(this)
            .load(backgroundImage)
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(mBinding.ivBg)
    }

    fun feedAction() {
        // Locks controls, then plays the eat animation with its audio. The callback unlocks and
        // re-renders currentPetState without voice. That state may have changed during the
        // animation, because handleCatState records states even while locked.
        lockState(true)
        petAnimation.loadAnimation(
            R.drawable.pet_animate_eat,
            R.raw.pet_audio_7,
            R.drawable.pet_animate_eat_ph
        ) {
            lockState(false)
            handleCatState(currentPetState, true, false)
        }
    }

    fun showerAction() {
        // Same lock, animate and replay sequence as feedAction, using the shower animation and
        // audio.
        lockState(true)
        petAnimation.loadAnimation(
            R.drawable.pet_animate_shower,
            R.raw.pet_audio_8,
            R.drawable.pet_animate_shower_ph
        ) {
            lockState(false)
            handleCatState(currentPetState, true, false)
        }
    }

    /**
     * Disables taps on the pet, feed and shower views; mLockState separately blocks state
     * rendering.
     */
    private fun lockState(lock: Boolean) {
        mLockState = lock
        mBinding.ivPetFake.isClickable = !lock
        mBinding.ivShower.isClickable = !lock
        mBinding.ivFeed.isClickable = !lock
    }


    fun showShowerWarn() {
        showPetDialog(
            "我已经很干净了，\n晚一点再来帮我洗澡吧！", R.drawable.ic_pet_cat_head_icon
        )
    }

    fun showFeedWarn() {
        showPetDialog(
            "我已经吃饱了，\n晚一点再来喂养我吧！", R.drawable.ic_pet_cat_feed_head_icon
        )
    }

    /**
     * Sends an empty message, icon -1 and toMainActivity true; how these are shown is up to
     * PetDialogActivity.
     */
    fun showCoinNoEnough() {
        showPetDialog(
            "", -1, true
        )
    }

    /**
     * The three values travel as intent extras under the keys message, icon and toMainActivity.
     */
    private fun showPetDialog(message: String, icon: Int, toMainActivity: Boolean = false) {
        val intent = Intent(this, PetDialogActivity::class.java).apply {
            putExtra("message", message)
            putExtra("icon", icon)
            putExtra("toMainActivity", toMainActivity)
        }
        startActivity(intent)
    }

    //用于去重
    private var currentPetState: CatState = CatState.DefaultNoVip
    private var isFirstState = true

    /**
     * Renders one cat state: it shows the optional speech bubble and voice, then picks the
     * animation set for that state. States not matched below, such as None, change nothing visible
     * beyond the bubble.
     */
    fun handleCatState(catState: CatState, forced: Boolean, showSelfVoice: Boolean = false) {
        LogUtil.d(
            TAG,
            "handleCatState() called with: catState = ${catState}, forced = $forced, showSelfVoice = $showSelfVoice"
        )
        // Deduplicates only unforced calls; every current caller passes forced = true.
        if (currentPetState == catState && !forced) return

        //更新状态
        currentPetState = catState

        // While locked, neither the bubble, the voice nor the animation is touched.
        if (mLockState) return


        //显示提示
        if (showSelfVoice) {
            if (catState.message.isNotEmpty()) {
                mBinding.tvSelf.updateVisible(true)
                mBinding.tvSelf.text = catState.message
            }

            // -1 marks a state without voice. If a message was shown but there is no voice,
            // nothing hides tvSelf here.
            if (catState.voiceRes != -1) {
                voicePlayer.playMp3(catState.voiceRes) {
                    mBinding.tvSelf.updateVisible(false)
                }
            }
        }


        // DefaultNoVip and Idle pass null for the first three arguments and give only the second
        // drawable and placeholder. The other animated states supply both sets.
        if (catState == CatState.DefaultNoVip) {
            //默认状态
            petAnimation.loadAnimation(
                null,
                null,
                null,
                R.drawable.pet_animate_default_1,
                null,
                R.drawable.pet_animate_default_1_1_ph
            )
        } else if (catState == CatState.DefaultVip) {
            //首次打开动画
            petAnimation.loadAnimation(
                R.drawable.pet_animate_default_2_1,
                R.raw.pet_audio_2_1,
                R.drawable.pet_animate_default_2_1ph,
                R.drawable.pet_animate_default_2_2,
                null,
                R.drawable.pet_animate_default_2_2_ph
            )

        } else if (catState == CatState.DefaultVipNotFirst) {
            //不加载新动画
        } else if (catState == CatState.Hungry) {
            petAnimation.loadAnimation(
                R.drawable.pet_animate_hungry_1,
                R.raw.pet_audio_3_1,
                R.drawable.pet_animate_hungry_1_ph,
                R.drawable.pet_animate_hungry_2,
                null,
                R.drawable.pet_animate_hungry_2_ph
            )
        } else if (catState == CatState.Dirty) {
            petAnimation.loadAnimation(
                R.drawable.pet_animate_dirty_1,
                null,
                R.drawable.pet_animate_dirty_1_ph,
                R.drawable.pet_animate_dirty_2,
                null,
                R.drawable.pet_animate_dirty_2_ph
            )
        } else if (catState == CatState.Boring) {
            petAnimation.loadAnimation(
                R.drawable.pet_animate_boring_1,
                R.raw.pet_audio_5_1,
                R.drawable.pet_animate_boring_1_ph,
                R.drawable.pet_animate_boring_2,
                null,
                R.drawable.pet_animate_boring_2_ph
            )
        } else if (catState == CatState.Happy) {
            petAnimation.loadAnimation(
                R.drawable.pet_animate_happy_1,
                R.raw.pet_audio_6_1,
                R.drawable.pet_animate_happy_1_ph,
                R.drawable.pet_animate_happy_2,
                null,
                R.drawable.pet_animate_happy_2_ph
            )
        } else if (catState == CatState.Idle) {
            petAnimation.loadAnimation(
                null,
                null,
                null,
                R.drawable.pet_animate_default_2_2,
                null,
                R.drawable.pet_animate_default_2_2_ph
            )
        }
    }

    private var isVip: Boolean = false
    /**
     * Runs the block only for VIP users. Otherwise it replays the view model's current state with
     * voice, unless it is None, so a non-VIP tap shows the cat's message instead of the action
     * popup.
     */
    private fun checkIfVip(block: () -> Unit) {
        //原来是会员，做某些事情
        if (isVip) {
            block()
            return
        }
        //否则，提示当前状态
        val catState = viewModel.catState.value
        if (catState != CatState.None) {
            handleCatState(catState, forced = true, showSelfVoice = true)
        }
    }


    /**
     * Extension on a nullable timer so the first call, when the field is still null, needs no
     * special case. The old timer is cancelled and a new one returned for the caller to store.
     */
    private fun CountDownTimer?.reCountDown(
        time: Long,
        onTimeTick: (time: Long) -> Unit
    ): CountDownTimer {
        this?.cancel()
        //倒计时
        val countDownTimer: CountDownTimer = object : CountDownTimer(
            time * 1000, 1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                onTimeTick(millisUntilFinished)
            }

            override fun onFinish() {
                // Refetching emits a fresh uiState, which restarts or zeroes the countdown
                // displays.
                viewModel.fetchCatInfo()
            }
        }.start()
        return countDownTimer
    }

    /**
     * Cancels the timers so their onFinish cannot refetch after the screen is gone, and stops both
     * players.
     */
    override fun onDestroy() {
        super.onDestroy()
        petAnimation.release()
        eatCountDownTimer?.cancel()
        washCountDownTimer?.cancel()
        bgmPlayer.stop()
        voicePlayer.stop()
    }
}
