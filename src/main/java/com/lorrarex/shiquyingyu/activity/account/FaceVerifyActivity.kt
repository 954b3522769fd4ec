/*
 * Runs one face-verification round for a user id. initData installs the ZIM SDK and sends its
 * device meta info to the view model. The certifyIdLiveData reply then either closes the screen
 * when no attempts remain or launches the SDK's verify flow with custom texts. When the SDK
 * finishes, the certify id is sent back for a result, which arrives on faceVerifyLiveData as "2"
 * for success or any other value for failure. currentFaceVerifyModel keeps the latest apply reply
 * so the failure message can read its remaining count, and every handled outcome ends by finishing
 * the activity.
 */
package com.lorrarex.shiquyingyu.activity.account

import android.util.Log
import android.widget.Toast
import cn.drarolix.httpframe.AppException
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBindActivity
import com.lorrarex.shiquyingyu.bean.FaceApplyModel
import com.lorrarex.shiquyingyu.databinding.ActivityFaceVerifyBinding
import com.lorrarex.shiquyingyu.utils.tips
import com.lorrarex.shiquyingyu.viewmodel.AccountSafetyViewModel

/**
 * @ Description: 人脸识别
 */
class FaceVerifyActivity : SqBindActivity<ActivityFaceVerifyBinding, AccountSafetyViewModel>() {

    /**
     * Set by the certifyIdLiveData observer and stays null until the apply request answers;
     * showVerifyFailed does nothing while it is null.
     */
    private var currentFaceVerifyModel: FaceApplyModel? = null

    override fun getLayoutId(): Int = R.layout.activity_face_verify

    override fun initData() {
        // -1 is the default when the extra is absent, so a missing user id closes the screen
        // before any SDK or network call.
        val userId = intent.getIntExtra("userId", -1)
        if (userId == -1) {
            Toast.makeText(applicationContext, "无效的用户信息", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        requestFaceVerify(userId)
    }

    override fun initObserver() {
        mViewModel.certifyIdLiveData.observe(this) {
            currentFaceVerifyModel = it
            // Only a count of exactly 0 stops here without starting the SDK; any other value,
            // negatives included, goes on to the face flow.
            if (it.remainingCount == 0) {
                tips("验证次数已达上限，请于10分钟后再重试")
                finish()
            } else {
                startFace(it)
            }
        }

        mViewModel.faceVerifyLiveData.observe(this) {
            // Only the string "2" counts as success; any other value is handled as a failed
            // attempt.
            if (it == "2") {
                Toast.makeText(applicationContext, "认证成功，请重新登录", Toast.LENGTH_LONG).show()
                finish()
            } else {
                showVerifyFailed()
            }
        }
    }

    private fun requestFaceVerify(userid: Int) {
        // The SDK is installed before its meta infos are read, and that meta info goes with the
        // user id in the apply request; the lambda is the error path, which toasts and closes.
        ZIMFacade.install(this)
        val metaInfos = ZIMFacade.getMetaInfos(this)
        mViewModel.applyFaceVerify(userid, metaInfos) {
            showError(it)
            finish()
        }
    }

    private fun startFace(model: FaceApplyModel) {
        val initConfig = hashMapOf(
            "params_key_need_face_notice" to "true",
            "params_key_need_permission_toast" to "true",
            "params_key_need_permission_toast_duration" to "2000"
        )

        val zimFacade = ZIMFacadeBuilder.create(this)
        // Both setters return a result that is only logged below; a failure here does not stop
        // verify from running.
        val generateTxtError = zimFacade.setCustomTxtConfig(0, getUiTxt(model.name))
        val generateUIConfigError = zimFacade.setCustomUIConfig(2, "face_ui_js.json")

        Log.e("认证", "error = $generateTxtError")
        Log.e("认证", "error 2 = $generateUIConfigError")

        // Call verify of ZIM SDK to start Face Authentication.
        zimFacade.verify(model.certifyId, true, initConfig) {
            mViewModel.getFaceVerifyResult(model.certifyId) {
                showError(it)
                finish()
            }
            true
        }
    }

    /**
     * AppException messages are shown as they are, and any other throwable gets a generic network
     * message. The toast is posted through runOnUiThread so this can be called from whichever
     * thread reports the error, and it uses the application context because callers finish the
     * activity right afterwards.
     */
    fun showError(throwable: Throwable) {
        Log.e("认证", "认证失败 $throwable")
        runOnUiThread {
            if (throwable is AppException) {
                Toast.makeText(
                    QDApplication.getContext(),
                    throwable.message,
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    QDApplication.getContext(),
                    "网络异常，请稍后重试",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun showVerifyFailed() {
        val model = currentFaceVerifyModel ?: return
        // remainingCount comes from before this attempt, so one is subtracted: 3 shows 2 chances
        // left, while 1 or less shows the 10-minute wait.
        if (model.remainingCount > 1) {
            tips("验证失败，您还有${model.remainingCount - 1}次验证机会")
        } else {
            tips("认证失败，请于10分钟后重试")
        }
        finish()
    }

    /**
     * Builds the custom-text JSON for setCustomTxtConfig; the only interpolated value is the
     * masked name in verifyNotice, so a name like 张三 appears as *三 in the prompt.
     */
    private fun getUiTxt(name: String): String {
        return """
           {
             "guideConfig": {
               "titleText": "刷脸认证",
               "agrtTopTipsText": "请先勾选协议",
               "agrtAgreeText": "同意",
               "agrtText": "《认证服务协议》",
               "agrtBotTipsText": "同意认证后，将获取您的摄像头权限用于人脸识别验证身份",
               "startBtnText": "开始认证",
               "elderBtnText": "长辈模式认证",
               "exitBtnText": "暂不认证",
               "authPermissionSDKName": "实人认证",
               "authPermissionAPPName": "阿里云实人认证",
               "authPermissionCamera": "相机",
               "authPermissionAudio": "录音",
               "authPermissionScreenEvidence": "录屏",
               "authPermissionToastTitle": "",
               "authPermissionToastMsg": "",
               "dialogExitTitle": "确定退出吗?",
               "dialogExitMsg": "露个脸就能通过",
               "dialogExitConfirm": "确定",
               "dialogExitCancel": "取消",
               "dialogPermissionFailedTitle": "认证失败",
               "dialogPermissionFailedMsg": "请确认相关权限已开启后再次发起",
               "dialogPermissionFailedConfirm": "确认",
               "dialogNetworkFailedTitle": "网络不给力",
               "dialogNetworkFailedMsg": "请检查网络",
               "dialogNetworkFailedConfirm": "确定",
               "dialogSupportFailedTitle": "当前系统不支持刷脸",
               "dialogSupportFailedMsg": "刷脸仅在高版本及以上系统可用",
               "dialogSupportFailedConfirm": "确定"
             },
             "faceConfig": {
               "faceNotFound": "没有检测到脸",
               "faceTooFar": "靠近一点",
               "faceTooClose": "离远一点",
               "faceNotIn": "把脸移入圈内",
               "badPitch": "请正对手机",
               "badYaw": "请正对手机",
               "faceTooMore": "请保持单人操作",
               "faceIsMoving": "再清晰一点",
               "faceBrightless": "脸部亮一点",
               "faceBadQuality": "请露出正脸",
               "eyesOnScreen": "请注视屏幕",
               "blink": "眨眨眼",
               "leftYaw": "向左摇头",
               "rightYaw": "向右摇头",
               "stackTime": "请保持不动",
               "isBlur": "再清晰一点",
               "hasHat" : "请摘掉帽子",
               "faceOcclusion" : "请移除遮挡",
               "faceInitTxt": "请正对屏幕",
               "faceTitleBlink": "拿起手机，眨眨眼",
               "leftYawLiveness": "拿起手机，向左摇头",
               "rightYawLiveness": "拿起手机，向右摇头",
               "photinusCommTips": "请把脸移入圈内保持不动",
               "qualityTitle": "勿遮挡、倾斜、逆光拍摄",
               "processing": "正在处理",
               "dialogTimeOutTitle": "操作超时",
               "dialogTimeOutMsg": "正对手机，更容易成功",
               "dialogTimeOutConfirm": "再试一次",
               "dialogInterruptTitle": "验证中断",
               "dialogInterruptConfirm": "再试一次",
               "dialogInterruptCancel": "退出",
               "dialogTooManyRetriesTitle": "本次操作失败",
               "dialogTooManyRetriesMsg": "刷脸失败次数过多，请稍后再试",
               "dialogTooManyRetriesConfirm": "我知道了",
               "dialogExitTitle": "确定退出吗?",
               "dialogExitMsg": "露个脸就能通过",
               "dialogExitConfirm": "确定",
               "dialogExitCancel": "取消",
               "dialogCamOpenFailedTitle": "摄像头打开异常",
               "dialogCamOpenFailedMsg": "请重启app或手机后再次尝试",
               "dialogCamOpenFailedConfirm": "确定",
               "dialogCamOpenFailedCancel": "取消",
               "dialogArchSysFailedTitle": "当前系统不支持刷脸",
               "dialogArchSysFailedMsg": "刷脸仅在高版本及以上系统可用",
               "dialogArchSysFailedConfirm": "确定",
               "dialogSDKErrTitle": "本次操作失败",
               "dialogSDKErrMsg": "抱歉，系统出错了，请再试一次",
               "dialogSDKErrConfirm": "确定",
               "dialogNetworkFailedTitle": "网络不给力",
               "dialogNetworkFailedMsg": "请检查网络",
               "dialogNetworkFailedConfirm": "确定",
               "verifyNotice": "请确认是账号本人 ${maskName(name)} 操作"
             }
           }
       """
    }

    /**
     * Replaces all but the last character with stars, e.g. "李小明" becomes "**明"; names of zero or
     * one character come back unchanged.
     */
    fun maskName(name: String): String {
        if (name.length <= 1) return name
        val stars = "*".repeat(name.length - 1)
        return "$stars${name.last()}"
    }
}
