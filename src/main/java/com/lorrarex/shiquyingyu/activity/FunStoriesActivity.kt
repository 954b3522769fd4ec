/*
 * Shows a list of story videos grouped by category, with the remaining quota and like/dislike
 * feedback for each story. On creation it first sends any playback-time report saved in shared
 * preferences. It then fetches the categories, selects the first one, and loads the quota followed
 * by that category's stories. Tapping a category, or resuming the screen after its first resume,
 * reloads the quota and the list. currentType and quotaInfo are shared between the network
 * callbacks and the adapters' bind code. A row tap uses them to choose between opening the video
 * screen and showing ScenarioVideoDialogActivity with a numeric mode.
 */
package com.lorrarex.shiquyingyu.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import cn.drarolix.common.sp.SPUtil
import cn.drarolix.httpframe.ApiService
import cn.drarolix.httpframe.HttpResult
import cn.drarolix.util.YUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBaseActivity
import com.lorrarex.shiquyingyu.bean.FunStoriesCategoryInfo
import com.lorrarex.shiquyingyu.bean.FunStoriesInfo
import com.lorrarex.shiquyingyu.bean.FunStoryQuota
import com.lorrarex.shiquyingyu.bean.PostReportTime
import com.lorrarex.shiquyingyu.bean.PostUpdateLastInteraction
import com.lorrarex.shiquyingyu.databinding.ActivityFunStoriesBinding
import com.lorrarex.shiquyingyu.databinding.ItemFunStoriesDetailBinding
import com.lorrarex.shiquyingyu.databinding.ItemFunStoriesQuarterBinding
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils
import com.lorrarex.shiquyingyu.view.CustomToast
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FunStoriesActivity : SqBaseActivity() {

    private lateinit var binding: ActivityFunStoriesBinding

    /**
     * Both adapters are assigned in initView, which onCreate calls before loadData, so the network
     * callbacks find them set.
     */
    private var categorySetup: BindingAdapter? = null
    private var detailSetup: BindingAdapter? = null
    /**
     * Stays null until the first successful quota response, and row taps are ignored while it is
     * null.
     */
    private var quotaInfo: FunStoryQuota? = null
    /**
     * The selected category's type, compared by equality when binding category rows. An empty
     * value means there is no category, and loadFunStories then stops after refreshing the quota.
     */
    private var currentType = ""

    /**
     * The first onResume is skipped because loadData in onCreate already starts the load. Every
     * later resume, such as returning from the video screen, refreshes the quota and the story
     * list.
     */
    private var firstOpenPage = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFunStoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // The status bar is translucent, so the system bar's left, top and right insets are
        // applied as margins on topBar. The insets are returned unconsumed so other views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.topBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(systemBars.left, systemBars.top, systemBars.right, 0)
            insets
        }

        initView(binding)
        loadData()
        binEvent(binding)
    }

    override fun onResume() {
        super.onResume()
        if (firstOpenPage) {
            firstOpenPage = false
        } else {
            loadFunStories()
        }
    }

    private fun loadData() {
        // Categories are fetched only after the report attempt finishes, whether it succeeded,
        // failed or was skipped.
        checkReport {
            getCategoryList()
        }
    }

    private fun getCategoryList() {
        val apiService = ApiService.getInstance(this)
        val call = apiService.getUid("funnyStory/getCategoryList", null)
        call.enqueue(object : Callback<JSONObject> {
            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                val httpResult = HttpResult(response.body())
                if (httpResult.isSuccess) {
                    val data = JSON.parseArray(httpResult.resultStr, FunStoriesCategoryInfo::class.java)
                    // The first category becomes the selected one. An empty list leaves
                    // currentType empty, so the following load only refreshes the quota.
                    currentType = if (data.isEmpty()) "" else data[0].type
                    // The models are set before loadFunStories so the category rows bind with the
                    // new selection already highlighted.
                    categorySetup?.setModels(data)
                    loadFunStories()
                } else {
                    YUtils.showToast(httpResult.msg)
                }
            }

            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                YUtils.showToast("网络异常，请稍后重试")
            }
        })
    }

    /**
     * On success the loading indicator is left for onSuccess to dismiss. On an error response or a
     * network failure it is dismissed here, because onSuccess will not run.
     */
    private fun loadStoryQuota(onSuccess: () -> Unit) {
        val apiService = ApiService.getInstance(this)
        val call = apiService.getUid("funnyStory/getStoryQuota", null)
        call.enqueue(object : Callback<JSONObject> {
            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                val httpResult = HttpResult(response.body())
                if (httpResult.isSuccess) {
                    quotaInfo = JSON.parseObject(httpResult.resultStr, FunStoryQuota::class.java)
                    binding.tvNumber.text = "${quotaInfo?.quotaCount}"

                    onSuccess()
                } else {
                    dismissLoading()
                    YUtils.showToast(httpResult.msg)
                }
            }

            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                dismissLoading()
                YUtils.showToast("网络异常，请稍后重试")
            }
        })
    }

    private fun loadFunStories() {
        // Every path dismisses this indicator: a quota failure inside loadStoryQuota, an empty
        // type, or either outcome of the story request.
        showLoading()
        loadStoryQuota {
            if (currentType == "") {
                dismissLoading()
                return@loadStoryQuota
            }

            val requestDTO = mapOf("category" to currentType)
            val apiService = ApiService.getInstance(this)
            val call = apiService.getUid("funnyStory/getStoriesByCategory", requestDTO)

            call.enqueue(object : Callback<JSONObject> {
                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                    val httpResult = HttpResult(response.body())
                    if (httpResult.isSuccess) {
                        val data = JSON.parseArray(httpResult.resultStr, FunStoriesInfo::class.java)
                        detailSetup?.setModels(data)
                    } else {
                        YUtils.showToast(httpResult.msg)
                        // Clearing the list on an error means stories from the previously selected
                        // category are not left on screen.
                        detailSetup?.models = emptyList()
                    }
                    dismissLoading()
                }

                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    YUtils.showToast("网络异常，请稍后重试")
                    detailSetup?.models = emptyList()
                    dismissLoading()
                }
            })
        }
    }

    private fun binEvent(binding: ActivityFunStoriesBinding) {
        binding.ivTopInfo.setOnClickListener {
            ScenarioVideoDialogActivity.show(this, 4)
        }
    }

    private fun initView(binding: ActivityFunStoriesBinding) {
        binding.btnBack.setOnClickListener {
            finish()
        }
        categorySetup = binding.rvCategory.linear(RecyclerView.HORIZONTAL).setup {
            addType<FunStoriesCategoryInfo> { R.layout.item_fun_stories_quarter }
            onBind {
                val itemData = getModel<FunStoriesCategoryInfo>() //获取当前位置的数据
                val binding = getBinding<ItemFunStoriesQuarterBinding>()

                if (itemData.type == currentType){
                    binding.tvTitle.setBackgroundResource(R.drawable.shape_fun_stories_menu_true)
                } else {
                    binding.tvTitle.setBackgroundResource(R.drawable.shape_fun_stories_menu_false)
                }

                binding.tvTitle.text = itemData.type

                // Tapping a category sets it as selected and reloads the stories. It then rebinds
                // every category row, so the highlight moves from the old row to the tapped one.
                binding.root.setOnClickListener {
                    currentType = itemData.type
                    loadFunStories()

                    this@setup.notifyDataSetChanged()
                }
            }
        }

        detailSetup = binding.rvDetail.linear().setup {
            addType<FunStoriesInfo> { R.layout.item_fun_stories_detail }
            onBind {
                val itemData = getModel<FunStoriesInfo>() //获取当前位置的数据
                // This position is captured at bind time and reused by notifyItemChanged after the
                // interaction request returns.
                val pos = layoutPosition //获取当前位置
                val binding = getBinding<ItemFunStoriesDetailBinding>()

                GlideLoadUtils.getInstance().glideLoad(this@FunStoriesActivity, itemData.coverImage, binding.ivCover)
                binding.tvTitle.text = itemData.title
                binding.tvTime.text = formatSeconds(itemData.videoDuration)
                // Both icons are reset to their unselected state first because row views are
                // recycled. The when block below then marks only the active icon, and any
                // interactionType other than 1 or 2 leaves both unselected.
                binding.ivLike.setImageResource(R.drawable.ic_fun_storie_like_false)
                binding.ivDislike.setImageResource(R.drawable.ic_fun_storie_dislike_false)

                val isLocked = itemData.isLocked == 1
                if (isLocked) {
                    binding.groupLock.visibility = View.VISIBLE
                } else {
                    binding.groupLock.visibility = View.GONE
                }

                when(itemData.interactionType) {
                    1 -> {
                        binding.ivLike.setImageResource(R.drawable.ic_fun_storie_like_true)
                    }
                    2 -> {
                        binding.ivDislike.setImageResource(R.drawable.ic_fun_storie_dislike_true)
                    }
                }

                // Sends the requested interaction type, where 0 clears the current one. On success
                // it stores the type in the model and rebinds this row, and it shows a thank-you
                // toast only when the type is not 0.
                val onClickListener = {type: Int ->
                    updateLastInteraction(type, itemData, onSuccess = {
                        itemData.interactionType = type
                        notifyItemChanged(pos)

                        if(type != 0)
                            CustomToast.showToast(QDApplication.getContext(), "感谢反馈")
                    })
                }

                binding.ivLike.setOnClickListener {

                    // Rating is refused until the story has been watched.
                    if (itemData.isWatched == 0) {
                        CustomToast.showToast(QDApplication.getContext(), "你还没有观看这个视频，不能评价哦")
                        return@setOnClickListener
                    }

                    // Like is ignored while a dislike is active, so a dislike must be cleared
                    // first.
                    if (itemData.interactionType == 2) {
                        return@setOnClickListener
                    }

                    // Toggles the like: interactionType 1 sends 0 to clear it, and 0 sends 1.
                    val type = if(itemData.interactionType == 1) 0 else 1
                    onClickListener(type)
                }

                binding.ivDislike.setOnClickListener {
                    if (itemData.isWatched == 0) {
                        CustomToast.showToast(QDApplication.getContext(), "你还没有观看这个视频，不能评价哦")
                        return@setOnClickListener
                    }

                    // Dislike mirrors the like logic. It is blocked while a like is active, and it
                    // toggles between 2 and 0.
                    if (itemData.interactionType == 1) {
                        return@setOnClickListener
                    }

                    val type = if(itemData.interactionType == 2) 0 else 2
                    onClickListener(type)
                }

                binding.root.setOnClickListener {
                    if (quotaInfo == null) return@setOnClickListener

                    // A locked story always shows dialog mode 2, whatever the remaining quota.
                    if (isLocked) {
                        ScenarioVideoDialogActivity.show(this@FunStoriesActivity, 2)

                        return@setOnClickListener
                    }
                    // 前端校验：配额不足时处理
                    if ((quotaInfo?.quotaCount ?: 0) <= 0) {
                        if (quotaInfo?.isVip == true) {
                            if ((quotaInfo?.playCount ?: 0) >= 5) {
                                ScenarioVideoDialogActivity.show(this@FunStoriesActivity, 3)
                            } else {
                                ScenarioVideoDialogActivity.show(this@FunStoriesActivity, 1)
                            }
                        } else {
                            ScenarioVideoDialogActivity.show(this@FunStoriesActivity, 2)
                        }
                    } else {
                        // The story id, the model and the current quota are passed as extras for
                        // the video screen to read.
                        startActivity(Intent(this@FunStoriesActivity, FunStoriesVideoActivity::class.java)
                            .putExtra("storyId", itemData.storyId)
                            .putExtra("funStoriesInfo", itemData as Serializable)
                            .putExtra("funStoryQuota", quotaInfo as Serializable)
                        )
                    }
                }
            }
        }
    }

    /**
     * Converts whole seconds to "mm:ss" format, so 125 becomes "02:05". Minutes are not wrapped
     * into hours, so 3700 becomes "61:40".
     */
    private fun formatSeconds(totalSeconds: Int): String {
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Posts the story id and interaction type as a JSON body. onSuccess runs only when the
     * response reports success. An error response only shows its message, while a network failure
     * also invokes onFail if one is given.
     */
    private fun updateLastInteraction(interaction: Int, mode: FunStoriesInfo, onSuccess: () -> Unit, onFail: (() -> Unit)? = null){
        val apiService = ApiService.getInstance(this)
        val json = JSONObject.toJSONString(PostUpdateLastInteraction(mode.storyId, interaction))
        val call = apiService.jsonCookiePost("funnyStory/updateLastInteraction", json)
        call.enqueue(object : Callback<JSONObject> {
            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                val httpResult = HttpResult(response.body())
                if (httpResult.isSuccess) {
                    onSuccess()
                } else {
                    YUtils.showToast(httpResult.msg)
                }
            }

            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                YUtils.showToast("网络异常，请稍后重试")
                onFail?.invoke()
            }
        })
    }

    /**
     * 检查并上报播放时长
     */
    private fun checkReport(onSuccess: () -> Unit) {
        // The last played video's report is stored as a JSON string. When it is missing or empty,
        // loading continues straight away.
        val jsonString = SPUtil.getStringValue(this, "lastFunStoriesVideoInfo", "")
        if (jsonString.isNullOrEmpty()) {
            onSuccess()
            return
        }
        // A string that cannot be parsed yields null, so it is not sent and stays stored.
        val report = runCatching {
            JSONObject.parseObject(jsonString, PostReportTime::class.java)
        }.getOrNull()

        // Only reports with readDuration of at least 5 are sent, so a value of 4 is skipped and
        // the stored string is kept. The stored string is posted as saved, not re-serialized from
        // the parsed object.
        if (report != null && report.readDuration >= 5) {
            val apiService = ApiService.getInstance(this)
            val call = apiService.jsonCookiePost("funnyStory/reportTime", jsonString)
            call.enqueue(object : Callback<JSONObject> {
                override fun onResponse(
                    call: Call<JSONObject>,
                    response: Response<JSONObject>
                ) {
                    val httpResult = HttpResult(response.body())
                    if (httpResult.isSuccess) {
                        // The saved report is cleared only after a successful upload, so a failed
                        // upload is retried on the next open.
                        SPUtil.setStringValue(this@FunStoriesActivity, "lastFunStoriesVideoInfo", "")
                    } else {
                        YUtils.showToast("网络接口异常：${httpResult.msg}")
                    }
                    // onSuccess runs whatever the upload's outcome, so category loading always
                    // continues.
                    onSuccess()
                    dismissLoading()
                }

                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    onSuccess()
                    YUtils.showToast("网络异常，请重新尝试")
                    dismissLoading()
                }
            })
        } else {
            onSuccess()
        }
    }

}
