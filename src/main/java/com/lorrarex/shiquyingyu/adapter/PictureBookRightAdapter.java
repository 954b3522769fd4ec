/*
 * Backs a picture-book list: getView shows each PictureListBean's title, word counts, star rating
 * and cover, and overlays rows that have more than five new words. setSelectedId is called with a
 * tapped position and decides what follows. An unlocked book opens in LevelActivity after a
 * recommendation request. A locked book leads either to a lock dialog, while the stored course end
 * time is still ahead, or to a chain of server-driven dialogs offering a teacher contact, a trial
 * lesson or a VIP purchase. Requests go through ApiService with Retrofit callbacks, and dialogs
 * and activity launches use the Activity passed to the constructor.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.YUtils;
import cn.drarolix.util.log.LogUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.activity.AudioActivity;
import com.lorrarex.shiquyingyu.activity.ConvertVipActivity;
import com.lorrarex.shiquyingyu.activity.LevelActivity;
import com.lorrarex.shiquyingyu.activity.TrainingActivity;
import com.lorrarex.shiquyingyu.activity.VIPActivity;
import com.lorrarex.shiquyingyu.bean.AddTeacherPopUpBean;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
import com.lorrarex.shiquyingyu.bean.PictureListBean;
import com.lorrarex.shiquyingyu.bean.ReadFormBean;
import com.lorrarex.shiquyingyu.dialog.AddTeacherDialog;
import com.lorrarex.shiquyingyu.dialog.ClassAlertDialog;
import com.lorrarex.shiquyingyu.dialog.JisuanDialog;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.lorrarex.shiquyingyu.dialog.LockAlertDialog;
import com.lorrarex.shiquyingyu.dialog.VipDueAlertDialog;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PictureBookRightAdapter extends BaseAdapter {
    private static final Log log = LogFactory.getLog(PictureBookRightAdapter.class);
    /**
     * The constructor replaces this initial list with its argument, so the adapter reads the
     * caller's list directly.
     */
    private List<PictureListBean> dataList=new ArrayList<>();
    private LayoutInflater inflater;
    private Activity mContext;

    /**
     * mContext must be non-null before getView or setSelectedId runs, since both use it; getView
     * uses it through the inflater created here.
     */
    public PictureBookRightAdapter(List<PictureListBean> dataList, Activity mContext){
        this.dataList = dataList;
        this.mContext=mContext;
        if (mContext!=null)
            inflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Expects a valid index into dataList. The lock threshold matches getView: a book with 6 new
     * words is locked, one with 5 is not.
     */
    public void setSelectedId(int position) {
        final PictureListBean item = dataList.get(position);
        if (item.getNewWordNum() > 5) {
            android.util.Log.d("TAG", "setSelectedId:  锁定点击事件 ");
            // Both times use the zero-padded "yyyy-MM-dd HH:mm:ss" pattern, so comparing the
            // strings orders them by time, provided the stored end time uses the same pattern; a
            // positive result means the course end time is still ahead.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currentTime = simpleDateFormat.format(System.currentTimeMillis());
            String endCourseTime = SPManager.getCourseEndTime(QDApplication.getContext());
            android.util.Log.d("TAG", "setSelectedId: "+endCourseTime);
            // A null end time, or one at or before now, skips the lock dialog and goes to
            // acceptancePeriodDialog instead.
            if (endCourseTime != null && endCourseTime.compareTo(currentTime) > 0) {

                LockAlertDialog mLockAlertDialog;
                mLockAlertDialog = new LockAlertDialog(mContext);
                // Neither the back key nor a touch outside closes this dialog, so it ends only
                // through its own controls.
                mLockAlertDialog.setCancelable(false);
                mLockAlertDialog.setCanceledOnTouchOutside(false);
                mLockAlertDialog.setTitle("温馨提示").setNegtive("家长陪读").setPositive("去推荐区").setSoundStr(R.raw.dir_more)
                        .setShowClose(true).setMessage("这篇文章太难了，还不推荐阅读哦，去读一读推荐的文章吧！").setSingle(false)
                        .setOnClickBottomListener(new LockAlertDialog.OnClickBottomListener() {
                            @Override  //去推荐区
                            public void onPositiveClick() {

                                mLockAlertDialog.dismiss();

                                        // QDMainActivity.instance is a static reference that may
                                        // be null or point at a destroyed activity, so showRead is
                                        // called only on a live instance.
                                        if (QDMainActivity.instance != null && !QDMainActivity.instance.isDestroyed() ) {
                                            QDMainActivity.instance.showRead();
                                        }
                            }

                            @Override //家长陪读
                            public void onNegtiveClick() {
                                mLockAlertDialog.dismiss();


                                //跳转计算弹窗
                                calculateDialog(mContext,item);

                            }
                        }).show();
                    } else {

                         acceptancePeriodDialog();

                    }
        } else {

            android.util.Log.d("TAG", "setSelectedId:  未锁定点击事件 ");
            HashMap<String,String> params=new HashMap<>();
            // The recommendation request carries only tag=1; the tapped book's id and title are
            // not sent but travel to LevelActivity as extras instead.
            params.put("tag", "1" );

            ApiService.getInstance(mContext).getUid("homePage/recommend",params)
                    .enqueue(new Callback<JSONObject>() {
                        @Override
                        public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                            // Retrofit calls onResponse for any HTTP reply, so success is judged
                            // by HttpResult rather than by the status code; when it fails, the
                            // server's message is shown as a toast.
                            HttpResult httpResult=new HttpResult(response.body());
                            if (httpResult.isSuccess()){
                                ReadFormBean readForm = JSON.parseObject(httpResult.getDataStr(), ReadFormBean.class);
                                Intent intent=new Intent(mContext, LevelActivity.class);
                                Bundle bundle=new Bundle();
                                // readForm travels as a Serializable extra, so ReadFormBean has to
                                // remain Serializable for putSerializable to accept it.
                                bundle.putSerializable("readForm",readForm);
                                intent.putExtras(bundle);
                                intent.putExtra("importType","绘本库");
                                intent.putExtra("articleId",item.getId());
                                intent.putExtra("title",item.getTitle());
                                mContext.startActivity(intent);
                            }else {
                                YUtils.showToast(httpResult.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<JSONObject> call, Throwable t) {
                            // Network failures are only logged here; the user sees no message.
                            LogUtil.d("readfrg",t.getMessage());
                        }
                    });


        }
    }

    /**
     * Opened from the lock dialog's parent-reading option. The dialog cannot be cancelled by the
     * back key or an outside touch. Its left button requests the article's level data and opens
     * AudioActivity in parent-company mode; its right button only closes it.
     */
    private void calculateDialog(Context context, PictureListBean item) {
        final JisuanDialog mdialog = new JisuanDialog(context);
        mdialog.setCancelable(false);
        mdialog.setCanceledOnTouchOutside(false);
        mdialog.setSimpleCalculate(true);
        mdialog.setMessage("为了避免孩子误操作，请回答以下问题："
        ).setOnClickBottomListener(new JisuanDialog.OnClickBottomListener() {
            @Override
            public void onLeftClick() {

                HashMap<String,String> params=new HashMap<>();
                params.put("articleId", item.getId() + "");
                // item is captured from setSelectedId, so the request uses the id of the book that
                // was tapped, sent as a string.
                ApiService.getInstance(mContext).getUid("article/level",params).enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult httpResult=new HttpResult(response.body());

                        if (httpResult.isSuccess()){

                                ArticleInfo article = JSON.parseObject(httpResult.getDataStr(), ArticleInfo.class);
                                Intent intent = new Intent(mContext, AudioActivity.class);
                                Bundle bundle=new Bundle();
                                bundle.putSerializable("data",article);
                                // parentCompanyMode is stored as a Serializable Boolean in the
                                // same bundle as the article.
                                bundle.putSerializable("parentCompanyMode", true);
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);

                        }else {
                            YUtils.showToast(httpResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        LogUtil.d("readfrg",t.getMessage());
                        YUtils.showToast("网络异常，请稍后重试");
                    }
                });

                // The dialog closes right after the request is queued, without waiting for the
                // reply, so the AudioActivity launch or the error toast comes after it is gone.
                mdialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mdialog.dismiss();
            }
        }).show();

    }

    /**
     * Looks up a name among the declared fields of R.raw by reflection and returns true on an
     * exact, case-sensitive match. Any exception is printed and the method returns false. For
     * example, "abc" matches only a field named exactly abc.
     */
    public boolean fileIsExists(String strFile)
    {
        Field[] fields=R.raw.class.getDeclaredFields();

        try{
            for(int z=0; z<fields.length;z++)
            {
                // 拿到的资源名称
                String tempResourceName=fields[z].getName();
                if(tempResourceName.equals(strFile)){
                    return true;
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public View getView(int p, View convertView, ViewGroup parent) {
        final int position = p;
        ViewHolder holder=null;

            // Child views are looked up once per inflated cell and cached in the holder that is
            // set as the tag, so recycled cells skip the lookups.
            if (convertView==null){
                holder=new ViewHolder();
                convertView=inflater.inflate(R.layout.item_picture_book_right,null);
                holder.tv= (TextView) convertView.findViewById(R.id.tv);
                holder.iv= (ImageView) convertView.findViewById(R.id.iv);
                holder.new_image = (ImageView) convertView.findViewById(R.id.new_image);
                holder.top_image = (ImageView) convertView.findViewById(R.id.top_image);
                holder.wordTv = (TextView) convertView.findViewById(R.id.word_tv);
                holder.unkonwTv = (TextView) convertView.findViewById(R.id.unknow_tv);
                holder.readTv = (TextView) convertView.findViewById(R.id.level_tv);
                holder.startRt = (RatingBar) convertView.findViewById(R.id.start_rt);
                holder.back_ground = convertView.findViewById(R.id.back_ground);
                holder.locking = convertView.findViewById(R.id.locking);
                convertView.setTag(holder);
            }else {
                holder= (ViewHolder) convertView.getTag();
            }

             PictureListBean tmp = dataList.get(position);
             holder.tv.setText(tmp.getTitle());
             // Counts get an English suffix, so 12 becomes "12 words" and, on the next line, "12
             // new words".
             holder.wordTv.setText(tmp.getWordNum() + " words");
             holder.unkonwTv.setText(tmp.getNewWordNum() + " new words");
             holder.startRt.setRating(tmp.getLevel());
             // Uses the same threshold as setSelectedId: more than five new words shows the
             // overlay that marks a locked book.
             if (tmp.getNewWordNum() > 5) {
                 holder.back_ground.setVisibility(View.VISIBLE);
                 // setAlpha takes values from 0 to 255, so 80 leaves the overlay background at
                 // about 31% opacity (80/255).
                 holder.back_ground.getBackground().setAlpha(80);
             }else{
                 // INVISIBLE rather than GONE keeps the overlay's space in the layout. Resetting
                 // it here matters because a recycled cell may last have shown the overlay for a
                 // locked book.
                 holder.back_ground.setVisibility(View.INVISIBLE);
             }

             GlideLoadUtils.getInstance().glideLoad(mContext,tmp.getCover(),holder.iv);

        return convertView;
    }


    class ViewHolder{
        TextView tv;
        ImageView iv,top_image,new_image;
        TextView wordTv;
        TextView unkonwTv,readTv;
        RatingBar startRt;
        RelativeLayout back_ground;
        ImageView locking;
        public void clean(){
        }
    }



    /**
     * 获取承接期弹窗
     */
    private void acceptancePeriodDialog() {

        android.util.Log.v("hsy111","承接期弹窗");

        // Sent with a null parameter map. The reply decides the next step. Success with no data
        // falls through to purchaseDialog. Data with a result string of "0" only shows the
        // message. Otherwise the addTeacherPopUp object is parsed and, if isAddTeacher is 0, a
        // teacher dialog is shown whose button opens customerLink. A failed reply shows the server
        // message.
        ApiService
                .getInstance(QDApplication.getContext())
                .getUid("getAddTeacherPopUp",null)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {

                        HttpResult result = new HttpResult(response.body());

                        android.util.Log.v("hsy111",result.isSuccess()+"\t\t"+result.getData());

                        if(result.isSuccess()){

                            if (result.getData() == null) {

                                purchaseDialog();

                            } else {

                                if ("0".equals(result.getResultStr())){
                                    YUtils.showToast(result.getMsg(),mContext);
                                    return;
                                }

                                AddTeacherPopUpBean acceptanceBean =
                                        JSON.parseObject(
                                                result.getData()
                                                        .getJSONObject("addTeacherPopUp").toString(),
                                                AddTeacherPopUpBean.class);

                                // Only 0 opens the dialog; with any other value, the tap on a
                                // locked book produces no visible result.
                                if (acceptanceBean.isAddTeacher == 0){

                                    AddTeacherDialog dialog = new AddTeacherDialog(
                                            mContext,
                                            acceptanceBean.day,
                                            acceptanceBean.date,
                                            acceptanceBean.hoursToStart,
                                            acceptanceBean.teacherQrCode,"PictureBookRightAdapter");

                                    dialog.setOnAddTeacherClickListener(() -> {

                                        addTeacher(acceptanceBean.customerLink);

                                        dialog.dismiss();
                                    });

                                    dialog.show();

                                }
                            }
                        }else{
                            YUtils.showToast(result.getMsg(),mContext);
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable e) {
                        // Failures are only logged; nothing is shown to the user.
                        android.util.Log.e("hsy111", "error >>> " + e.getMessage());
                    }
                });
    }

    private void addTeacher(String s) {

        IWXAPI wxapi = WXAPIFactory.createWXAPI(QDApplication.getContext(), "YOUR_WECHAT_APP_ID");

        boolean installed = wxapi.isWXAppInstalled();//判断是否安装微信

        if(!installed){//未安装
            YUtils.showToast("您的设备未安装微信，将跳转应用商店下载微信！",QDApplication.getContext());
        }else{//安装
            String url="";
            if (s.startsWith("http://")||s.startsWith("https://"))
                url=s;
            else
                url="http://"+s;
            Uri uri = Uri.parse(url);

            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            mContext.startActivity(intent);

            //友盟统计
            MobclickAgent.onEvent(QDApplication.getContext(),"Click_AddTeacher");
        }
    }


    /**
     * Shows a loading dialog and asks the server for the user's trial-lesson count, then branches
     * on the result string: "0" opens the class dialog and anything else opens the VIP dialog.
     */
    private void purchaseDialog() {//获取体验课时

        HashMap<String, String> params = new HashMap<>();
        LoadingAlertDialog alertDialog = new LoadingAlertDialog(mContext);
        alertDialog.show();
        ApiService
                .getInstance(mContext).getUid("user/getExpCourseNum", params)//读取体验课
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult httpResult = new HttpResult(response.body());
                        if (httpResult.isSuccess()) {
                            // Appending "" turns a null result string into "null", so a missing
                            // count goes to newVIP, not to showAlertDialogs.
                            String experienceLession = httpResult.getResultStr() + "";
                            if (experienceLession.equals("0")) {
                                showAlertDialogs();
                            } else
                                newVIP();
                        } else {
                            YUtils.showToast(httpResult.getMsg());

                        }
                        // The loading dialog is dismissed both after a reply, whether it succeeded
                        // or not, and on a network failure.
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        alertDialog.dismiss();
                    }
                });
    }

    /**
     * A non-cancellable dialog with three exits: open TrainingActivity, open ConvertVipActivity
     * tagged with source "绘本库", or close. Each exit dismisses the dialog after any launch.
     */
    private void showAlertDialogs() {
        ClassAlertDialog classAlertDialog = new ClassAlertDialog(mContext);
        classAlertDialog.setCancelable(false);
        classAlertDialog.setCanceledOnTouchOutside(false);
        classAlertDialog.setOnClickBottomListener(new ClassAlertDialog.OnClickBottomListener() {
            @Override
            public void onLessonClick() {
                Intent intent = new Intent(mContext, TrainingActivity.class);
                mContext.startActivity(intent);
                classAlertDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                classAlertDialog.dismiss();
            }

            @Override
            public void onGoConvertClick() {
                Intent intent = new Intent(QDApplication.getContext(), ConvertVipActivity.class);
                intent.putExtra("source", "绘本库");
                mContext.startActivity(intent);
                classAlertDialog.dismiss();
            }
        });
        classAlertDialog.show();

    }

    /**
     * A non-cancellable dialog whose main button opens VIPActivity and whose other button only
     * closes it.
     */
    private void newVIP() {
        VipDueAlertDialog vipDueAlertDialog = new VipDueAlertDialog(mContext);
        vipDueAlertDialog.setCancelable(false);
        vipDueAlertDialog.setCanceledOnTouchOutside(false);
        vipDueAlertDialog.setOnClickBottomListener(new VipDueAlertDialog.OnClickBottomListener() {
            @Override
            public void onLessonClick() {
                Intent intent = new Intent(mContext, VIPActivity.class);
                mContext.startActivity(intent);
                vipDueAlertDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                vipDueAlertDialog.dismiss();
            }
        });
        vipDueAlertDialog.show();
    }


    public interface OnItemClick{
        void click(int oldIndex, int index);
    }


}
