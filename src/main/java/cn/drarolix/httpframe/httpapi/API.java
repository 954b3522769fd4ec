/*
 * Holds the relative paths of the app's HTTP endpoints as string constants, grouped by feature
 * area so callers write API.USER.REG and similar. Every value is a path with no scheme, host or
 * leading slash, so the full address depends on whatever base the calling code joins it to. The
 * groups hold no state and have no methods. Each field is a compile-time constant, which Java
 * copies into the classes that read it, so changing a value means rebuilding those callers too.
 * Most paths sit under a controller prefix, but a few, such as getAddTeacherPopUp and popup, are a
 * single bare segment.
 */
package cn.drarolix.httpframe.httpapi;

/**
 * http接口静态类
 */

@SuppressWarnings("unused")
public class API {

    public static class BASE {
    }

    /**
     * All four paths sit under the userImage/ prefix.
     */
    public static class APPEARANCE {
        public static final String GET_USER_IMAGE = "userImage/getUserImage";
        public static final String GET_PIECES = "userImage/getPieces";
        public static final String GET_CONFIG = "userImage/getConfig";//分别获取外形和墙
        public static final String EXCHANGE = "userImage/exchange";//兑换新外形
    }

    /**
     * The grouping follows the feature rather than the path prefix: most entries are under user/,
     * but CANCEL_ACCOUNT is under account/ and the two activity entries are under userActivity/.
     */
    public static class USER {
        public static final String REG = "user/reg";
        public static final String MODIF = "user/modify";
        public static final String USER_CHECK_APP = "user/checkApp";
        public static final String UPLOAD_HEADIMG = "user/uploadHeadImg";
        public static final String GET_COIN = "user/getCoin";
        public static final String GET_EXP_COURSE_NUM = "user/getExpCourseNum";
        public static final String GET_DETAIL = "user/getDetail";//获取用户详情
        public static final String CANCEL_ACCOUNT = "account/cancelAccount";//注销账号
        public static final String BURYING_POINT = "userActivity/buryingPoint";//埋点
        public static final String USER_ACTIVITY_INDEX = "userActivity/listForIndex";//首页弹窗活动
        public static final String USER_AGREEMENT = "user/userAgreement";//用户协议
        public static final String USER_SCORING_SDK = "user/scoringSDK";//判断是否在首页弹窗打分
    }


    /**
     * Holds only the login path; account cancellation is kept in USER instead.
     */
    public static class ACCOUNT {
        public static final String LOGIN = "account/login";
    }

    public static class ARTICLE {
        public static final String LEVEL = "article/level";
        public static final String USER_COLLECTION_ARTICLE = "article/userCollectionArticle";
    }

    /**
     * Mixes the homePage/, rubEar/, loveRead/, config/ and listenAndRead/ prefixes under one
     * group.
     */
    public static class HOMEPAGE {
        public static final String ALL = "homePage/all";
        public static final String RECOMMEND = "homePage/recommend";
        public static final String RECOMMEND_CLICK = "homePage/recommendClick";
        /**
         * The value is a bare single segment with no controller prefix, and it does not echo the
         * constant's name, so search by the string when tracing this endpoint.
         */
        public static final String ACCEPTANCE_PERIOD = "getAddTeacherPopUp";
        public static final String RUBEAR_ALL = "rubEar/all";
        public static final String ESCALATION = "rubEar/escalation";
        public static final String RECORD_READ_DURATION = "rubEar/recordReadDuration";
        public static final String LOVEREAD_ALL = "loveRead/getAll";
        public static final String RECORD_LOVE_READ_DURATION = "loveRead/recordLoveReadDuration";
        public static final String APP_UPDATE_INFO = "config/appUpdateInfo";
        public static final String CLOSE_POPUP = "listenAndRead/closePopup";//关闭弹窗


    }


    /**
     * Both reward paths share the reward/ prefix and differ only in the last segment.
     */
    public static class REWARD {
        public static final String ADD_COIN = "reward/addCoin";//增益钱币
        public static final String ADD_COIN_WITH_ARTICLE = "reward/addCoinWithArticle";//按文章增益钱币
    }

    public static class READ {
        public static final String LEARN_WORD = "read/learnWord";
        public static final String LEVEL_CLEAR = "read/levelClear";
        public static final String TURN_PAGE = "read/turnPage";
        /**
         * Holds the same string as TRANSCRIPT.READ, but the two constants are independent, so
         * editing one leaves the other still pointing at report/read.
         */
        public static final String REPORT_READ = "report/read";
    }

    public static class SMS {
        public static final String SEND_CODE = "sms/sendCode";
    }

    /**
     * Like HOMEPAGE.ACCEPTANCE_PERIOD, its only path is a bare segment with no prefix.
     */
    public static class CLASS_BASIC_CONTROLLER {
        public static final String GET_CLASS_BASIC = "getClassBasic";//获取用户课程基础知识
    }

    public static class CONFIG {
        public static final String GET_COUNTRYLIST = "config/getCountryList";
    }

    public static class TRANSCRIPT {
        public static final String READ = "report/read";
        public static final String WORD = "transcript/word";
    }

    public static class GROWTH {
        public static final String GET_RECORD = "growth/getRecord";
    }

    public static class PictureBook {
        public static final String GET_ARTICLE_TYPE = "articleList/getArticleType";
        public static final String GET_PICTURE_BOOK = "articleList/getPictureBook";
    }

    /**
     * Every path here is under wordTest/ except REVIEW_WORD, which uses the separate lower-case
     * prefix wordreview/.
     */
    public static class WORD_TEST {
        public static final String READ = "wordTest/read";
        public static final String TEST = "wordTest/test";
        public static final String RETEST = "wordTest/retest";
        public static final String TEST_RESULT = "wordTest/testResult";
        public static final String LEARN_RESULT = "wordTest/learnResult";
        public static final String SPECIFY = "wordTest/specify";
        public static final String REVIEW = "wordTest/review";
        public static final String REVIEW_WORD = "wordreview/turnpage";//单词复习翻页
    }

    /**
     * The last segments mix camel case (wxList, checkCode) with all lower case (applist); keep
     * each spelling exactly as written.
     */
    public static class GOODS_INFO_CONTROLLER {
        public static final String WX_LIST = "goods/wxList";
        public static final String CHECK_CODE = "goods/checkCode";
        public static final String APP_EXPERIENCE = "goods/appExperience";//应用体验
        public static final String APP_LIST = "goods/applist";//APP获取商品信息
        public static final String GET_SHI_ZI_VIP = "goods/getShiziAnnualVIPByPhone";//根据手机号获取年费vip

    }


    /**
     * These are the deepest prefixes in the file, three segments under pay/wx/app/.
     */
    public static class WX_PAY_CONTROLLER {
        public static final String CREATE_ORDER = "pay/wx/app/createOrder";
        public static final String QUERY_ORDER = "pay/wx/app/queryOrder";
    }

    /**
     * Its SHARE_GET ends in upper-case GET, while INNER_SHARD.SHARE_GET ends in shareGet; they are
     * different strings.
     */
    public static class RECORDING_CONTROLLER {
        public static final String LIST = "recording/list";//录音列表
        public static final String GET = "recording/get";
        public static final String UPLOAD_RECORDING = "recording/uploadRecording";
        public static final String SHARE_GET = "recording/shareGET";//分享获取录音

        public static final String DELETE = "recording/delete";//删除录音
    }

    public static class ORDER_INFO_CONTROLLER {
        public static final String LIST = "order/list";
    }


    /**
     * Declared final, like the groups after it, so it cannot be subclassed; the groups before it
     * are not final.
     */
    public static final class TEACHER_INFO_CONTROLLER {
        public static final String PAY = "teacherInfo/pay";
    }

    /**
     * Mixes voiceMessageRecord/ paths, two of which end in V2, with SEND_DEVICE_MSG under user/.
     */
    public static final class VOICEMESSAGE {
        public static final String UPLOAD = "voiceMessageRecord/appUploadVoice";  //上传音频
        public static final String GETLIST = "voiceMessageRecord/userGetV2";  //获取音频
        public static final String SETLISTENED = "voiceMessageRecord/updateToReadV2";  //把音频设置为已读
        public static final String SEND_DEVICE_MSG = "user/sendDeviceMsg";  //直接发送送一条推送到设备
        public static final String MESSAGE_RECORD_CONFIG = "voiceMessageRecord/voiceMessageRecordCfg";//获取语音留言模块配置信息
    }

    public static final class LOG {
        public static final String USER_ERROR = "user/errorPrinting";//打印错误日志
    }

    /**
     * Every path is under shenqicat/; PET_LATEST_MONTH nests two segments deeper, under
     * behavelog/.
     */
    public static final class PET {
        public static final String PET_INIT_INFO = "shenqicat/initinfo";//初始化猫猫信息
        public static final String PET_SHOWER = "shenqicat/showercat";//洗澡
        public static final String PET_FEEDING= "shenqicat/feedingcat";//喂食
        public static final String PET_STATUS= "shenqicat/catstatuids";//宠物状态缩略集合
        public static final String PET_LATEST_MONTH= "shenqicat/behavelog/latestonemonth";//近1个月行为记录
        public static final String READING_STATUS = "shenqicat/readingstatus";//阅读状态
        public static final String NEXT_LEVEL_NEED_SCORE= "shenqicat/nextleveneedscore";//猫升级所需分数
        public static final String PET_IS_YEAR_VIP= "shenqicat/isyearvip";//是否是年费vip
        public static final String WEEK_CHECK_IN_DETAILS = "shenqicat/taskcheckindetail";//获取一周打卡信息
        /**
         * Extends the WEEK_CHECK_IN_DETAILS path with one more segment, so changing that base path
         * does not change this one.
         */
        public static final String WEEK_CHECK_IN_DETAILS_PEER_WEEK = "shenqicat/taskcheckindetail/peerweek";//按周获取打卡信息
    }

    public static final class UPCLASS {
        public static final String UPCLASS_VERIFICATION_CODE = "vipGroup/vipGroupUpgrades";//申请升级
        /**
         * The same popup segment also starts ConvertVip.POPUP_EXCHANGE.
         */
        public static final String UPCLASSINFO = "popup";//弹窗
    }

    public static final class INNER_SHARD {
        public static final String GET_USER_GROUP = "robotUserInfo/getUserGroup";//获取用户分组
        public static final String SHARE_GET = "recording/shareGet";//内部分享
    }

    /**
     * These paths share the recording/ prefix with RECORDING_CONTROLLER, though they are kept in a
     * separate group.
     */
    public static class Community {
        public static final String COMMUNITY_LIST = "recording/communityList";//社区列表
        public static final String PARISE = "recording/parise";//点赞接口
        public static final String GET_SHARE_MSG = "recording/getShareMsg";//获取分享信息

        public static final String POST_LISTEN_RECORD = "recording/listenRecord";//发送收听记录
    }

    /**
     * All five paths are under userAuthentication/.
     */
    public static final class Safety {
        public static final String GET_USER_REAL_NAME_INFO = "userAuthentication/getUserAuthenticationInfo";//获取实名认证信息
        public static final String INIT_FACE_VERIFICATION = "userAuthentication/initFaceVerify";//初始化人脸识别
        public static final String GET_FACE_VERIFICATION_RESULT = "userAuthentication/getFaceVerifyRes";//获取人脸识别结果
        public static final String VERIFY_ID_CARD = "userAuthentication/verifyIdCard";//验证身份证
        public static final String NOT_VERIFYING_ID_CARD = "userAuthentication/notVerifyingIdCard";//放弃实名认证
    }

    /**
     * All six paths are under funnyStory/.
     */
    public static final class FunStories {
        public static final String GET_CATEGORY_LIST = "funnyStory/getCategoryList";//获取故事目录
        public static final String GET_STORIES_BY_CATEGORY = "funnyStory/getStoriesByCategory";//按目录获取故事
        public static final String GET_STORY_QUOTA = "funnyStory/getStoryQuota";//获取故事配额
        public static final String REPORT_TIME = "funnyStory/reportTime";//上传故事时间
        public static final String UP_DATE_LAST_INTERACTION = "funnyStory/updateLastInteraction";//更新最后互动时间
        public static final String UPLOAD_STORY_VOICE = "funnyStory/uploadStoryVoice";//上传故事录音文件
    }

    /**
     * Spans the teacherInfo/, popup/ and logs/ prefixes plus one three-segment write-off path; the
     * logs/ entries use hyphens rather than camel case.
     */
    public static final class ConvertVip {
        public static final String GET_TEACHER_POPUP = "teacherInfo/getTeacherPopup";//获取个人老师弹窗
        public static final String POPUP_EXCHANGE = "popup/exchange";//弹窗兑换
        public static final String LOG_VERIFY_RECORD = "logs/verify-record";//实名认证点击按钮
        public static final String LOG_VERIFY_ENTER = "logs/verify-enter";//实名认证进入
        public static final String LOG_VERIFY_POPUP = "logs/verify-popup";//实名认证弹窗出现
        public static final String WRITE_OFF_REQUEST = "doudianVirtual/checkOffCode/writeOff";//核销兑换码
    }

    /**
     * All three are hyphenated logs/ paths, the same style as the logs entries in ConvertVip.
     */
    public static class TEACHER {
        public static final String TEACHER_BANNER_ADD = "logs/teacher-banner-add";//首页横幅添加老师
        public static final String ADD_TEACHER_BUTTON_CLICK = "logs/teacher-add";//添加老师弹窗添加老师按钮点击
        public static final String ADD_TEACHER_DIALOG_SHOW = "logs/teacher-popup";//添加老师弹窗出现
    }
}
