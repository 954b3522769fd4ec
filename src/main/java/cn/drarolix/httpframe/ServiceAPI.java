/*
 * Declares the HTTP endpoints that Retrofit turns into Call objects, each resolved against the
 * base URL of the Retrofit that created the proxy. Most methods take the endpoint as a path
 * variable with encoded set to true, so a value such as user/info keeps its slash instead of being
 * escaped as %2F. Session auth travels as a Cookie header and token auth as an Authorization
 * header, both supplied per call by ApiService. Two endpoints have fixed relative paths and take
 * their arguments as query parameters, and jsonPost1 returns the raw ResponseBody while the rest
 * are converted to JSONObject.
 */
package cn.drarolix.httpframe;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 类说明：Retrofit 请求接口定义
 */
public interface ServiceAPI {


    /**
     * Form-encoded POST in which each map entry becomes a body field. Because HttpControl enables
     * validateEagerly, a bad annotation on any method in this interface fails when the proxy is
     * created rather than on first use.
     */
    @FormUrlEncoded
    @POST("{path}")
    Call<JSONObject> post(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    /**
     * Plain GET whose map entries become query parameters; ApiService substitutes an empty map for
     * null.
     */
    @GET("{path}")
    Call<JSONObject> get(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);

    /**
     * Same endpoint shape with the token passed verbatim as the Authorization header; the JSON
     * Content-Type header is sent even though a GET has no body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("{path}")
    Call<JSONObject> get(
            @Path(value = "path", encoded = true) String path,
            @QueryMap Map<String, String> params,
            @Header("Authorization") String token);




    /**
     * 需要cookie认证的请求
     *
     * @param path
     * @param params
     * @param uid
     * @return
     */
    @GET("{path}")
    Call<JSONObject> getByUid(
            @Path(value = "path", encoded = true) String path,
            @QueryMap Map<String, Object> params,
            @Header("Cookie") String uid);

    /**
     * POST with query parameters and the session cookie.
     */
    @POST("{path}")
    Call<JSONObject> postQuery(
            @Path(value = "path", encoded = true) String path,
            @QueryMap Map<String, Object> params,
            @Header("Cookie") String uid);

    /**
     * Multipart upload with a type query parameter and the session cookie.
     */
    @Multipart
    @POST("{path}")
    Call<JSONObject> uploadWithCookie(
            @Path(value = "path", encoded = true) String path,
            @Query("type") int type,
            @Part MultipartBody.Part file,
            @Header("Cookie") String uid);


    /**
     * json 上传
     *
     * @param path
     * @param jsonStr
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("{path}")
    Call<JSONObject> jsonPost(@Path(value = "path", encoded = true) String path, @Body RequestBody jsonStr);



    /**
     * json 上传
     *
     * @param path
     * @param jsonStr
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("{path}")
    Call<JSONObject> jsonPost(@Path(value = "path", encoded = true) String path, @Body RequestBody jsonStr, @Header("Authorization") String token);

    /**
     * json 上传
     *
     * @param path
     * @param jsonStr
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("{path}")
    Call<ResponseBody> jsonPost1(@Path(value = "path", encoded = true) String path, @Body RequestBody jsonStr, @Header("Authorization") String token);

    /**
     * json 上传
     *
     * @param path
     * @param jsonStr
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("{path}")
    Call<JSONObject> jsonCookiePost(@Path(value = "path", encoded = true) String path, @Body RequestBody jsonStr, @Header("Cookie") String uid);


    /**
     * json 上传
     *
     * @param path
     * @param jsonStr
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("{path}")
    Call<JSONObject> jsonCookiePost(@Path(value = "path", encoded = true) String path, @Body RequestBody jsonStr, @Header("Cookie") String uid, @Header("userId") String userId);


    /**
     * json 上传
     *
     * @param path
     * @param jsonStr
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("article/getArticlNewWordV2")
    Call<JSONObject> jsonCookiePostArticlNewWord(@Query("id") String id, @Body RequestBody jsonStr, @Header("Cookie") String uid);



    /**
     * 上传图片    Content-Type	多部分/表格数据
     *
     * @param path
     * @param image
     * @return
     */
    @Multipart
    @POST("{path}")
    Call<JSONObject> uploadImg(
            @Path(value = "path", encoded = true) String path,
            @Part MultipartBody.Part image,
            @Header("Authorization") String token,
            @Header("Cookie") String uid);

    /**
     * 记录学习时长
     *
     * @param hearTime
     * @return
     */
    @GET("rubEar/recordReadDuration")
    Call<JSONObject> recordReadDuration(@Header("Cookie") String uid, @Query("hearTime") int hearTime);

}
