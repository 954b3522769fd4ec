/*
 * Parses the server's JSON envelope (code, msg, data, dialog, url) into fields that callers read
 * through getters. Code 0 marks success; code -2 for a logged-in user opens an account-expired
 * dialog activity, and code -10001 opens a human-verification dialog, each guarded by a static
 * flag so only one shows at a time. The data member is tried as an object, an array and a string,
 * and whichever reads succeed are kept.
 */
package cn.drarolix.httpframe;

import android.content.Intent;
import android.util.Log;

import cn.drarolix.common.sp.SPManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.bean.AuthModel;
import com.lorrarex.shiquyingyu.dialog.SQDialogActivity;
import com.lorrarex.shiquyingyu.utils.AuthUtilsKt;

/**
 * 类说明：属性解析
 */
public class HttpResult {

    public static final String URL = "url";
    public static final String STATUS_CODE = "code";
    public static final String MESSAGE = "msg";
    public static final String RESULT = "data";
    public static final String RESULT_LIST = "data";
    public static final String PAGE_INDEX = "page_index";
    public static final String PAGE_COUNT = "page_count";
    public static final String DIALOG = "dialog";
    public static final String SUCCESS = "success";
    public static final String NEWTOKEN = "newToken";

    /**
     * Set while the verification dialog is open and cleared by its dismiss callback.
     */
    public static boolean showVerify;

    /**
     * These defaults stay in place for the no-argument constructor and for a null JSON argument,
     * leaving code 4 and success false.
     */
    private int code = 4;
    private boolean success = false;
    private String msg = "";
    private String url = "";
    private JSONObject data = null;
    private String resultStr = null;
    private JSONArray dataArray = null;
    private int result_int = -1;

    private String newToken;//token转换数据

    private int dialog = 0;

    public HttpResult() {
    }

    public HttpResult(JSONObject result) {
        if (result == null) {
            new HttpResult();
            return;
        }


        code = result.getIntValue(STATUS_CODE);

        if (code == 0)
            success = true;

        // msg is read here so the dialog can show the server's message; it is read again below for
        // every code.
        if (code == -2 && SPManager.isLogined(QDApplication.getContext())) {
            msg = result.getString(MESSAGE);
            showAccountExpireDialog(msg);
        }

        try {
            if (code == -10001 && !showVerify){
                //弹出人机验证
                showVerify = true;
                // The verify dialog is built from the data object's JSON text; any failure here is
                // printed and parsing continues.
                AuthModel authModel = AuthUtilsKt.getAuthModel(result.getJSONObject("data").toString());

                AuthUtilsKt.showVerifyDialog(QDApplication.getContext(), authModel, dialog -> showVerify = false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        msg = result.getString(MESSAGE);

        dialog = result.getIntValue(DIALOG);

        // Each read is tried separately because fastjson throws when the value has the other
        // shape: for data [1,2], data stays null, dataArray holds [1,2] and resultStr is "[1,2]".
        try {
            data = result.getJSONObject(RESULT);
        } catch (Exception ignored) {
        }
        try {
            dataArray = result.getJSONArray(RESULT);
        } catch (Exception ignored) {
        }
        try {
            resultStr = result.getString(RESULT);
        } catch (Exception ignored) {
        }


        url = result.getString(URL);
        if(code!=1){
            // Code 4 carries a replacement token inside the data object.
            if (code == 4) {
                newToken = data.getString(NEWTOKEN);
            }
        }
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 如果data是一个数组，此处为null，使用getDataArray()
     *
     * @return
     */
    public JSONObject getData() {
        return data;
    }

    public String getDataStr() {
        if (data != null)
            return data.toString();
        return null;
    }

    public String getDataListStr() {
        if (dataArray != null)
            return dataArray.toString();
        return null;
    }

    public int getPageIndex() {
        // Returns 0 when data is absent or is an array, and also when the key is missing, since
        // getIntValue reads a missing key as 0.
        return data != null ? data.getIntValue(PAGE_INDEX) : 0;
    }

    public int getPageCount() {
        return data != null ? data.getIntValue(PAGE_COUNT) : 0;

    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public JSONArray getDataArray() {
        return dataArray;
    }

    public int getDialog() {
        return dialog;
    }

    public int getResult_int() {
        return result_int;
    }

    public void setResult_int(int result_int) {
        this.result_int = result_int;
    }

    /**
     * Requires data to be an object; a missing result field yields false.
     */
    public boolean  resultOk() {
        if ("ok".equals(data.getString("result"))) {
            return true;
        }
        return false;
    }

    public String errmsg() {
        return data.getString("errmsg");
    }

    public String getResultStr() {
        return resultStr;
    }


    /**
     * Set once the expired dialog is shown and not cleared in this class, so later -2 responses
     * show nothing until other code resets it.
     */
    public static boolean showExpire;  //控制显示次数
    private void showAccountExpireDialog(String message) {

        Log.d("showAccountExpireDialog", "showExpire=" + showExpire);
        if (showExpire) return;

        if (message == null) message = "账户状态异常";

        showExpire = true;

        Intent intent = new Intent(QDApplication.getContext(), SQDialogActivity.class);
        intent.putExtra("title", "温馨提示");
        intent.putExtra("content", message);

        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        QDApplication.getContext().startActivity(intent);
    }
}
