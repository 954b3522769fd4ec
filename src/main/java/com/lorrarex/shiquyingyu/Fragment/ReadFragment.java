/*
 * Fills a home screen from the user's home data: a profile header, up to two read-history cards, a
 * progress view and a recommendation list that pages ten rows at a time. It also decides whether a
 * test page replaces the main content. onResume starts several independent network requests whose
 * callbacks share readForm, the two recommendation lists and a set of boolean flags, and those
 * flags decide which popups may appear and in what order. Most popups are handed to a
 * ReadDialogManager instead of being shown directly. The update check leads into the add-teacher
 * check, and later calls of that check lead into the message and event requests.
 */
package com.lorrarex.shiquyingyu.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.common.sp.SPUtil;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.SoundUtils;
import cn.drarolix.util.YUtils;
import cn.drarolix.util.log.LogUtil;
import cn.drarolix.util.sys.TimeUtil;
import cn.view.CircleImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.util.ApkUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.activity.BabyGrowActivity;
import com.lorrarex.shiquyingyu.activity.CatDevelopActivity;
import com.lorrarex.shiquyingyu.activity.ConvertVipActivity;
import com.lorrarex.shiquyingyu.activity.DialogNewUserActivity;
import com.lorrarex.shiquyingyu.activity.EventActivity;
import com.lorrarex.shiquyingyu.activity.FunStoriesActivity;
import com.lorrarex.shiquyingyu.activity.HistoryReadActivity;
import com.lorrarex.shiquyingyu.activity.HomeBuyVipDialogActivity;
import com.lorrarex.shiquyingyu.activity.LevelActivity;
import com.lorrarex.shiquyingyu.activity.ListenActivity;
import com.lorrarex.shiquyingyu.activity.ReLoginActivity;
import com.lorrarex.shiquyingyu.activity.ReplyListActivity;
import com.lorrarex.shiquyingyu.activity.ReviewActivity;
import com.lorrarex.shiquyingyu.activity.SpeakActivity;
import com.lorrarex.shiquyingyu.activity.TestAudioActivity;
import com.lorrarex.shiquyingyu.activity.TrainingActivity;
import com.lorrarex.shiquyingyu.activity.VIPActivity;
import com.lorrarex.shiquyingyu.adapter.MoreGVAdapter;
import com.lorrarex.shiquyingyu.adapter.RecommendAdapter;
import com.lorrarex.shiquyingyu.base.BaseFragment;
import com.lorrarex.shiquyingyu.bean.AddTeacherPopUpBean;
import com.lorrarex.shiquyingyu.bean.AirticleListBean;
import com.lorrarex.shiquyingyu.bean.ErrorBean;
import com.lorrarex.shiquyingyu.manager.LogErrorManager;
import com.lorrarex.shiquyingyu.bean.EventBean;
import com.lorrarex.shiquyingyu.bean.EventData;
import com.lorrarex.shiquyingyu.bean.More;
import com.lorrarex.shiquyingyu.bean.PBInfo;
import com.lorrarex.shiquyingyu.bean.ReadFormBean;
import com.lorrarex.shiquyingyu.bean.UpdateInfo;
import com.lorrarex.shiquyingyu.bean.UserGetMsg;
import com.lorrarex.shiquyingyu.bean.UserVipGroupUpgradeBean;
import com.lorrarex.shiquyingyu.bean.VipGroupUpgradesInfoBean;
import com.lorrarex.shiquyingyu.bean.YearVipDTO;
import com.lorrarex.shiquyingyu.dialog.AddTeacherDialog;
import com.lorrarex.shiquyingyu.dialog.AlertProtectEyeDialog;
import com.lorrarex.shiquyingyu.dialog.ClassAlertDialog;
import com.lorrarex.shiquyingyu.dialog.GameReviewAlertDialog;
import com.lorrarex.shiquyingyu.dialog.InterestingStoryDialog;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.lorrarex.shiquyingyu.dialog.MsgRemindDialog;
import com.lorrarex.shiquyingyu.dialog.ProtocolDialog;
import com.lorrarex.shiquyingyu.dialog.ReadAchievementDialog;
import com.lorrarex.shiquyingyu.dialog.ReadAchievementDialogCallback;
import com.lorrarex.shiquyingyu.dialog.TwentyDialog;
import com.lorrarex.shiquyingyu.dialog.UpClassAlertDialog;
import com.lorrarex.shiquyingyu.dialog.VIPAlertDialog;
import com.lorrarex.shiquyingyu.dialog.VipDueAlertDialog;
import com.lorrarex.shiquyingyu.glide.GlideApp;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;
import com.lorrarex.shiquyingyu.utils.CommonUtils;
import com.lorrarex.shiquyingyu.utils.DispUtil;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;
import com.lorrarex.shiquyingyu.utils.ReadDialogManager;
import com.lorrarex.shiquyingyu.utils.SQJSONUtils;
import com.lorrarex.shiquyingyu.utils.TopLevelUtilsKt;
import com.lorrarex.shiquyingyu.view.NoScrollGridView2;
import com.lorrarex.shiquyingyu.view.NoScrollListView;
import com.lorrarex.shiquyingyu.view.PullToRefresh.PullToRefreshLayout;
import com.lorrarex.shiquyingyu.view.PullToRefresh.view.PullableScrollView;
import com.lorrarex.shiquyingyu.view.ReadProcessView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import me.grantland.widget.AutofitTextView;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReadFragment extends BaseFragment {
    private static final Log log = LogFactory.getLog(ReadFragment.class);
    /**
     * Full recommendation list from the latest list response. Pull-up paging copies slices of it
     * into recomList without sending a new request.
     */
    private final ArrayList<PBInfo> saveRecommendList = new ArrayList<>();
    /**
     * Visible slice that backs recommendAdapter. Any change to it must be followed by
     * notifyDataSetChanged, and the click handlers index into it by adapter position.
     */
    private final ArrayList<PBInfo> recomList = new ArrayList<>();
    private final ArrayList<More> moreList = new ArrayList<>();
    private MoreGVAdapter moreGVAdapter;
    private final boolean oneChance = true;
    private VIPAlertDialog vipAlertDialog;
    private boolean cancelReview = false;
    private boolean showFindDialog = true;
    private RecommendAdapter recommendAdapter;
    /**
     * Last full home payload from a homePage/all response. It is null until the first one arrives,
     * which is why the tag listener, showContent and switchRecommend return early on null.
     * Tag-filtered responses go into a local tagForm and never replace it.
     */
    private ReadFormBean readForm;
    private AirticleListBean articleList;
    /**
     * type and tag are set together from the radio group: 0 for all, then 1, 2 and 3 for the three
     * age tags. tag is what reloadArticleList is reloaded with on resume, on hide/show and on the
     * refresh button, so the chosen filter survives those reloads.
     */
    private int type = 0;

    @BindView(R.id.recommend_ll)
    LinearLayout recommendLl;
    @BindView(R.id.refresh_btn)
    Button refreshBtn;
    @BindView(R.id.nonet_ll)
    LinearLayout nonetLl;

    @BindView(R.id.readProcessView)
    ReadProcessView readProcessView;

    @BindView(R.id.test_btn)
    Button testBtn;
    @BindView(R.id.goTest_ll)
    LinearLayout goTestLl;
    @BindView(R.id.recommend_lv)
    NoScrollListView recommendLv;
    @BindView(R.id.recommend_lv2)
    NoScrollGridView2 recommendLv2;
    @BindView(R.id.recommend_tag_ll)
    RadioGroup recommendTagLl;
    @BindView(R.id.tag_all)
    RadioButton tagAll;
    @BindView(R.id.tag_1_3)
    RadioButton tag13;
    @BindView(R.id.tag_4_6)
    RadioButton tag46;
    @BindView(R.id.tag_7_10)
    RadioButton tag710;

    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.name_tv)
    TextView nameTv;

    @BindView(R.id.user_ll)
    RelativeLayout usrLL;
    @BindView(R.id.buy_layout)
    RelativeLayout buy_layout;

    @BindView(R.id.user_iv)
    CircleImageView userIv;
    @BindView(R.id.history_ll)
    LinearLayout historyLl;
    @BindView(R.id.h1_ll)
    CardView h1Ll;

    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.cl_msg_banner)
    View clMsgBanner;
    @BindView(R.id.fl_event_banner)
    View flEventBanner;
    @BindView(R.id.iv_event_banner)
    ImageView ivEventBanner;
    @BindView(R.id.tv_msg_unnum)
    TextView tvMsgUnNum;
    @BindView(R.id.iv_msg_ue)
    ImageView ivMsgUe;

    @BindView(R.id.h1_tv)
    AutofitTextView h1Tv;
    @BindView(R.id.h1_iv)
    ImageView h1Iv;
    @BindView(R.id.h2_ll)
    CardView h2Ll;
    @BindView(R.id.h2_tv)
    AutofitTextView h2Tv;
    @BindView(R.id.h2_iv)
    ImageView h2Iv;
    @BindView(R.id.history_more)
    LinearLayout historyMore;
    @BindView(R.id.no_recommend1)
    ImageView noRecommend1;

    @BindView(R.id.main_sv)
    PullableScrollView mainSv;
    /**
     * Found by id in onCreateView rather than bound. loadV2Data uses it to end the refresh or
     * load-more spinner.
     */
    private PullToRefreshLayout pullToRefreshLayout;
    /**
     * 1-based page of recomList with ten rows per page, so page n ends at index n*10 of
     * saveRecommendList. Every list reload resets it to 1.
     */
    private int currentPage = 1;
    private boolean isProtocolDialog = true; //协议弹窗
    private boolean isNeedShowUpdateDialog = true; //是否显示更新弹窗
    private boolean isNeedShowAcceptancePeriodDialog = true; //是否显示引流弹窗
    /**
     * Set to true on the first acceptancePeriodDialog call and never cleared, so the add-teacher
     * query runs once per fragment instance and every later call takes the message-and-event
     * branch. purchaseDialog(false) would also return until it is set.
     */
    private boolean isCheckedAcceptancePeriodDialog = false; //是否调用了承接期弹窗查询方法
    /**
     * Cleared while a message reminder is pending and restored when the user picks later or enter.
     * While it is false, the new-user screen and the event alert cannot start.
     */
    private boolean isNeedShowMsgDialogDialog = true; //是否显示留言弹窗
    private boolean isNeedShowTwentyDialog = false;
    /**
     * While true, twentyMinDialog returns at once. The medal dialog's dismiss callback clears it
     * and then runs twentyMinDialog again.
     */
    private boolean isShowAchievementAnimationDialog = false; //是否正在显示阅读勋章庆祝弹窗
    @BindView(R.id.iv_pet)
    ImageView ivPet;
    /**
     * Latched after the user answers the message reminder once, so later message responses in this
     * instance no longer queue it.
     */
    private boolean msgDialogIsShowed;
    /**
     * Created on first need and reused. showMsgDialog skips it while it is already on screen.
     */
    private MsgRemindDialog msgDialog;
    private GameReviewAlertDialog gameReviewAlertDialog;
    /**
     * Becomes true once the new-message banner is shown and is passed to the TwentyDialog and
     * InterestingStoryDialog constructors. Nothing here sets it back to false.
     */
    private boolean leavedMessageDialogOffseted = false;
    private boolean first = true;
    private int tag = 0;
    /**
     * Only the first successful unfiltered list response may open the new-user screen. The flag
     * turns false after that response whether or not the screen opened.
     */
    private boolean isFirst = true;
    /**
     * Set by makeHistory from the size of the read history. The speak button needs it before it
     * opens SpeakActivity.
     */
    private boolean hasHistory = false;
    @BindView(R.id.btn_add_teacher)
    ImageView btn_add_teacher;
    @BindView(R.id.add_teacher_banner)
    RelativeLayout add_teacher_banner;

    @BindView(R.id.buy_image)
    ImageView buyImage;

    @BindView(R.id.buy_btn)
    Button buyBtn;
    @BindView(R.id.ivStory)
    ImageView ivStory;
    @BindView(R.id.ivListen)
    ImageView ivListen;
    @BindView(R.id.ivSpeak)
    ImageView ivSpeak;
    @BindView(R.id.ivListenTag)
    ImageView ivListenTag;
    @BindView(R.id.ivSpeakTag)
    ImageView ivSpeakTag;
    @BindView(R.id.tv_recently_read)
    TextView tvRecentlyRead;
    @BindView(R.id.llPlay)
    LinearLayout llPlay;

    private boolean showTwentyDialog = false;
    private boolean showNewUserDialog = false;
    /**
     * Filled by isVip and passed to CatDevelopActivity. It stays false until that response
     * arrives.
     */
    private boolean isYearVip = false;

    /**
     * Growth totals kept as strings for the BabyGrowActivity extras. They stay null until
     * makeUserInfo has run with a user present.
     */
    private String totalReadTime, totalReadWord, totalKnownWord;

    private boolean isUpClassDialog = true;
    private boolean isUpdateDialogDoubleVerif = true; //升班弹窗只查询一次
    /**
     * Copied from the home data's funny-story pop flag, and only the value 2 lets the story dialog
     * through. The starting value 1 keeps the dialog off until home data has arrived.
     */
    private Integer isNeedShowInterestingStory = 1;
    /**
     * Latched once the story dialog is queued, so this instance queues it at most once.
     */
    private Boolean isInterestingStoryDialogShowed = false;

    /**
     * Receives most popups through addDialog. showNext is called on pull-to-refresh and when the
     * fragment becomes visible to the user.
     */
    private final ReadDialogManager mDialogManager = new ReadDialogManager(this);

    public void setShowFindDialog(boolean showFindDialog) {
        this.showFindDialog = showFindDialog;
    }

    /**
     * Worked example: installed version code 40, a minimum of 42 and a force flag of 0 give true,
     * because 40 < 42. Installed 42 with a force flag of 0 gives false.
     */
    private static boolean isForcedUpgrade(UpdateInfo updateInfo) {
        // 判断后台控制返回升级标识 和 当前APP的版本号 是否低于 updateInfo.getMinAppVersion()
        boolean currentVersionLower = ApkUtil.Companion.getVersionCode(QDApplication.getContext())
                < updateInfo.getMinAppVersion();
        // 强制升级标识为1，或 当前的APP版本 低于 getMinAppVersion
        return updateInfo.getForceUpdate() == 1 || currentVersionLower;
    }

    @Override
    public void loadData() {
    }

    /**
     * Opens the word review game with the review count from readForm. On the path through
     * gameReviewAlert, showContent has already checked readForm for null.
     */
    public void review() {
        int reviewNum = readForm.getReviewWordNum();
        Intent intent = new Intent(getContext(), ReviewActivity.class);
        intent.putExtra("reviewNum", reviewNum);
        intent.putExtra("fromReadFragment", true);
        startActivity(intent);
    }

    /**
     * Only showVIPAlertDialog reads this flag, and it clears it there, so at most one event alert
     * is built per fragment instance.
     */
    private boolean isVIPAlertDialog = true;

    /**
     * Used when the trial course count is not "0" (see showPurchaseDialog). With cancelable off,
     * back presses and outside taps do not close it; only its two buttons do. It goes to
     * mDialogManager instead of being shown here.
     */
    private void newVIP() {
        VipDueAlertDialog vipDueAlertDialog = new VipDueAlertDialog(getActivity());
        vipDueAlertDialog.setCancelable(false);
        vipDueAlertDialog.setCanceledOnTouchOutside(false);
        vipDueAlertDialog.setOnClickBottomListener(new VipDueAlertDialog.OnClickBottomListener() {
            @Override
            public void onLessonClick() {
                startActivity(new Intent(getContext(), VIPActivity.class));
                vipDueAlertDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                vipDueAlertDialog.dismiss();
            }
        });
        mDialogManager.addDialog(vipDueAlertDialog);
    }

    /**
     * Allows only one instance on screen: a call while it is showing returns early. Closing it by
     * any route runs the dismiss listener below.
     */
    private void gameReviewAlert() {
        if (gameReviewAlertDialog != null && gameReviewAlertDialog.isShowing()) {
            return;
        }
        gameReviewAlertDialog = new GameReviewAlertDialog(getContext());
        gameReviewAlertDialog.setCancelable(false);
        gameReviewAlertDialog.setCanceledOnTouchOutside(false);
        // Any dismissal sets cancelReview, so later showContent runs no longer offer the game. The
        // listener stops the dialog's sound and then shows the event alert if showVIPAlertDialog
        // has built one; this is the only place that alert is shown.
        gameReviewAlertDialog.setOnDismissListener(dialog -> {
            cancelReview = true;
            gameReviewAlertDialog.dismiss();
            SoundUtils.getInstance().stop();
            if (vipAlertDialog != null) {
                vipAlertDialog.show();
            }
        });

        gameReviewAlertDialog.setTitle("游戏时间到").setNegtive("是")
                .setPositive("否")
                .setSoundStr(R.raw.game_dialog).setOkStr("Action")
                .setShowClose(true)
                .setMsgAlgin(true)
                .setMessage("你之前阅读过的单词都记住了吗？让我们玩个小游戏吧，根据单词选出下方对应的图片!")
                .setSingle(true)
                .setOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The review screen starts before dismiss, and the dismiss listener that
                        // follows may also bring up the event alert.
                        review();
                        gameReviewAlertDialog.dismiss();
                    }
                });
        mDialogManager.addDialog(gameReviewAlertDialog);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected View onCreateView() {
        // Inflated with no parent. ButterKnife binds the @BindView fields from this view, so none
        // of them may be used before this point.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_read, null);
        ButterKnife.bind(this, view);
        recommendLv.setFocusable(false);
        recommendLv2.setFocusable(false);
        // Starts the twenty-minute rest timer. The field is static, so every instance of this
        // fragment shares it.
        appEnterTime = System.currentTimeMillis();
        recommendTagLl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tag changes are ignored until the first home data has loaded, so the radio group
                // does nothing before then.
                if (readForm == null) {
                    return;
                }
                // type and tag always get the same value. switchTagList(0) loads the full home
                // data again; 1 to 3 ask the recommendation endpoint for that tag only.
                switch (checkedId) {
                    case R.id.tag_all:
                        type = 0;
                        tag = 0;
                        switchTagList(type);
                        break;
                    case R.id.tag_1_3:
                        type = 1;
                        tag = 1;
                        switchTagList(type);
                        break;
                    case R.id.tag_4_6:
                        type = 2;
                        tag = 2;
                        switchTagList(type);
                        break;
                    case R.id.tag_7_10:
                        type = 3;
                        tag = 3;
                        switchTagList(type);
                        break;
                    default:
                        break;
                }
            }
        });
        testBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), TestAudioActivity.class));
            }
        });

        // One adapter over recomList. Tablets show it in the grid and other devices in the list,
        // so on a given device only one of the two click listeners below receives clicks.
        recommendAdapter = new RecommendAdapter(recomList, getActivity());
        if (DispUtil.isTablet(getContext())) {
            recommendLv2.setAdapter(recommendAdapter);
        } else {
            recommendLv.setAdapter(recommendAdapter);
        }

        recommendLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click ranks are 1-based, so the third row reports clickIndex 3. They are
                // reported only while the all tag is checked.
                if (tagAll.isChecked()) {
                    postClickAction(position + 1, recomList.get(position).getId());
                }

                Intent intent = new Intent(getContext(), LevelActivity.class);
                Bundle bundle = new Bundle();
                // The whole readForm travels as a Serializable extra. The article id, title and
                // cover are read from recomList at the clicked position.
                bundle.putSerializable("readForm", readForm);
                intent.putExtras(bundle);
                intent.putExtra("articleId", recomList.get(position).getId());
                intent.putExtra("title", recomList.get(position).getTitle());
                intent.putExtra("cover", recomList.get(position).getCover());
                intent.putExtra("importType", "");
                startActivity(intent);
            }
        });
        recommendLv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tablet variant: it opens the same screen but sends no cover extra and no click
                // report.
                Intent intent = new Intent(getContext(), LevelActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("readForm", readForm);
                intent.putExtras(bundle);
                intent.putExtra("articleId", recomList.get(position).getId());
                intent.putExtra("title", recomList.get(position).getTitle());
                intent.putExtra("importType", "");
                startActivity(intent);
            }
        });
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads with the current tag, so the filter the user chose survives a retry.
                reloadArticleList(tag);
            }
        });

        pullToRefreshLayout = view.findViewById(R.id.refresh_view);
        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down rebuilds page 1 from saveRecommendList in memory and sends no list
                // request. It also asks the dialog manager for its next popup.
                reloadV2Data();
                mDialogManager.showNext();
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // Pull-up appends the next ten rows from saveRecommendList.
                loadMoreV2Data();
            }
        });

        // The buy image and the buy button both open the same training screen.
        buyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.util.Log.d("TAG", "onClick1: 3243");
                goTrainingActivity();
            }
        });

        buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.util.Log.d("TAG", "onClick1: 3243");
                goTrainingActivity();
            }
        });

        // 有声故事
        ivStory.setOnClickListener(v -> startActivity(new Intent(getContext(), FunStoriesActivity.class)));

        // 囧猫听听
        ivListen.setOnClickListener(v -> {
            // Users without the full version get the purchase dialog and nothing more. A null
            // readForm, like a listening count of 0, falls through to the toast.
            if (readForm != null && !readForm.isFullVersion()) {
                HomeBuyVipDialogActivity.Companion.show(requireActivity());
                return;
            }
            if (readForm == null || readForm.getRubEarNum() == 0) {
                YUtils.showToast("没有文章可以听哦，多去阅读吧");
            } else {
                startActivity(new Intent(getContext(), ListenActivity.class));
            }
        });

        // 囧猫说
        ivSpeak.setOnClickListener(v -> {
            // Uses the same purchase gate as listening, but the second check uses hasHistory from
            // the last makeHistory run instead of a count. With readForm still null, only
            // hasHistory decides.
            if (readForm != null && !readForm.isFullVersion()) {
                HomeBuyVipDialogActivity.Companion.show(requireActivity());
            } else if (!hasHistory) {
                YUtils.showToast("没有文章可以听哦，多去阅读吧");
            } else {
                startActivity(new Intent(getContext(), SpeakActivity.class));
            }
        });

        // Reports the tap to analytics before opening the pet screen with the year-VIP flag from
        // isVip.
        ivPet.setOnClickListener(v -> {
            MobclickAgent.onEvent(getContext(), "Click_HomeCatDevelopment");
            Intent intent = new Intent(getContext(), CatDevelopActivity.class);
            intent.putExtra("isYearVip", isYearVip);
            startActivity(intent);
        });

        tvRecentlyRead.setOnClickListener(view1 -> startActivity(new Intent(getContext(), HistoryReadActivity.class)));


        // Shows the unchecked pet image until isVip switches to the checked image for a user who
        // has checked in today.
        TopLevelUtilsKt.loadWebPImage(ivPet, getContext(), R.drawable.ic_cat_entry_uncheck, null, 0);


        return view;
    }

    /**
     * Reports a banner tap with a fixed source value and the stored uid. The response and any
     * failure are ignored.
     */
    private void postClickAddTeacherBanner() {
        Map<String, String> param = new HashMap<>();
        param.put("source", "首页");
        param.put("userId", SPManager.getUid(getContext()));

        ApiService.getInstance(getContext()).getUid("logs/teacher-banner-add", param).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });

    }

    /**
     * Sends the recommendation click as a JSON body, with rank as the 1-based row. A response is
     * ignored; a failure shows a network-error toast unless the fragment is destroyed.
     */
    private void postClickAction(int rank, int id) {
        JSONObject object = new JSONObject();
        object.put("articleId", id);
        object.put("clickIndex", rank);
        ApiService.getInstance(requireContext()).jsonCookieUidPost("homePage/recommendClick", object.toString())
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {

                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        if (isDestroyed()) return;
                        YUtils.showToast("网络错误，加载失败");
                    }
                });
    }

    //获取版本更新
    private void getUpdate() {
        // Asks the server for update info using the installed version code. Only a newer version
        // with alertUpdate 1 starts a download. A version that is not newer, an empty parse, a
        // failed result or a network failure moves on to acceptancePeriodDialog, and stored info
        // is cleared where the parse succeeded or was empty.
        JSONObject object = new JSONObject();
        final long versionCode = ApkUtil.Companion.getVersionCode(getContext());
        object.put("versionCode", versionCode);
        object.put("platform", "android");
        ApiService.getInstance(requireContext()).jsonCookieUidPost("config/appUpdateInfo", object.toString())
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult result = new HttpResult(response.body());
                        if (result.isSuccess()) {
                            Gson gson = new Gson();
                            final UpdateInfo upinfo = gson.fromJson(result.getResultStr(), UpdateInfo.class);
                            if (upinfo != null) {
                                // Worked example: installed 40 and server 41 store the info. If
                                // alertUpdate is 1 and no protocol dialog is open, the download
                                // starts and the chain stops. With any other alertUpdate value the
                                // info is stored, but neither the download nor
                                // acceptancePeriodDialog runs.
                                if (versionCode < upinfo.getVersionCode()) {
                                    // getContext() returns null once the fragment is detached, so
                                    // the preference writes and the next step are skipped then.
                                    if (getContext() != null) {
                                        SPUtil.setUpdateInfo(getContext(), upinfo);
                                    }
                                    if (upinfo.getAlertUpdate() == 1) {
                                        // isProtocolDialog is false while the protocol dialog is
                                        // open, so the update prompt never opens on top of it.
                                        if (!isProtocolDialog) {
                                            return;
                                        }
                                        startUpdate(upinfo);
                                        isNeedShowUpdateDialog = false;
                                    }
                                } else {
                                    // The installed version is current, so stored update info is
                                    // cleared and the add-teacher step runs next.
                                    if (getContext() != null) {
                                        SPUtil.setUpdateInfo(getContext(), null);
                                        acceptancePeriodDialog();
                                    }
                                }
                            } else {
                                if (getContext() != null) {
                                    SPUtil.setUpdateInfo(getContext(), null);
                                    acceptancePeriodDialog();
                                }
                            }
                        } else {
                            if (getContext() != null) {
                                acceptancePeriodDialog();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        if (getContext() != null) {
                            acceptancePeriodDialog();
                        }
                    }
                });
    }

    /**
     * Builds the download manager from the server info. The APK file name includes the app
     * version, and forcedUpgrade follows isForcedUpgrade. download() then starts the library's
     * update flow.
     */
    private void startUpdate(final UpdateInfo upinfo) {

        DownloadManager manager = new DownloadManager.Builder(requireActivity())
                //下载地址
                .apkUrl(upinfo.getUpdateAppUrl())
                //下载文件名
                .apkName("适趣英语v" + upinfo.getAppVersion() + ".apk")
                //通知栏消息图标
                .smallIcon(R.mipmap.ic_launcher)
                //显示Toast
                .showNewerToast(true)
                //设置 APK 的版本号
                .apkVersionCode(upinfo.getVersionCode())
                //设置 APK 的版本名称
                .apkVersionName(upinfo.getAppVersion())
                //设置 APK 的更新信息
                .apkDescription(upinfo.getUpdateInfo())
                .enableLog(true)
                .jumpInstallPage(true)
                .dialogButtonTextColor(Color.WHITE)
                .showNotification(true)
                .showBgdToast(true)
                .dialogProgressBarColor(getResources().getColor(R.color.app_update_progress))
                .forcedUpgrade(ReadFragment.isForcedUpgrade(upinfo))
                .build();
        manager.download();
    }

    private void goTrainingActivity() {
        startActivity(new Intent(getContext(), TrainingActivity.class));
    }

    /**
     * Compares the agreement values from the server with those saved in the private "协议"
     * preferences when the user last accepted. The dialog appears when either saved value is empty
     * or either one differs, but only if no protocol dialog is already open. A network failure is
     * ignored.
     */
    private void getProtocol() {
        HashMap<String, String> params = new HashMap<>();
        ApiService.getInstance(getContext())
                .get("user/userAgreement", params)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (isDestroyed()) return;
                        HttpResult result = new HttpResult(response.body());
                        if (result.isSuccess()) {

                            JSONObject data = result.getData();
                            final String userAgreement = data.getString("userAgreement"); //用户协议
                            final String privacyAgreement = data.getString("privacyAgreement");// 隐私协议

                            // When the privacy agreement equals this fixed value, the check ends
                            // with no dialog, even if nothing was accepted before.
                            if (privacyAgreement.equals("https://assets.example/web/html/agreement220922.html")) {
                                return;
                            }

                            SharedPreferences agreementPrefs = getContext().getSharedPreferences("协议", Context.MODE_PRIVATE);
                            String userAgreement_sp = agreementPrefs.getString("userAgreement", "");
                            String privacyAgreement_sp = agreementPrefs.getString("privacyAgreement", "");
                            // Both saved values must be non-empty to count as an earlier
                            // acceptance. For example, a saved user agreement with an empty
                            // privacy one goes straight to the dialog.
                            if (!userAgreement_sp.equals("") && !privacyAgreement_sp.equals("")) {
                                if (!userAgreement_sp.equals(userAgreement) || !privacyAgreement_sp.equals(privacyAgreement)) {
                                    if (!isProtocolDialog) {
                                        return;
                                    }
                                    showProtocolDialog(userAgreement, privacyAgreement);
                                }
                            } else {
                                if (!isProtocolDialog) {
                                    return;
                                }
                                showProtocolDialog(userAgreement, privacyAgreement);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                    }
                });
    }

    /**
     * Clears isProtocolDialog while the dialog is open, which holds back the update download and
     * the event alert. Declining ends the whole process through System.exit(0). Accepting saves
     * both values with commit, which writes synchronously, and restores the flag.
     */
    private void showProtocolDialog(final String userAgreement, final String privacyAgreement) {
        isProtocolDialog = false;
        ProtocolDialog protocolDialog = new ProtocolDialog(getContext());
        protocolDialog.setCancelable(false);
        protocolDialog.setCanceledOnTouchOutside(false);
        protocolDialog.setOnClickBottomListener(new ProtocolDialog.OnClickBottomListener() {
            @Override
            public void onCancelClick() {
                protocolDialog.dismiss();
                System.exit(0);
            }

            @Override
            public void onPositiveClick() {
                SharedPreferences Myserr = getContext().getSharedPreferences("协议", getContext().MODE_PRIVATE);
                SharedPreferences.Editor editor = Myserr.edit();
                editor.putString("userAgreement", userAgreement);
                editor.putString("privacyAgreement", privacyAgreement);
                editor.commit();
                isProtocolDialog = true;
                protocolDialog.dismiss();
            }
        }).show();
    }

    /**
     * Reads the year-VIP state and whether the user checked in today. isAdded guards against a
     * response that arrives after the fragment has left its activity, and a failed result keeps
     * the old values.
     */
    private void isVip() {
        HashMap<String, String> params = new HashMap<>();
        ApiService.getInstance(getContext())
                .getUid("shenqicat/isyearvip", params)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (!isAdded()) {
                            return;
                        }
                        JSONObject o = response.body();
                        HttpResult result = new HttpResult(o);
                        if (result.isSuccess()) {
                            YearVipDTO yearVipDTO = JSON.parseObject(result.getDataStr(), YearVipDTO.class);
                            isYearVip = yearVipDTO.isVip();
                            if (yearVipDTO.getDidTodayCheckIn()) {
                                TopLevelUtilsKt.loadWebPImage(ivPet, getContext(), R.drawable.ic_cat_entry_check, null, 0);
                            } else {
                                TopLevelUtilsKt.loadWebPImage(ivPet, getContext(), R.drawable.ic_cat_entry_uncheck, null, 0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                    }
                });
    }

    /**
     * Resets to page 1 and empties the visible list before loadV2Data refills it, so page 1 never
     * repeats rows.
     */
    private void reloadV2Data() {
        currentPage = 1;
        recomList.clear();
        loadV2Data(currentPage);
    }

    /**
     * Advances the page first, because loadV2Data reads the new value.
     */
    private void loadMoreV2Data() {
        currentPage += 1;
        loadV2Data(currentPage);
    }

    /**
     * Copies rows from (page-1)*10 up to min(page*10, size) of saveRecommendList into recomList.
     * Worked example with 25 saved rows: page 1 copies rows 0 to 9, page 2 copies 10 to 19, and
     * page 3 copies 20 to 24 and reports load-more state 2. A page that reaches the end of the
     * list calls makeMore.
     */
    private void loadV2Data(int currentPage) {
        final int pageEnd = currentPage * 10;
        // Page 1 ends a pull-down refresh with state 0. Other pages end a load-more, with state 0
        // while rows remain and 2 once the last row has been copied.
        if (currentPage == 1) {
            // The test is strictly greater than. With exactly 10 saved rows the else branch runs,
            // copies all ten and calls makeMore.
            if (saveRecommendList.size() > pageEnd) {
                for (int i = 0; i < pageEnd; i++) {
                    PBInfo item = saveRecommendList.get(i);
                    recomList.add(item);
                }
                recommendAdapter.notifyDataSetChanged();
                pullToRefreshLayout.refreshFinish(0);
            } else {
                for (int i = 0; i < saveRecommendList.size(); i++) {
                    PBInfo item = saveRecommendList.get(i);
                    recomList.add(item);
                }
                recommendAdapter.notifyDataSetChanged();
                pullToRefreshLayout.refreshFinish(0);
                makeMore();
            }
        } else if (saveRecommendList.size() > pageEnd) {
            for (int i = (currentPage - 1) * 10; i < pageEnd; i++) {
                PBInfo item = saveRecommendList.get(i);
                recomList.add(item);
            }
            recommendAdapter.notifyDataSetChanged();
            pullToRefreshLayout.loadmoreFinish(0);
        } else {
            // A page past the end copies nothing but still finishes with state 2. For example,
            // page 4 of 25 rows starts the loop at 30, which is already beyond the size.
            for (int i = (currentPage - 1) * 10; i < saveRecommendList.size(); i++) {
                PBInfo item = saveRecommendList.get(i);
                recomList.add(item);
            }
            recommendAdapter.notifyDataSetChanged();
            pullToRefreshLayout.loadmoreFinish(2);
            makeMore();
        }
    }

    /**
     * Loads home data only for the progress view, the medal and the story dialog; the list is
     * filled by reloadArticleList. It expects growthInfo and user to be present in a successful
     * response.
     */
    private void getReadProcess() {
        HashMap<String, String> params = new HashMap<>();
        ApiService.getInstance(getContext())
                .getUid("homePage/all", params)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (isDestroyed()) return;
                        HttpResult result = new HttpResult(response.body());
                        if (result.isSuccess()) {
                            // readForm is replaced here as well, so whichever of this response and
                            // the list response arrives last wins.
                            readForm = JSON.parseObject(result.getDataStr(), ReadFormBean.class);
                            SPManager.setUid(getContext(), String.valueOf(readForm.getGrowthInfo().getUserId()));
                            updatePurviewInfo(readForm);

                            if (readForm.getCheckdevice() != null) {
                                // Only a device check of exactly 0 sends the user to re-login; a
                                // null or any other number skips it.
                                if (readForm.getCheckdevice() == 0) {
                                    startActivity(new Intent(getContext(), ReLoginActivity.class));
                                }
                            }
                            readProcessView.setHeadImgUrl(readForm.getUser().getHeadImgUrl());
                            readProcessView.setReadProcess(readForm);
                            // The medal may open its own dialog at once, and while it shows
                            // twentyMinDialog does nothing.
                            playAchievementAnimationAndSound(readForm.getReadMedal());
                            isNeedShowInterestingStory = readForm.getFunnyStoryPop();
                            // Runs after the flag copy above, so the story check sees this
                            // response's value.
                            interestingStoryDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });
    }

    /**
     * Toggles both lock badges together: hidden for the full version and shown otherwise, in line
     * with the purchase gate in the listen and speak handlers.
     */
    private void updatePurviewInfo(ReadFormBean readFormBean) {
        // 完整版，屏蔽权限标识
        if (readFormBean.isFullVersion()) {
            ivListenTag.setVisibility(View.GONE);
            ivSpeakTag.setVisibility(View.GONE);
        } else {
            // 其他，显示权限标识
            ivListenTag.setVisibility(View.VISIBLE);
            ivSpeakTag.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Each resume resets the protocol and update flags and then starts independent requests whose
     * callbacks can finish in any order. The update chain runs on every resume and the up-class
     * check only on the first. The twenty-minute and story checks run both here and again from
     * later callbacks.
     */
    @Override
    public void onResume() {
        super.onResume();
        isProtocolDialog = true;
        isNeedShowUpdateDialog = true;
        getProtocol();
        isVip();
        first = false;
        reloadArticleList(tag);
        getReadProcess();
        if (isNeedShowUpdateDialog) {
            updateDialog();
        }
        if (isUpdateDialogDoubleVerif) {
            isUpdateDialogDoubleVerif = false;
            showUpClassDialog();
        }
        teacherMsgDialog();
        twentyMinDialog();
        interestingStoryDialog();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mDialogManager.showNext();
        }
    }

    /**
     * 1002 matches the DialogNewUserActivity start in reloadArticleList. Either result clears the
     * matching "showing" flag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                showTwentyDialog = false;
                break;
            case 1002:
                showNewUserDialog = false;
                break;
        }
    }

    /**
     * Static start time for the rest reminder. It is set when the view is created and reset
     * whenever a rest dialog is queued or answered.
     */
    public static long appEnterTime = 0;

    /**
     * The threshold is 20 * 60 * 1000 = 1,200,000 ms. For example, 1,199,999 ms elapsed gives
     * false and exactly 1,200,000 gives true.
     */
    public Boolean hasUserStayedMoreThan20Minutes() {
        long currentTimeMillis = System.currentTimeMillis();
        long durationMillis = currentTimeMillis - appEnterTime;
        long thresholdMillis = 20 * 60 * 1000;
        return durationMillis >= thresholdMillis;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        reloadArticleList(tag);
    }

    /**
     * Reload for a tag change, behind a loading dialog that every callback closes unless the
     * fragment is destroyed first. Tag 0 reads the full home data again and redraws everything
     * through showContent. Other tags fetch only a filtered list and redraw just the
     * recommendation area, keeping readForm.
     */
    private void switchTagList(int tag) {
        LoadingAlertDialog loadingAlertDialog = new LoadingAlertDialog(getActivity());
        loadingAlertDialog.show();
        HashMap<String, String> params = new HashMap<>();
        if (tag == 0) {
            ApiService.getInstance(getContext())
                    .getUid("homePage/all", params)
                    .enqueue(new Callback<JSONObject>() {
                        @Override
                        public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                            if (isDestroyed()) return;
                            HttpResult result = new HttpResult(response.body());
                            if (result.isSuccess()) {
                                readForm = JSON.parseObject(result.getDataStr(), ReadFormBean.class);
                                updatePurviewInfo(readForm);
                                // hasKnownWords only ever changes to true, so a later zero count
                                // keeps the earlier value.
                                if (readForm.getGrowthInfo().getKnownWordNum() != 0) {
                                    hasKnownWords = true;
                                }
                                printString(readForm.getUser().getCourseEndTime());
                                saveRecommendList.clear();
                                currentPage = 1;
                                recomList.clear();
                                moreList.clear();
                                if (readForm.getRecommendArticles() != null && readForm.getRecommendArticles().size() > 0) {
                                    saveRecommendList.addAll(readForm.getRecommendArticles());
                                }
                                // Builds page 1 only. More than nine rows, that is ten or more,
                                // copies rows 0 to 9: for example, 23 rows show 10 and the rest
                                // wait for pull-up. Fewer rows show all of them.
                                if (saveRecommendList.size() > 9) {
                                    for (int i = 0; i < 10; i++) {
                                        PBInfo item = saveRecommendList.get(i);
                                        recomList.add(item);
                                    }
                                } else {
                                    recomList.addAll(saveRecommendList);
                                }
                                android.util.Log.d("TAG", "onResponse223322: " + saveRecommendList.size());
                                recommendAdapter.notifyDataSetChanged();
                                showContent();
                            } else {
                                YUtils.showToast(result.getMsg());
                            }
                            loadingAlertDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<JSONObject> call, Throwable t) {
                            if (isDestroyed()) return;
                            LogUtil.d("readfrg", t.getMessage());
                            loadingAlertDialog.dismiss();
                        }
                    });
        } else {
            params.put("tag", "" + tag);
            ApiService.getInstance(getContext())
                    .getUid("homePage/recommend", params)
                    .enqueue(new Callback<JSONObject>() {
                        @Override
                        public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                            if (isDestroyed()) return;
                            HttpResult result = new HttpResult(response.body());
                            if (result.isSuccess()) {
                                ReadFormBean tagForm = JSON.parseObject(result.getDataStr(), ReadFormBean.class);
                                // Resets the lists in the same order as the unfiltered branch, but
                                // leaves moreList as it is and keeps readForm as the earlier full
                                // payload.
                                saveRecommendList.clear();
                                currentPage = 1;
                                recomList.clear();
                                if (tagForm.getRecommendArticles() != null && tagForm.getRecommendArticles().size() > 0) {
                                    saveRecommendList.addAll(tagForm.getRecommendArticles());
                                }
                                if (saveRecommendList.size() > 9) {
                                    for (int i = 0; i < 10; i++) {
                                        PBInfo item = saveRecommendList.get(i);
                                        recomList.add(item);
                                    }
                                } else {
                                    recomList.addAll(saveRecommendList);
                                }
                                android.util.Log.d("TAG", "onResponse223322: " + saveRecommendList.size());
                                recommendAdapter.notifyDataSetChanged();
                                // Redraws only the recommendation section; the header, history and
                                // the test-page choice stay untouched.
                                switchRecommend();

                            }
                            loadingAlertDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<JSONObject> call, Throwable t) {
                            if (isDestroyed()) return;
                            LogUtil.d("readfrg", t.getMessage());
                            loadingAlertDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Used when the trial course count is "0". Lesson opens training, convert opens the VIP
     * redemption screen with a fixed source string, and cancel only closes; each of the three
     * closes the dialog.
     */
    private void showAlertDialog() {
        final ClassAlertDialog classAlertDialog = new ClassAlertDialog(getActivity());
        classAlertDialog.setCancelable(false);
        classAlertDialog.setCanceledOnTouchOutside(false);
        classAlertDialog.setOnClickBottomListener(new ClassAlertDialog.OnClickBottomListener() {
            @Override
            public void onLessonClick() {
                startActivity(new Intent(getContext(), TrainingActivity.class));
                classAlertDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                classAlertDialog.dismiss();
            }

            @Override
            public void onGoConvertClick() {
                startActivity(new Intent(getContext(), ConvertVipActivity.class)
                        .putExtra("source", "7天卡弹窗"));
                classAlertDialog.dismiss();
            }
        });
        mDialogManager.addDialog(classAlertDialog);
    }

    /**
     * Main reload used on resume, hide/show and the refresh button. Like switchTagList, the
     * tagged branch keeps readForm, but it also calls showContent.
     */
    private void reloadArticleList(final int tag) {
        LoadingAlertDialog loadingAlertDialog = new LoadingAlertDialog(getActivity());
        loadingAlertDialog.show();
        HashMap<String, String> params = new HashMap<>();
        if (tag == 0) {
            ApiService.getInstance(getContext())
                    .getUid("homePage/all", params)
                    .enqueue(new Callback<JSONObject>() {
                        @Override
                        public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                            if (isDestroyed()) return;
                            HttpResult result = new HttpResult(response.body());
                            if (result.isSuccess()) {
                                // Every successful unfiltered response replaces readForm, whether
                                // it comes from here, switchTagList or getReadProcess.
                                readForm = JSON.parseObject(result.getDataStr(), ReadFormBean.class);
                                updatePurviewInfo(readForm);
                                if (readForm.getGrowthInfo().getKnownWordNum() != 0) {
                                    hasKnownWords = true;
                                }
                                // The new-user screen needs all four conditions: pop value 2, the
                                // first successful unfiltered response of this instance,
                                // CURRENT_TAB_INDEX 0 and no pending message reminder. The scroll
                                // view is reset to the top before the screen opens over it.
                                if (readForm.getListenAndReadPop() == 2) {
                                    if (isFirst) {
                                        if (QDMainActivity.CURRENT_TAB_INDEX == 0 && isNeedShowMsgDialogDialog) {
                                            showNewUserDialog = true;
                                            mainSv.scrollTo(0, 0);
                                            startActivityForResult(new Intent(getContext(), DialogNewUserActivity.class), 1002);
                                        }
                                    }
                                }

                                // Cleared after every successful unfiltered response, even when
                                // the screen did not open, so later reloads never show it.
                                isFirst = false;
                                saveRecommendList.clear();
                                currentPage = 1;
                                recomList.clear();
                                moreList.clear();
                                // A null or empty article list leaves saveRecommendList empty, and
                                // switchRecommend then shows the empty placeholder.
                                if (readForm.getRecommendArticles() != null && readForm.getRecommendArticles().size() > 0) {
                                    saveRecommendList.addAll(readForm.getRecommendArticles());
                                }
                                if (saveRecommendList.size() > 9) {
                                    for (int i = 0; i < 10; i++) {
                                        PBInfo item = saveRecommendList.get(i);
                                        recomList.add(item);
                                    }
                                } else {
                                    recomList.addAll(saveRecommendList);
                                }
                                android.util.Log.d("TAG", "onResponse223322: " + saveRecommendList.size());
                                recommendAdapter.notifyDataSetChanged();
                                showContent();
                            } else {
                                // A failed result only shows a toast; the previous lists and
                                // readForm stay on screen.
                                YUtils.showToast(result.getMsg());
                            }
                            loadingAlertDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<JSONObject> call, Throwable t) {
                            // A network failure is only logged, and the loading dialog still
                            // closes.
                            if (isDestroyed()) return;
                            LogUtil.d("readfrg", t.getMessage());
                            loadingAlertDialog.dismiss();
                        }
                    });
        } else {
            params.put("tag", "" + tag);
            ApiService.getInstance(getContext())
                    .getUid("homePage/recommend", params)
                    .enqueue(new Callback<JSONObject>() {
                        @Override
                        public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                            if (isDestroyed()) return;
                            HttpResult result = new HttpResult(response.body());
                            if (result.isSuccess()) {
                                // Tag responses go into tagForm, so readForm keeps the last full
                                // home data.
                                ReadFormBean tagForm = JSON.parseObject(result.getDataStr(), ReadFormBean.class);
                                // Refreshes the lock badges from the earlier full payload, since
                                // tagForm is not used for them.
                                updatePurviewInfo(readForm);
                                saveRecommendList.clear();
                                currentPage = 1;
                                recomList.clear();
                                moreList.clear();
                                if (tagForm.getRecommendArticles() != null && tagForm.getRecommendArticles().size() > 0) {
                                    saveRecommendList.addAll(tagForm.getRecommendArticles());
                                }
                                if (saveRecommendList.size() > 9) {
                                    for (int i = 0; i < 10; i++) {
                                        PBInfo item = saveRecommendList.get(i);
                                        recomList.add(item);
                                    }
                                } else {
                                    recomList.addAll(saveRecommendList);
                                }
                                android.util.Log.d("TAG", "onResponse223322: " + saveRecommendList.size());
                                recommendAdapter.notifyDataSetChanged();
                                // Unlike switchTagList, the tagged reload runs the full
                                // showContent, which can switch to the test page and queue the
                                // purchase and review dialogs.
                                showContent();
                            } else {
                                YUtils.showToast(result.getMsg());
                            }
                            loadingAlertDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<JSONObject> call, Throwable t) {
                            if (isDestroyed()) return;
                            LogUtil.d("readfrg", t.getMessage());
                            loadingAlertDialog.dismiss();
                        }
                    });
        }

    }

    /**
     * Redraws every section from readForm, then chooses between the test page and the main scroll
     * view and queues follow-up dialogs. Which of the three branches runs depends on whether the
     * course end time is missing, already past, or still ahead.
     */
    private void showContent() {
        if (readForm == null) {
            return;
        }
        makeUserInfo();
        makeGetClass();
        makeHistory();
        switchRecommend();
        if (nonetLl.getVisibility() == View.VISIBLE) {
            nonetLl.setVisibility(View.GONE);
        }
        // Now is formatted in the same layout as the end time so the two strings can be compared
        // with compareTo. That order matches time order only while both strings use this
        // zero-padded layout.
        long timeStamp = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(timeStamp);
        if (readForm.getUser().getCourseEndTime() != null) {
            // Expired course: report the state and start the purchase check. This branch skips
            // both the test-page choice and the review game.
            if (readForm.getUser().getCourseEndTime().compareTo(sd) < 0) {
                Map<String, String> params = new HashMap<>();
                postUserInfo(sd);
                purchaseDialog(true);
            } else {
                // 未做过测试且未免测时显示测试页
                if (readForm.getProgress() != 0) {
                    // Both hasKnownWords branches end the same way. No stored test time (0) and no
                    // exemption flag show the test page and return early, which skips the review
                    // game. Anything else shows the main view, and a progress of 0 always shows
                    // it.
                    long go = SPManager.getTestTime(getContext());
                    boolean isWithOutStandard = SPManager.isWithOutStandard(getContext());
                    if (hasKnownWords) {
                        goTestLl.setVisibility(View.GONE);
                        mainSv.setVisibility(View.VISIBLE);
                        if (go == 0 && !isWithOutStandard) {
                            goTestLl.setVisibility(View.VISIBLE);
                            mainSv.setVisibility(View.GONE);
                            return;
                        }
                    } else {
                        if (go == 0 && !isWithOutStandard) {
                            goTestLl.setVisibility(View.VISIBLE);
                            mainSv.setVisibility(View.GONE);
                            return;
                        }
                        goTestLl.setVisibility(View.GONE);
                        mainSv.setVisibility(View.VISIBLE);
                    }
                } else {
                    goTestLl.setVisibility(View.GONE);
                    mainSv.setVisibility(View.VISIBLE);
                }
                // cancelReview stays true once the game dialog has been dismissed, so this
                // instance offers the game until that first dismissal only.
                if (readForm.getReviewWordNum() > 0 && !cancelReview) {
                    gameReviewAlert();
                }
            }
        } else {
            // 未做过测试且未免测时显示测试页
            if (readForm.getProgress() != 0) {
                long go = SPManager.getTestTime(getContext());
                boolean isWithOutStandard = SPManager.isWithOutStandard(getContext());
                if (hasKnownWords) {
                    goTestLl.setVisibility(View.GONE);
                    mainSv.setVisibility(View.VISIBLE);
                    if (go == 0 && !isWithOutStandard) {
                        goTestLl.setVisibility(View.VISIBLE);
                        mainSv.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    if (go == 0 && !isWithOutStandard) {
                        goTestLl.setVisibility(View.VISIBLE);
                        mainSv.setVisibility(View.GONE);
                        return;
                    }
                    goTestLl.setVisibility(View.GONE);
                    mainSv.setVisibility(View.VISIBLE);
                }
            } else {
                goTestLl.setVisibility(View.GONE);
                mainSv.setVisibility(View.VISIBLE);
            }
            // With no end time, the review game and then the purchase check come after the
            // test-page choice; an early return above skips both.
            if (readForm.getReviewWordNum() > 0 && !cancelReview) {
                gameReviewAlert();
            }
            postUserInfo(sd);
            purchaseDialog(true);
        }
    }

    /**
     * Only ever set to true, from the known-word count in full home data. showContent's test-page
     * choice reads it.
     */
    private boolean hasKnownWords = false;

    /**
     * Reports the current time, the session id, the phone number and, when known, the course end
     * time through LogErrorManager. showContent sends it on both the expired and the missing
     * end-time paths.
     */
    private void postUserInfo(String info) {
        ErrorBean errorBean = new ErrorBean();
        errorBean.setNowTime(info);
        String sid = SPManager.getSessionId(getContext());
        errorBean.setSid(sid);
        if (readForm != null && readForm.getUser() != null) {
            errorBean.setCourseEndTime(readForm.getUser().getCourseEndTime());
        }
        errorBean.setPhone(SPManager.getPhone(getContext()));
        LogErrorManager.postUserError(getContext(), errorBean);
    }

    /**
     * Treats the string as epoch milliseconds and formats it in the default time zone. A
     * non-numeric or null string makes the Long constructor throw NumberFormatException.
     */
    public static String stampToDate(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long lt = new Long(s);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }

    /**
     * Shows the buy banner only when the trial course count in data is 0 and the add-teacher
     * banner has not taken its place. A non-zero count or an unsuccessful HTTP status hides it,
     * and the unsuccessful status also shows the error body as a toast. A malformed data value is
     * only printed.
     */
    private void makeGetClass() {
        HashMap<String, String> params = new HashMap<>();
        ApiService.getInstance(getContext())
                .getUid("user/getExpCourseNum", params)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (isDestroyed()) return;
                        org.json.JSONObject result = new org.json.JSONObject(response.body());
                        if (response.isSuccessful()) {
                            try {
                                if (result.getInt("data") == 0) {
                                    if (!shouldHideBuyLayout) {
                                        buy_layout.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    buy_layout.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            buy_layout.setVisibility(View.GONE);
                            try {
                                YUtils.showToast(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });
    }

    /**
     * Shows the header and play row only when a user object is present. It then saves the course
     * end time, loads the avatar with the launcher icon as the error image, caches the nickname,
     * shows the age or a placeholder, and keeps the growth totals. With no user, the saved course
     * end time is set to null.
     */
    private void makeUserInfo() {
        if (readForm.getUser() != null) {
            if (usrLL.getVisibility() == View.GONE) {
                usrLL.setVisibility(View.VISIBLE);
            }
            if (llPlay.getVisibility() == View.GONE) {
                llPlay.setVisibility(View.VISIBLE);
            }
            SPManager.setCourseEndTime(getContext(), readForm.getUser().getCourseEndTime());
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.ic_launcher_round);
            Glide.with(this).load(readForm.getUser().getHeadImgUrl()).apply(options).into(userIv);
            nameTv.setText(readForm.getUser().getNickName());
            // The cache is loaded first, and only the nickname is changed before it is written
            // back.
            MySelfInfo.getInstance().getCache(getContext());
            MySelfInfo myInfo = MySelfInfo.getInstance();

            myInfo.setNickname(readForm.getUser().getNickName());
            myInfo.writeToCache(getContext());
            if (readForm.getUser().getAge() != null) {
                dateTv.setText(String.valueOf(readForm.getUser().getAge()));
            } else {
                dateTv.setText("未填写");
            }
            Typeface.createFromAsset(getContext().getAssets(), "fonts/AlibabaPuHuiTiRegular.ttf");


            totalReadTime = String.valueOf(readForm.getGrowthInfo().getReadTime() / 60);
            totalReadWord = String.valueOf(readForm.getGrowthInfo().getReadWordNum());
            totalKnownWord = String.valueOf(readForm.getGrowthInfo().getKnownWordNum());
        } else {
            SPManager.setCourseEndTime(getContext(), null);
        }
    }

    /**
     * Uses at most the first two read-history entries: the first fills card 1, the second fills
     * card 2 and shows the more link. With one entry, card 2 and the link are INVISIBLE, which
     * keeps their space in the layout. Each tap is dropped when YUtils reports a fast double
     * click.
     */
    private void makeHistory() {
        if (readForm.getReadHistory() != null && readForm.getReadHistory().size() > 0) {
            int s = readForm.getReadHistory().size();
            if (s > 0) {
                GlideLoadUtils.getInstance().glideLoad(getActivity(), readForm.getReadHistory().get(0).getCover(), h1Iv);
                h1Tv.setText(readForm.getReadHistory().get(0).getTitle());
                h1Ll.setVisibility(View.VISIBLE);
                h2Ll.setVisibility(View.INVISIBLE);
                historyMore.setVisibility(View.INVISIBLE);
                h1Ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (YUtils.isFastDoubleClick()) {
                            return;
                        }

                        Intent intent = new Intent(getContext(), LevelActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("readForm", readForm);
                        intent.putExtras(bundle);
                        intent.putExtra("articleId", readForm.getReadHistory().get(0).getId());
                        intent.putExtra("title", readForm.getReadHistory().get(0).getTitle());
                        intent.putExtra("importType", "");
                        startActivity(intent);
                    }
                });
            }
            // From two entries on, card 2 and the more link become visible. Entries after the
            // second are reachable only through HistoryReadActivity.
            if (s > 1) {
                h2Ll.setVisibility(View.VISIBLE);
                historyMore.setVisibility(View.INVISIBLE);
                GlideLoadUtils.getInstance().glideLoad(getActivity(), readForm.getReadHistory().get(1).getCover(), h2Iv);
                h2Tv.setText(readForm.getReadHistory().get(1).getTitle());
                h2Ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (YUtils.isFastDoubleClick()) {
                            return;
                        }

                        Intent intent = new Intent(getContext(), LevelActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("readForm", readForm);
                        intent.putExtras(bundle);
                        intent.putExtra("articleId", readForm.getReadHistory().get(1).getId());
                        intent.putExtra("title", readForm.getReadHistory().get(1).getTitle());
                        intent.putExtra("importType", "");
                        startActivity(intent);
                    }
                });
                historyMore.setVisibility(View.VISIBLE);
                historyMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (YUtils.isFastDoubleClick()) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), HistoryReadActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("readForm", readForm);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
            // hasHistory tracks whether any history exists and gates the speak button.
            hasHistory = true;
        } else {
            hasHistory = false;
        }
    }

    /**
     * Shows the list area and tags once home data exists, plus the empty placeholder when the
     * visible slice has no rows, for example a tag whose list came back empty.
     */
    private void switchRecommend() {
        if (readForm == null) {
            return;
        }
        recommendLl.setVisibility(View.VISIBLE);
        recommendTagLl.setVisibility(View.VISIBLE);
        if (recomList.size() <= 0) {
            noRecommend1.setVisibility(View.VISIBLE);
            makeMore();
        } else {
            noRecommend1.setVisibility(View.GONE);
        }
    }

    private void makeMore() {
    }

    private void printString(String s) {
    }

    private void showFindAlert(int icon, int fcIcon) {
    }

    /**
     * The message icon and banner open the reply list. The progress card and growth curve open the
     * growth screen with the total strings from makeUserInfo, which are null if no user has been
     * loaded yet.
     */
    @OnClick({R.id.iv_msg, R.id.cl_msg_banner, R.id.cl_read_process, R.id.icGrowthCurve})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_msg:
            case R.id.cl_msg_banner:
                goReplyListActivity();
                break;
            case R.id.cl_read_process:
            case R.id.icGrowthCurve:
                // This double-click guard covers only the growth screen; goReplyListActivity
                // guards the message targets itself.
                if (YUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getContext(), BabyGrowActivity.class);

                intent.putExtra("total_read_time", totalReadTime);
                intent.putExtra("total_read_word", totalReadWord);
                intent.putExtra("total_known_word", totalKnownWord);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Shared by the message icon, the banner and the reminder's enter button; a fast double click
     * is ignored.
     */
    private void goReplyListActivity() {
        if (YUtils.isFastDoubleClick()) {
            return;
        }
        startActivity(new Intent(getContext(), ReplyListActivity.class));
    }

    /**
     * The icon shows when either count is above zero; the badge and banner show only for new
     * messages. Worked example: 0 new and 3 total show the icon alone, while 2 new show the badge
     * "2" and the banner with 2 in its text.
     */
    private void setMsgStatus(UserGetMsg userGetMsg) {
        if (userGetMsg == null) {
            return;
        }
        int myMsgCount = userGetMsg.getMsgCount();
        final int newMsgCount = userGetMsg.getNewMsgCount();
        boolean msgNoticeDisplay = newMsgCount > 0 || myMsgCount > 0;
        ivMsg.setVisibility(msgNoticeDisplay ? View.VISIBLE : View.GONE);
        tvMsgNum.setVisibility(newMsgCount > 0 ? View.VISIBLE : View.GONE);
        tvMsgNum.setText(String.valueOf(newMsgCount));
        if (newMsgCount > 0) {
            clMsgBanner.setVisibility(View.VISIBLE);
            tvMsgUnNum.setText(String.format("新增%s条留言", newMsgCount));
            GlideApp.with(requireContext())
                    .load(R.drawable.ue_home_msg)
                    .optionalTransform(new CircleCrop())
                    .into(ivMsgUe);
            // Marks that the banner now takes up space, and the rest and story dialogs created
            // later receive this flag.
            leavedMessageDialogOffseted = true;
        } else {
            clMsgBanner.setVisibility(View.GONE);
        }
    }

    private void addTeacher(String customerLink) {

        IWXAPI api;
        api = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID");
        boolean wxInstalled = api.isWXAppInstalled();
        // 判断是否安装了微信
        if (!wxInstalled) {
            YUtils.showToast("您的设备未安装微信，将跳转应用商店下载微信！", requireContext());
        } else {
            if (!customerLink.startsWith("http://") && !customerLink.startsWith("https://")) {
                customerLink = "http://" + customerLink;
            }
            Uri uri = Uri.parse(customerLink);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivity(intent);
            MobclickAgent.onEvent(requireContext(), "Click_AddTeacher");
        }

    }

    /**
     * Decides whether the purchase flow may continue. The event fires when the response has no
     * data, or in every case except a user with no teacher and a QR code, which the add-teacher
     * dialog handles. A result string of "0" or a failed result shows the server message, and a
     * network failure is only logged.
     */
    private void checkAcceptancePeriod(final CheckAcceptancePeriodEvent event) {
        ApiService.getInstance(requireContext())
                .getUid("getAddTeacherPopUp", null)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (isDestroyed()) return;
                        HttpResult result = new HttpResult(response.body());
                        android.util.Log.e("hsy111", result.isSuccess() + "\t\t" + result.getData());
                        if (result.isSuccess()) {
                            if (result.getData() == null) {
                                event.isAcceptancePeriod();
                                return;
                            }
                            // A result string of "0" stops the flow: the server message is shown
                            // and no dialog follows.
                            if ("0".equals(result.getResultStr())) {
                                YUtils.showToast(result.getMsg(), requireContext());
                                return;
                            }
                            JSONObject addTeacherPopUp = result.getData().getJSONObject("addTeacherPopUp");
                            AddTeacherPopUpBean addTeacherPopUpBean = JSON.parseObject(addTeacherPopUp.toString(), AddTeacherPopUpBean.class);
                            // Worked example: isAddTeacher 0 with a non-empty code returns without
                            // a dialog. isAddTeacher 1, or an empty code, lets the purchase check
                            // run.
                            boolean hasTeacher = addTeacherPopUpBean.isAddTeacher != 0 ? true : false;
                            boolean hasTeacherCode = !addTeacherPopUpBean.teacherQrCode.isEmpty() ? true : false;
                            if (!hasTeacher && hasTeacherCode) {
                                return;
                            }
                            event.isAcceptancePeriod();

                        } else {
                            YUtils.showToast(result.getMsg(), requireContext());
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        android.util.Log.e("hsy111", "error >>> " + t.getMessage());
                    }
                });
    }

    /**
     * With flag true, as in every call shown here, it always goes on to the check. With false it
     * waits until acceptancePeriodDialog has run once.
     */
    private void purchaseDialog(boolean flag) {
        if (!flag) {
            if (!isCheckedAcceptancePeriodDialog) {
                return;
            }
        }

        // The lambda delays showPurchaseDialog until checkAcceptancePeriod decides. If the event
        // never fires, nothing opens.
        checkAcceptancePeriod(() -> showPurchaseDialog());
    }

    /**
     * A count string of "0" queues the class alert. Any other value, including a null that the
     * concatenation turns into "null", queues the VIP-due alert.
     */
    private void showPurchaseDialog() {
        HashMap<String, String> params = new HashMap<>();
        ApiService.getInstance(getContext())
                .getUid("user/getExpCourseNum", params)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (isDestroyed()) return;
                        HttpResult result = new HttpResult(response.body());
                        if (result.isSuccess()) {
                            String jdata = "" + result.getResultStr();
                            if (jdata.equals("0")) {
                                showAlertDialog();
                            } else {
                                newVIP();
                            }
                        } else {
                            YUtils.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });
    }

    /**
     * Sends the update request only when the update_alert preference is set, and clears it first
     * so the next resume skips the request. Every other path goes straight to
     * acceptancePeriodDialog.
     */
    private void updateDialog() {
        if (isNeedShowUpdateDialog) {
            boolean alert_key = SPUtil.getBooleanValue(requireContext(), "update_alert");
            if (alert_key) {
                SPUtil.setBooleanValue(requireContext(), "update_alert", false);
                getUpdate();
            } else {
                acceptancePeriodDialog();
            }
        } else {
            acceptancePeriodDialog();  //无需显示升级框了，显示引流框
        }
    }

    /**
     * The first call per instance queries the add-teacher popup, and every later call refreshes
     * the messages and the event banner instead. So the first time the update step reaches this
     * method it shows the add-teacher state, and on later resumes it loads messages and events.
     */
    private void acceptancePeriodDialog() {
        if (!isCheckedAcceptancePeriodDialog) {
            android.util.Log.e("hsy111", "承接期弹窗");
            // The flag is set before the request is sent, so a second call while the request is in
            // flight takes the else branch.
            isCheckedAcceptancePeriodDialog = true;
            ApiService.getInstance(requireContext()).getUid("getAddTeacherPopUp", null)
                    .enqueue(new Callback<JSONObject>() {
                        @Override
                        public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                            if (isDestroyed()) return;
                            HttpResult result = new HttpResult(response.body());
                            android.util.Log.e("hsy111", result.isSuccess() + "\t\t" + result.getData());
                            if (result.isSuccess()) {
                                // An empty data payload ends the check without changing the
                                // banner.
                                if (result.getData() == null) {
                                    return;
                                }
                                if ("0".equals(result.getResultStr())) {
                                    YUtils.showToast(result.getMsg(), requireContext());
                                    return;
                                }
                                JSONObject addTeacherPopUp = result.getData().getJSONObject("addTeacherPopUp");
                                AddTeacherPopUpBean addTeacherPopUpBean = JSON.parseObject(addTeacherPopUp.toString(), AddTeacherPopUpBean.class);
                                // isAddTeacher 0 means no teacher yet: queue the dialog, show the
                                // pulsing banner and hide the buy banner in its place. Any other
                                // value hides the banner.
                                if (addTeacherPopUpBean.isAddTeacher == 0) {
                                    isNeedShowAcceptancePeriodDialog = false;
                                    AddTeacherDialog mAddTeacherDialog = new AddTeacherDialog(requireContext(), addTeacherPopUpBean.day,
                                            addTeacherPopUpBean.date, addTeacherPopUpBean.hoursToStart,addTeacherPopUpBean.teacherQrCode,"ReadFragment");
                                    mAddTeacherDialog.setOnAddTeacherClickListener(() -> {
                                        addTeacher(addTeacherPopUpBean.customerLink);
                                    });
                                    mDialogManager.addDialog(mAddTeacherDialog);
                                    add_teacher_banner.setVisibility(View.VISIBLE);
                                    setScaleAnimation(btn_add_teacher);
                                    // Latches so that later makeGetClass responses keep the buy
                                    // banner hidden.
                                    shouldHideBuyLayout();
                                    // A banner tap opens the link and also reports the tap, while
                                    // the queued dialog's button only opens the link.
                                    btn_add_teacher.setOnClickListener(v -> {
                                        addTeacher(addTeacherPopUpBean.customerLink);
                                        postClickAddTeacherBanner();
                                    });
                                } else {
                                    add_teacher_banner.setVisibility(View.GONE);
                                }
                            } else {
                                YUtils.showToast(result.getMsg(), requireContext());
                            }
                        }

                        @Override
                        public void onFailure(Call<JSONObject> call, Throwable t) {
                            android.util.Log.e("hsy111", "error >>> " + t.getMessage());
                        }
                    });
        } else {
            teacherMsgDialog();
            getEventBanner();
        }
    }

    /**
     * Called only from the first onResume of an instance. The dialog is queued only when upgrade
     * info exists and isUpgrades is not 1.
     */
    private void showUpClassDialog() {
        HashMap<String, String> params = new HashMap<>();
        ApiService.getInstance(QDApplication.getContext())
                .getUid("popup", params)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult result = new HttpResult(response.body());
                        if (result.isSuccess()) {

                            UserVipGroupUpgradeBean bean = SQJSONUtils.parseObject(result.getDataStr(), UserVipGroupUpgradeBean.class);
                            // A missing bean or missing upgrade info ends the check with no dialog
                            // and no message.
                            if (bean == null) {
                                return;
                            }

                            VipGroupUpgradesInfoBean vipGroupUpgradesInfo = bean.getUserVipGroupUpgradesInfo();
                            if (vipGroupUpgradesInfo == null) {
                                return;
                            }

                            if (vipGroupUpgradesInfo.getIsUpgrades() == 1) {
                                return;
                            }

                            isUpClassDialog = false;
                            UpClassAlertDialog upClassDialog = new UpClassAlertDialog(getContext(), vipGroupUpgradesInfo);
                            upClassDialog.setUpClassCloseListener(new UpClassAlertDialog.UpClassCloseListener() {
                                @Override
                                public void onCloseClick() {
                                    isUpClassDialog = true;
                                }
                            });
                            mDialogManager.addDialog(upClassDialog);

                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });
    }

    /**
     * Callback for checkAcceptancePeriod; purchaseDialog passes a lambda that starts the purchase
     * check.
     */
    interface CheckAcceptancePeriodEvent {
        void isAcceptancePeriod();
    }

    /**
     * Loads the message settings. On success it may queue the reminder and it updates the icon and
     * banner. On a failed result or a network error it falls back to the rest-reminder check.
     */
    private void teacherMsgDialog() {
        HashMap<String, String> params = new HashMap<>();
        ApiService.getInstance(getContext())
                .getUid("voiceMessageRecord/voiceMessageRecordCfg", params)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (isDestroyed()) return;
                        HttpResult result = new HttpResult(response.body());
                        if (result.isSuccess()) {
                            final UserGetMsg userGetMsg = SQJSONUtils.parseObject(result.getDataStr(), UserGetMsg.class);
                            showMsgDialog(userGetMsg);
                            setMsgStatus(userGetMsg);
                        } else {
                            twentyMinDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        twentyMinDialog();
                    }
                });
    }

    /**
     * Queues a rest reminder when at least twenty minutes have passed and CURRENT_TAB_INDEX is 0,
     * unless the medal dialog is showing. Users without the full version get the protect-eye
     * dialog; full-version users, and the case where readForm is still null, get TwentyDialog.
     */
    private void twentyMinDialog() {
        isNeedShowTwentyDialog = false;
        if (isShowAchievementAnimationDialog) {
            return;
        }
        Boolean aBoolean = hasUserStayedMoreThan20Minutes();
        if (aBoolean && QDMainActivity.CURRENT_TAB_INDEX == 0) {
            showTwentyDialog = true;
            // The clock restarts before the reminder is queued, so a second call before the user
            // answers finds less than twenty minutes and queues nothing.
            appEnterTime = System.currentTimeMillis();
            mainSv.scrollTo(0, 0);
            if (readForm != null && !readForm.isFullVersion()) {
                AlertProtectEyeDialog alertProtectEyeDialog = getProtectEyeDialog();
                mDialogManager.addDialog(alertProtectEyeDialog);
            } else {
                TwentyDialog twenty_dialog = new TwentyDialog(getContext(), leavedMessageDialogOffseted);
                mDialogManager.addDialog(twenty_dialog);
            }
        }
    }

    /**
     * Shows the dialog itself before returning it, so the caller hands an already visible dialog
     * to the manager. Each of the three buttons restarts the timer, and the negative one also
     * opens the stories screen.
     */
    private AlertProtectEyeDialog getProtectEyeDialog() {
        AlertProtectEyeDialog dialog = new AlertProtectEyeDialog(getContext());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickBottomListener(new AlertProtectEyeDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                appEnterTime = System.currentTimeMillis();
                showTwentyDialog = true;
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                appEnterTime = System.currentTimeMillis();
                showTwentyDialog = true;
                dialog.dismiss();
                startActivity(new Intent(getContext(), FunStoriesActivity.class));
            }

            @Override
            public void onCancelClick() {
                appEnterTime = System.currentTimeMillis();
                showTwentyDialog = true;
                dialog.dismiss();
            }
        }).show();
        return dialog;
    }

    /**
     * Once true it stays true; makeGetClass checks it before showing the buy banner.
     */
    private boolean shouldHideBuyLayout = false;

    private void shouldHideBuyLayout() {
        shouldHideBuyLayout = true;
        buy_layout.setVisibility(View.GONE);
    }


    /**
     * Pulses between 90% and 110% around the view's centre, one second each way, repeating forever
     * in REVERSE mode.
     */
    private void setScaleAnimation(View view) {
        ScaleAnimation animation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    /**
     * Levels below 1 do nothing and levels above 3 are clamped, so 5 plays level 3. Each level
     * plays once per day: the played levels are kept in a string set under a key built from
     * today's yyyyMMdd date, and a level is added only when its dialog is dismissed.
     */
    private void playAchievementAnimationAndSound(int achievementLevel) {
        if (achievementLevel < 1) {
            return;
        }
        if (achievementLevel > 3) achievementLevel = 3;

        // 每个勋章等级一天只播放一次
        final String keySucceedAchievement = "readMedalsPlayed_" + new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        final Set<String> succeedAchievements = SPUtil.getStringSet(requireContext(), keySucceedAchievement, new HashSet<>());
        if (succeedAchievements.contains(String.valueOf(achievementLevel))) {
            return;
        }

        final ReadAchievementDialogCallback callback = new ReadAchievementDialogCallback() {
            @Override
            public void onDialogStart(ReadAchievementDialog dialog, int achievement) {
                // Setting this flag here holds back twentyMinDialog until the medal dialog is
                // dismissed.
                isShowAchievementAnimationDialog = true;
                final String ornamentRef;
                if (achievement > 3) {
                    SoundUtils.getInstance().playMp3(R.raw.audio_read_achievement_3);
                    ornamentRef = "";
                } else if (achievement == 1) {
                    SoundUtils.getInstance().playMp3(R.raw.audio_read_achievement_1);
                    ornamentRef = "readAchievementOne";
                } else if (achievement == 2) {
                    SoundUtils.getInstance().playMp3(R.raw.audio_read_achievement_2);
                    ornamentRef = "readAchievementTwo";
                } else if (achievement == 3) {
                    SoundUtils.getInstance().playMp3(R.raw.audio_read_achievement_3);
                    ornamentRef = "readAchievementThree";
                } else {
                    ornamentRef = "";
                }
                // The dialog is dismissed when the medal sound finishes.
                SoundUtils.getInstance().getPlayer().setOnCompletionListener(mp -> {
                    dialog.getAnimationView().cancelAnimation();
                    dialog.dismiss();
                });
                // The animation file and image folder follow the level; level 2 loads
                // read_medal_2.json with the readAchievementTwo folder. The running animation is
                // cancelled before the swap and then restarted.
                dialog.getAnimationView().setVisibility(View.VISIBLE);
                dialog.getAnimationView().cancelAnimation();
                dialog.getAnimationView().setImageAssetsFolder(ornamentRef);
                dialog.getAnimationView().setAnimation("read_medal_" + achievement + ".json");
                dialog.getAnimationView().playAnimation();
            }

            @Override
            public void onDialogDismiss(ReadAchievementDialog dialog, int achievement) {
                // Dismissal stops the sound, records the level for today and then runs the rest
                // check that was held back while the medal was showing.
                SoundUtils.getInstance().stop();
                succeedAchievements.add(String.valueOf(achievement));
                SPUtil.setStringSet(requireContext(), keySucceedAchievement, succeedAchievements);
                isShowAchievementAnimationDialog = false;
                twentyMinDialog();
            }
        };
        new ReadAchievementDialog(requireContext(), callback, achievementLevel).show();
    }

    /**
     * Uses only the first activity in the list. Show type 0 gets both the banner and the alert, 1
     * only the alert, and any other value only the banner. An empty list hides the banner, and a
     * failure leaves the screen unchanged.
     */
    private void getEventBanner() {
        HashMap<String, String> params = new HashMap<>();
        ApiService.getInstance(QDApplication.getContext())
                .getUid("userActivity/listForIndex", params)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult result = new HttpResult(response.body());
                        if (result.isSuccess()) {
                            EventData eventData = SQJSONUtils.parseObject(result.getDataStr(), EventData.class);
                            if (eventData == null || eventData.getUserActivity() == null || eventData.getUserActivity().isEmpty()) {
                                hideEventBanner();
                                return;
                            }
                            //获取第一个活动
                            EventBean eventBean = eventData.getUserActivity().get(0);

                            //判断展示的类型
                            if (eventBean.getShowType() == 0) {
                                showEventBanner(eventBean);
                                showVIPAlertDialog(eventBean);
                            } else if (eventBean.getShowType() == 1) {
                                showVIPAlertDialog(eventBean);
                            } else {
                                showEventBanner(eventBean);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                    }
                });
    }

    /**
     * Skips activities without a banner image and hides the banner when the saved showEvent date
     * equals today. Showing it also hides the buy banner, and a tap reports type 2 and opens the
     * event page.
     */
    private void showEventBanner(EventBean eventBean) {
        if (eventBean != null) {
            if (eventBean.getActivity() == null || TextUtils.isEmpty(eventBean.getActivity().getBannerImg())) {
                return;
            }
            //同一天只展示一次
            String lastShowEventDate = SPUtil.getStringValue(getContext(), "showEvent");
            String currentData = TimeUtil.getDateString(System.currentTimeMillis());
            android.util.Log.d("===wpt===", "lastDate=" + lastShowEventDate + ",currentDate=" + currentData);
            if (TextUtils.equals(lastShowEventDate, currentData)) {
                hideEventBanner();
                return;
            }

            flEventBanner.setVisibility(View.VISIBLE);
            GlideLoadUtils.getInstance().glideLoad(getContext(), eventBean.getActivity().getBannerImg(), ivEventBanner);
            buy_layout.setVisibility(View.GONE);
            flEventBanner.setOnClickListener(v -> {
                buryPoint("2", eventBean.getActivityId() + "");
                String url = eventBean.getActivity().getDetail();
                String title = eventBean.getActivity().getTitle();
                int id = eventBean.getActivity().getId();
                EventActivity.Companion.goEventActivity(getContext(), title, url, id);
            });
        }
    }

    private void hideEventBanner() {
        flEventBanner.setVisibility(View.GONE);
    }

    /**
     * Builds the event alert only when it has an image and was not closed or tapped today. It is
     * stored here but not shown; the game review dialog's dismiss listener shows it.
     */
    private void showVIPAlertDialog(EventBean eventBean) {

        if (isDestroyed() || eventBean == null || eventBean.getActivity() == null || TextUtils.isEmpty(eventBean.getActivity().getEjectImg())) {
            return;
        }


        String lastShowEventVipAlertDate = SPUtil.getStringValue(getContext(), "showEventVipAlert");
        String currentData = TimeUtil.getDateString(System.currentTimeMillis());
        android.util.Log.d("===wpt===", "lastDate=" + lastShowEventVipAlertDate + ",currentDate=" + currentData);
        if (TextUtils.equals(lastShowEventVipAlertDate, currentData)) {
            return;
        }

        // All four must hold: no protocol dialog open, the update prompt has not taken over, no
        // alert built before in this instance, and no message reminder pending.
        if (!isProtocolDialog || !isNeedShowUpdateDialog || !isVIPAlertDialog || !isNeedShowMsgDialogDialog) {
            return;
        }
        // Cleared before building, so only the first qualifying event response in this instance
        // gets an alert.
        isVIPAlertDialog = false;

        vipAlertDialog = new VIPAlertDialog(getContext(), eventBean.getActivity().getEjectImg());
        vipAlertDialog.setCancelable(false);
        vipAlertDialog.setCanceledOnTouchOutside(false);
        vipAlertDialog.setOnClickListener(new VIPAlertDialog.onClickListener() {
            @Override
            public void onCloseClick() {
                vipAlertDialog.dismiss();
                // Closing and tapping the image both save today's date, which limits the alert to
                // once a day.
                SPUtil.setStringValue(getContext(), "showEventVipAlert", TimeUtil.getDateString(System.currentTimeMillis()));
                SoundUtils.getInstance().stop();
            }

            @Override
            public void onImageVIPAlertClick() {
                vipAlertDialog.dismiss();
                SoundUtils.getInstance().stop();
                buryPoint("1", eventBean.getActivityId() + "");
                SPUtil.setStringValue(getContext(), "showEventVipAlert", TimeUtil.getDateString(System.currentTimeMillis()));
                String url = eventBean.getActivity().getDetail();
                String title = eventBean.getActivity().getTitle();
                int id = eventBean.getActivity().getId();
                // An image tap passes the activity's audio URL on to the event page; a banner tap
                // does not.
                EventActivity.Companion.goEventActivity(getContext(), title, url, id, eventBean.getAudioUrl());
            }

            @Override
            public void onDialogResume() {
                // Audio plays each time the dialog reports a resume, and either button stops it.
                SoundUtils.getInstance().playOnline(eventBean.getAudioUrl());
            }
        });
    }

    /**
     * Analytics report with no follow-up. The callers here pass "1" for an alert tap and "2" for a
     * banner tap.
     */
    private void buryPoint(String type, String activityId) {
        HashMap<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("activityId", activityId);
        ApiService.getInstance(QDApplication.getContext())
                .getUid("userActivity/buryingPoint", data)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {

                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {

                    }
                });
    }

    /**
     * All of these must hold: not queued before in this instance, a pop flag of 2, not already
     * shown today according to the saved date, and CURRENT_TAB_INDEX 0. Worked example: a flag of
     * 2 on a day whose saved date is today returns false.
     */
    public Boolean checkStoryDialogCondition() {
        // 如果弹窗已显示过，则不再进行任何检查
        if (isInterestingStoryDialogShowed) {
            return false;
        }
        // 检查是否需要显示有趣故事
        int interestingStoryValue = isNeedShowInterestingStory;
        if (interestingStoryValue != 2) {
            return false;
        }
        // 检查今天是否已经显示过弹窗
        String lastDateString = SPUtil.getStringValue(requireActivity(), "lastFunStoriesDialogDate");
        if (lastDateString != null && lastDateString.equals(CommonUtils.getCurrentDate())) {
            return false;
        }
        // 检查当前标签页索引是否为0
        return QDMainActivity.CURRENT_TAB_INDEX == 0;
    }

    /**
     * Posting to ivStory moves the work onto the view's message queue. The date is saved before
     * the dialog is queued, so a later check on the same day fails.
     */
    private void interestingStoryDialog() {
        if (checkStoryDialogCondition()) {
            ivStory.post(new Runnable() {
                @Override
                public void run() {
                    SPUtil.setStringValue(requireActivity(), "lastFunStoriesDialogDate", CommonUtils.getCurrentDate());
                    mainSv.scrollTo(0, 0);
                    InterestingStoryDialog interestingStoryDialog = new InterestingStoryDialog(getContext(), leavedMessageDialogOffseted);
                    mDialogManager.addDialog(interestingStoryDialog);
                    isInterestingStoryDialogShowed = true;
                }
            });
        }
    }

    /**
     * Queues the reminder only for a response that has a user message and at least one new
     * message, and only until the user has answered it once. isNeedShowMsgDialogDialog stays false
     * until the user picks later or enter, which blocks the new-user screen and the event alert.
     */
    private void showMsgDialog(UserGetMsg userGetMsg) {
        if (userGetMsg == null || userGetMsg.getUserMsg() == null) {
            return;
        }
        if (msgDialogIsShowed) {
            return;
        }

        int newMsgCount = userGetMsg.getNewMsgCount();
        if (newMsgCount <= 0) {
            return;
        }
        isNeedShowMsgDialogDialog = false;
        if (msgDialog == null) {
            msgDialog = new MsgRemindDialog(requireActivity());
        }
        if (msgDialog.isShowing()) {
            return;
        }
        msgDialog.setCancelable(false);
        msgDialog.setCanceledOnTouchOutside(false);
        msgDialog.setShowLater(userGetMsg.isLaterLock())
                .setTeacherName(userGetMsg.getUserMsg().getTeacherName())
                .setClickListener(new MsgRemindDialog.ClickListener() {
                    @Override
                    public void laterClick() {
                        // Both buttons restore the flag and latch msgDialogIsShowed; only enter
                        // opens the reply list.
                        isNeedShowMsgDialogDialog = true;
                        msgDialogIsShowed = true;
                    }

                    @Override
                    public void enterClick() {
                        isNeedShowMsgDialogDialog = true;
                        msgDialogIsShowed = true;
                        goReplyListActivity();
                    }
                });
        mDialogManager.addDialog(msgDialog);
    }
}
