/*
 * Builds Retrofit calls against ServiceAPI for the rest of the app and returns them unexecuted, so
 * callers choose when and how to run them. Requests to the default base URL go through one service
 * held by the singleton, while any other base URL gets a service built per call from HttpControl,
 * all sharing the same OkHttp client. Authentication is attached in one of three ways depending on
 * the method: a sessionid parameter, a Cookie header of the form sid=value produced by getSid, or
 * an Authorization header carrying the token stored in SPManager. getSid reads the session id from
 * SPManager first, falls back to a serialized file, and caches what it finds.
 */
package cn.drarolix.httpframe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.drarolix.common.sp.SPManager;

import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.bean.SidBeanInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Url;

/**
 * 类说明：默认公共请求接口，支持GET和POST方法的所有请求
 */
public class ApiService {
    /**
     * Single shared instance, created on the first getInstance call and never replaced, so the
     * Context passed then is the one used by every later call.
     */
    private static ApiService apiService;
    /**
     * Bound to the default base URL and built once in the constructor from HttpControl's shared
     * Retrofit; calls for any other host build a fresh service instead.
     */
    private ServiceAPI mService;
    private Context mContext;

    public static ApiService getInstance(Context mContext) {
        if (apiService == null) {
            apiService = new ApiService(mContext);
        }
        return apiService;
    }

    private ApiService(Context context) {
        this.mContext = context;
        mService = HttpControl.getInstance(context).create(ServiceAPI.class);
    }

    public Call<JSONObject> post(String path, Map<String, String> params) {

        // Delegates with the default base URL, so the request ends up on the shared mService.
        return post("https://api.example/api/english/", path, params);

    }

    public Call<JSONObject> post(String SERVER, String path, Map<String, String> params) {

        // The session id is written into the caller's own map, so the caller sees an added
        // sessionid entry afterwards; a null map gets no session id.
        if (params != null && SPManager.getSessionId(mContext) != null) {
            params.put("sessionid", SPManager.getSessionId(mContext));
        }

        // An empty or default SERVER reuses mService; any other host gets a new Retrofit and
        // service built per call, which share the one OkHttp client and so its cookies and
        // interceptors.
        if ("https://api.example/api/english/".equals(SERVER) || TextUtils.isEmpty(SERVER)){

            return mService.post(path, params);
        }

        return HttpControl.getInstance(mContext).create(ServiceAPI.class, SERVER).post(path, params);

    }

    public Call<JSONObject> get(String path) {
        // Unlike get(path, params), this overload adds sessionid itself; callers passing their own
        // map must add it themselves if the server needs it.
        Map<String, String> params = new HashMap<>();
        if (SPManager.getSessionId(mContext) != null) {
            params.put("sessionid", SPManager.getSessionId(mContext));
        }
        return get("https://api.example/api/english/",path, params);
    }

    public Call<JSONObject> get(String path, Map<String, String> params) {
        return get("https://api.example/api/english/",path, params);
    }

    public Call<JSONObject> get(String SERVER ,String path, Map<String, String> params) {
        // A null map is replaced by an empty one because Retrofit rejects a null @QueryMap value
        // when the request is built.
        if (params == null) {
            params = new HashMap<>();
        }

        if ("https://api.example/api/english/".equals(SERVER) || TextUtils.isEmpty(SERVER)){

            return mService.get(path, params);
        }

        return HttpControl.getInstance(mContext).create(ServiceAPI.class, SERVER).get(path, params);
    }


    /**
     * Despite the name this returns versionName rather than a version code; it is an empty string
     * when the package lookup throws, and the text "null" when no version name is declared.
     */
    public static String getVersionCode(Context context) {//获取版本名称
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = String.valueOf(pi.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 需要cookie认证的请求
     * @param path
     * @param params
     * @return
     */
    public Call<JSONObject> getUid(String path, Map<String, ?> params) {

        // Uses the default host with an empty userId; the session travels as a Cookie header built
        // from getSid, not as a sessionid parameter.
        return getByUid("https://api.example/api/english/", path, params, "");
    }

    /**
     * 需要cookie认证的请求
     * @param path
     * @param params
     * @return
     */
    public Call<JSONObject> getByUid(String SERVER,String path, Map<String, ?> params,String userId) {
        if (params == null) {
            params = new HashMap<>();
        }
        // Builds the Cookie header value, e.g. a stored sid of abc123 becomes sid=abc123.
        String sid = ("sid=" + getSid());

        if ("https://api.example/api/english/".equals(SERVER) || TextUtils.isEmpty(SERVER)){

            // Copying into a new HashMap turns the Map<String, ?> into the Map<String, Object>
            // that ServiceAPI.getByUid declares, and leaves the caller's map unchanged.
            return mService.getByUid(path, new HashMap<>(params), sid);
        }

        return HttpControl.getInstance(mContext).create(ServiceAPI.class, SERVER).getByUid(path, new HashMap<>(params), sid);
    }

    public Call<JSONObject> getUAid(String path, Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        String sid = "sid=" + getSid();

        // Always goes to the default host.
        return mService.getByUid(path, new HashMap<>(params), sid);
    }

    /**
     * 记录学习时长
     *
     * @return
     */
    public Call<JSONObject> recordReadDuration(int read_duration) {

        String sid = "sid=" + getSid();

        return mService.recordReadDuration(sid,read_duration);
    }

    /**
     * description：json 上传
     * params params - json字符串
     * return：
     */
    public <T> Call<JSONObject> jsonPost(String path, String jsonStr) {
        // The string is sent as-is as a UTF-8 JSON body; it is neither validated nor re-serialized
        // here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        return mService.jsonPost(path, body);
    }

    /**
     * description：json 上传
     * params params - json字符串
     * return：
     */
    public Call<JSONObject> jsonPost(@Url String path, @Body RequestBody jsonStr) {
        return mService.jsonPost(path, jsonStr);
    }

    /**
     * description：json 上传
     * params params - json字符串
     * return：
     */
    public Call<JSONObject> jsonCookiePost(@Url String path, String jsonStr) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        // Same JSON body as jsonPost, plus the session as a Cookie header.
        return mService.jsonCookiePost(path, body, "sid=" + getSid());
    }

    /**
     * description：json 上传
     * params params - json字符串
     * return：
     */
    public Call<JSONObject> jsonCookieUidPost(@Url String path, String jsonStr) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        return mService.jsonCookiePost(path, body, "sid=" + getSid());
    }

    /**
     * POST JSON with the session cookie to path/userId.
     */
    public Call<JSONObject> postWithUserIdInPath(String path, String userId, String jsonStr) {
        // Appends the id as an extra path segment: path user/info with userId 42 posts to
        // user/info/42, and the encoded path keeps the slash literal.
        return jsonCookiePost(path + "/" + userId, jsonStr);
    }

    /**
     * POST with the parameters in the query string and the session cookie.
     */
    public Call<JSONObject> jsonCookieUidPostQuery(String path, Map<String, ?> params) {
        // params must be non-null because the HashMap copy reads it; its entries go into the query
        // string and the POST carries no body.
        return mService.postQuery(path, new HashMap<>(params), "sid=" + getSid());
    }

    /**
     * Uploads an AI-chat recording (multipart "file") with the session cookie.
     */
    public Call<JSONObject> upload_AI_audio(int type, File file) {
        // The part is named file and carries the file's own name; type goes into the query string
        // and the endpoint path is fixed relative to the default host.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        return mService.uploadWithCookie("hdAi/uploadAudio", type, part, "sid=" + getSid());
    }

    /**
     * description：json 上传
     * params params - json字符串
     * return：
     */
    public Call<JSONObject> getArticlNewWord(String id, String jsonStr) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        return mService.jsonCookiePostArticlNewWord(id, body, "sid=" + getSid());
    }

    /**
     * description：json 上传
     * params params - json字符串
     * return：
     */
    public Call<JSONObject> jsonPostToken(@Url String path, String jsonStr) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        // The stored token goes out unchanged as the Authorization header, read through the
        // application context rather than mContext.
        String token =  SPManager.getToken(QDApplication.getContext());
        return mService.jsonPost(path, body, token);
    }

    public Call<ResponseBody> jsonPostToken1(@Url String path, String jsonStr) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        String token =  SPManager.getToken(QDApplication.getContext());
        // Returns the raw ResponseBody, which Retrofit hands back unparsed instead of passing it
        // to the JSON converter; the caller must read and close it.
        return mService.jsonPost1(path, body, token);
    }

    /**
     * description： get方式获取数据
     * params path - 请求路径
     * params params - 参数Map
     * return：Call<JSONObject>
     */
    public Call<JSONObject> getByToken(@Url String path, Map<String, String> params) {

        String token =  SPManager.getToken(QDApplication.getContext());
        return mService.get(path, params, token);

    }

    /**
     * description： 上传图片
     * params path - 请求路径
     * params file - 图片文件
     * return：Call<JSONObject>
     */
    public Call<JSONObject> uploadImg(@Url String path, File file) {
        RequestBody imgRBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData("file", file.getName(), imgRBody);
        String token =  SPManager.getToken(QDApplication.getContext());

        // This upload sends both the Authorization token and the sid cookie.
        return mService.uploadImg(path, imgPart, token, "sid=" + getSid());

    }

    // 优先取SP中的sid，否则从本地文件恢复并写回SP
    private String getSid() {
        // An empty SP value falls through to the file fallback; the file is consulted only in that
        // case.
        String sid = SPManager.getSessionId(mContext);
        if (!TextUtils.isEmpty(sid)) {
            return sid;
        }
        // The fallback is a Java-serialized SidBeanInfo in the app's internal files directory; any
        // read or cast failure is printed and leaves sid as the SP value.
        String path = QDApplication.getContext().getFilesDir() + "/str.txt";
        File file = new File(path);
        if (file.exists()) {

            FileInputStream fi = null;
            ObjectInputStream oi = null;
            try {
                fi = new FileInputStream(path);
                oi = new ObjectInputStream(fi);

                SidBeanInfo savedObjectFromFile = (SidBeanInfo) oi.readObject();
                sid = savedObjectFromFile.getSid();
                oi.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing the ObjectInputStream also closes the FileInputStream it wraps, so fi is
                // closed directly only when the object stream never opened.
                try {
                    if (oi != null) {
                        oi.close();
                    } else if (fi != null) {
                        fi.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Writing a recovered sid back to SP lets later calls return at the first check without
        // touching the file.
        if (!TextUtils.isEmpty(sid)) {
            SPManager.setSessionId(mContext, sid);
        }
        return sid;
    }
}
