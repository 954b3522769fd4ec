/*
 * Static helpers shared across the app: a tap debounce, one shared loading dialog, dp/px
 * conversion, opening local or downloaded files, toasts, common request parameters, date parsing
 * and formatting, phone-number checks and a once-only reading marker. A local path goes to
 * openFile, which picks a handler from the extension: installApk, openCadFile, or a generic
 * ACTION_VIEW intent through FileProvider. openFileByUrl maps a URL to a cached local file and
 * either hands that path straight to the DownloadSuccess callback or starts a download with a
 * DownLoadDialog. The dialog and the last click time are static state shared by every caller, and
 * the dialog calls must run on the UI thread.
 */
package cn.drarolix.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.download.DownloadSuccess;
import cn.drarolix.download.DownloadUtil;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.sys.InstallUtil;
import cn.view.dialog.DownLoadDialog;

import com.qmuiteam.qmui.util.QMUIResHelper;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.R;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class YUtils {
    /**
     * Time of the last accepted click, shared by every caller; it starts at 0, so the first call
     * always passes.
     */
    private static long lastClickTime;
    /**
     * Returns true when less than 1000 ms have passed since the last accepted click; e.g. last
     * 10,000, now 10,600 gives true and keeps 10,000, while now 11,200 gives false and stores
     * 11,200. Only accepted clicks move the mark, so steady fast tapping is measured from the
     * first accepted tap.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 1000) {
            return true;
        } else {
            lastClickTime =
                    time;
            return false;
        }
    }
    private static final String TAG = "YUtils";


    /**
     * One dialog for the whole app; it is non-null from showProgress until hide.
     */
    public static Dialog proDialog;

    /**
     * Reuses the dialog only if it was built with this same context; otherwise the old one is
     * dismissed and a new one is bound to the new context, so a dialog tied to an earlier activity
     * is never shown over another.
     */
    public static void showProgress(Context context) {
        if (proDialog == null) {
            proDialog = new Dialog(context, R.style.QMUI_TipDialog);
            proDialog.setContentView(R.layout.dialog_loadinng);
        }else if(proDialog.getContext()!= context){
            proDialog.dismiss();
            proDialog = new Dialog(context, R.style.QMUI_TipDialog);
            proDialog.setContentView(R.layout.dialog_loadinng);
        }
        // Guard so that repeated calls show the dialog once rather than stacking show calls.
        if(!proDialog.isShowing()){
            proDialog.show();
        }

    }

    public static void hide() {
        if (proDialog == null) {
            return;
        }
        proDialog.dismiss();
        // Clearing the field makes the next showProgress build a fresh dialog instead of reusing
        // one bound to an older context.
        proDialog = null;
    }



    protected static LinearLayout.LayoutParams onCreateIconOrLoadingLayoutParams(Context context) {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    protected static LinearLayout.LayoutParams onCreateTextLayoutParams(Context context) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The top margin comes from the current theme's QMUI attribute, so the text spacing
        // follows the active theme.
        lp.topMargin = QMUIResHelper.getAttrDimen(context, R.attr.qmui_tip_dialog_text_margin_top);
        return lp;
    }



    /**
     * 获取App版本号
     * context
     * @return App版本号
     */
    public static String getAppVersion(Context context) {
        PackageManager manager = context.getPackageManager();
        String versionName = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Never returns null: a failed lookup or a missing versionName both give "".
        return versionName == null ? "" : versionName;
    }

    /**
     * 根据分辨率从dp转成px
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int dip2px(Context context, float pxValue) {
        // The argument is treated as dp and multiplied by density; adding 0.5 before truncation
        // rounds it, e.g. 10 at density 2.75 gives 27.5 + 0.5, which becomes 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue * scale + 0.5f);
    }

    /**
     * 根据分辨率从px转成dp
     *
     * @param context
     * @param dipValue
     * @return
     */
    public static int px2dip(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Divides by density and rounds the same way, e.g. 28 at density 2.75 gives 10.18 + 0.5,
        // which becomes 10.
        return (int) (dipValue / scale + 0.5f);
    }

    /**
     * 获取当前的IMEI号码
     *
     * @return IMEI号码
     */
    public final static String getIMEI(Context context) {
        // Returns the device id, or "" when it is null or any exception is thrown, so callers
        // always get a non-null string.
        String tmpDevice = "";
        try {
            TelephonyManager telephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            tmpDevice = telephonyMgr.getDeviceId();
            if (tmpDevice != null) {
                return tmpDevice;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }

    /**
     * 打开文件
     *
     * @param path
     */
    public static void openFile(Activity activity, String path) {
        // The name is the last path segment with any query removed, and the extension is the text
        // after its last dot; e.g. "dir/report.pdf?v=1" gives name "report.pdf" and extension
        // "pdf". A name with no dot uses the whole name as the extension.
        String []filename=path.split( "/");
        String name=filename[filename.length-1];
        if(name.contains("?")){
            name=name.split("\\?")[0];
        }
        String [] type=name.split("\\.");
        String s = type[type.length - 1];

        // The match is exact and case-sensitive, so only jpg, JPG, png and PNG land here; "Jpg"
        // goes to the generic branch.
        if (s.equals("JPG") || s.equals("jpg") || s.equals("png") || s.equals("PNG")) {
        } else {
            if ("dwg".equals(s)) {
                openCadFile(activity, path, name);
            } else if ("apk".equals(s)) {
                installApk(activity, new File(path));
            } else if ("zip".equals(s)) {
                showToast("暂不支持压缩文件");
            } else {
                // The MIME type is derived from the file name by FileUtil.getMIMEType.
                String mimeType=cn.drarolix.util.file.FileUtil.getMIMEType(name);
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path)), mimeType);
                } else {
                    intent.setDataAndType(Uri.fromFile(new File(path)), mimeType);
                }
                activity.startActivity(intent);
            }


        }

    }

    //安装应用
    private static void installApk(Activity activity, File file) {
        //点击文件默认安装
        Log.e("OpenFile", file.getName());
        Intent intent2 = new Intent(Intent.ACTION_VIEW);
        // On N and later, setFlags replaces all flags, so the read grant has to be added after it
        // or it would be wiped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent2.setDataAndType(contentUri, "application/vnd.android.package-archive");
            activity.startActivity(intent2);
        } else {
            intent2.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            activity.startActivity(intent2);
        }
    }
    //跳转到允许安装未知来源应用设置页的请求码
    public static final int REQUEST_CODE_APP_INSTALL = 9003;

    /**
     * 判断是否有允许安装未知来源应用的权限
     */
    public static boolean isHasInstallPermissionWithO(Context context) {
        // A null context gives false; otherwise it reports whether the user has let this app
        // install packages.
        if (context == null) {
            return false;
        }
        return context.getPackageManager().canRequestPackageInstalls();
    }
    private static void startInstallPermissionSettingActivity(Context context) {
        if (context == null) {
            return;
        }
        // The context is cast to Activity, so a non-activity context throws ClassCastException;
        // the result returns under REQUEST_CODE_APP_INSTALL.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);

        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_APP_INSTALL);
    }

    /**
     * 打开CAD文件
     *
     * @param activity
     * @param path
     * @param name
     */
    private static void openCadFile(Activity activity, String path, String name) {
        // When the plugin package is installed, its explicit component is launched with the path
        // and name as "file" and "name" extras. Otherwise a bundled apk under external storage is
        // installed, and if that is absent it is downloaded with a progress dialog.
        if (InstallUtil.isAppInstalled(activity, "com.yzx.youneed.cad")) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.yzx.youneed.cad",
                    "info.androidhive.slidingmenu.MainActivity"));
            intent.setAction("android.intent.action.VIEW");
            intent.putExtra("file", path);
            intent.putExtra("name", name);
            activity.startActivity(intent);
        } else {
            showToast("CAD插件未安装");
            if (cn.drarolix.util.file.FileUtil.isExist(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ttjd/cad2.apk")) {
                showToast("CAD插件apk存在");
                // The path here must match the one checked just above, since the existence test
                // and the install are built separately.
                installApk(activity, new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ttjd/cad2.apk"));
            } else {
                showToast("CAD插件apk不存在");
                DownLoadDialog d = new DownLoadDialog(activity);
                d.show();
                DownloadUtil.downloadApk(activity, d, d.getPb());
            }
        }
    }

    public static void uninstallApk(Context context, String packageName) {
        // A "package:" URI with ACTION_DELETE asks the system to uninstall; NEW_TASK lets this
        // work from a non-activity context.
        Uri packageURI = Uri.parse("package:" + packageName);
        Intent intent = new
                Intent(Intent.ACTION_DELETE, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 通过URL打开文件
     *
     * @param url
     * @param activity
     * @param size
     */
    public static void openFileByUrl(String url, Activity activity, long size, DialogInterface.OnDismissListener onDismissListener,DownloadSuccess downloadSuccess) {

        // The local path is the download directory plus an MD5-based name of the URL, so the same
        // URL always maps to the same file, which acts as a cache.
        String path = cn.drarolix.util.file.FileUtil.downloadPath(activity) + cn.drarolix.util.file.FileUtil.makeMD5FileName(url);

        cn.drarolix.util.file.FileUtil.createRootDir();
        //如果路径中存在该文件 直接打开
        if (cn.drarolix.util.file.FileUtil.isExist(path) && new File(path).length() == size) {
            downloadSuccess.download_success(null, path);
        } else {
            // A file longer than expected cannot be this download and is deleted; a shorter file
            // is left in place for DownloadUtil.download.
            if (cn.drarolix.util.file.FileUtil.isExist(path) && new File(path).length() > size) {
                cn.drarolix.util.file.FileUtil.delete(new File(path));
            }

            if (url != null) {

                DownLoadDialog d = new DownLoadDialog(activity);
                // The listener is optional and is attached before show, so it also fires when the
                // user dismisses the dialog mid-download.
                if (onDismissListener != null) {
                    d.setOnDismissListener(onDismissListener);
                }
                d.show();
                DownloadUtil.download(activity, d, url, null, size, d.getPb(), downloadSuccess);
            } else {
                showToast("文件下载地址为空");
            }

        }


    }

    /**
     * The int is a string resource id. These toasts use the application context, so they do not
     * need a live activity.
     */
    public static void showToast(int string) {
        Toast.makeText(QDApplication.getContext(), string, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String string) {
        Toast.makeText(QDApplication.getContext(), string, Toast.LENGTH_SHORT).show();
    }
    public static void showToast(String string,Context context) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Throwable throwable) {
        Toast.makeText(QDApplication.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public static void showToast(HttpResult s) {
        Toast.makeText(QDApplication.getContext(), s.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Unlike showToast(String, Context), which takes its arguments in the other order, this
     * variant centres the toast on screen.
     */
    public static void showToast(Context context, String s) {
        Toast toast = Toast.makeText(context, s, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 弹出消息框
     *
     * @param s
     */
    public static void showHttpResultMsgToast(HttpResult s) {

        // The toast is skipped when the application context is not yet available.
        if (QDApplication.getContext() != null) {
            Toast toast = Toast.makeText(QDApplication.getContext(), s.getMsg(), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * 上传公共参数
     *
     * @param map
     */
    public static void putCommonParams(HashMap<String, String> map) {
        // Adds udid (possibly ""), cid "android", and accountId only when one is stored; existing
        // entries with these keys are overwritten.
        map.put("udid", getIMEI(QDApplication.getContext()));
        if (SPManager.getAccountid(QDApplication.getContext()) != null) {
            map.put("accountId", SPManager.getAccountid(QDApplication.getContext()));
        }
        map.put("cid", "android");

    }

    /**
     * 上传公共参数
     *
     * @param map
     */
    public static void putCommonParams(JSONObject map) {
        // Unlike the map version, this sends userId from SPManager.getUid. A JSONException is
        // caught and logged, so the object can be left partly filled.
        try {
            map.put("udid", getIMEI(QDApplication.getContext()));
            if (SPManager.getUid(QDApplication.getContext()) != null) {
                map.put("userId", SPManager.getUid(QDApplication.getContext()));
            }
            map.put("cid", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses in GMT+8 whatever the device zone; a ParseException gives null.
     */
    public static Date stringDateToDate(String time, String type) {
        SimpleDateFormat yf = new SimpleDateFormat(type);
        yf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        Date date=null;
        try {
            date=	yf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;

    }

    /**
     * Also parses in GMT+8; e.g. "1970-01-01 08:00:00" with "yyyy-MM-dd HH:mm:ss" gives 0. A parse
     * failure also returns 0, so the two cases look the same.
     */
    public static long strDateTolong(String time, String type) {
        SimpleDateFormat yf = new SimpleDateFormat(type);
        yf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        long ds=0;
        try {
            ds=	yf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ds;

    }

    /**
     * 按格式格式化时间
     *
     * @param format
     * @return
     */
    public static String getDateTimeString(long time, String format) {
        // Formats in the device's default zone and locale, so on a device outside GMT+8 it does
        // not mirror the two parsers above.
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormat.format(date);
    }


    /**
     * A birth date in the future gives 0. Otherwise the year difference is reduced by one when
     * this year's birthday has not come yet; e.g. a year difference of 24, birth month 5, day 15
     * and today month 5, day 14 gives 23, while on day 15 it gives 24.
     */
    public static int getAge(Date birthDate) {

        Calendar cal = Calendar.getInstance();

        if (cal.getTime().before(birthDate)) {
            return 0;
        }

        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(birthDate);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;

        // Calendar.MONTH is zero-based, but only the relative order of months matters here.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }

        return age;
    }

    /**
     * Parses in the device zone and returns null on any exception, including a bad pattern.
     */
    private static Date stringToDate(String dateString, String patternString) {
        Date date;
        try {
            SimpleDateFormat format = new SimpleDateFormat(patternString);
            date = format.parse(dateString);
        } catch (Exception ex) {
            return null;
        }
        return date;
    }


    public static String switchCreateTime(String time) {
        // parse reads from the start and ignores trailing text, so fractional seconds or a zone
        // suffix after the seconds still parse. The result is "yyyy.MM.dd", or null on failure.
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String format = null;
        try {
            Date parse = formatter2.parse(time);
            format = new SimpleDateFormat("yyyy.MM.dd").format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }


    public static String switchYMdHms2YpMpd(String time) {
        // Same conversion for a space-separated date-time, e.g. "2020-03-04 10:00:00" gives
        // "2020.03.04".
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = null;
        try {
            Date parse = formatter2.parse(time);
            format = new SimpleDateFormat("yyyy.MM.dd").format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }

    public static String switchCreateTime(String time, String pattern) {
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String format = null;
        try {
            Date parse = formatter2.parse(time);
            // A null pattern falls back to "yyyy.MM.dd", which matches the one-argument overload.
            if (pattern != null) {
                format = new SimpleDateFormat(pattern).format(parse);
            } else {
                format = new SimpleDateFormat("yyyy.MM.dd").format(parse);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }


    /**
     * 判断是否是手机号码
     *
     */
    public static boolean isMobilePhoneNumber(String mobiles) {
        // Eleven digits starting with 1 and then 3 to 9; e.g. "13812345678" matches and
        // "12812345678" does not.
        Pattern p = Pattern.compile("^1[3-9]\\d{9}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * 判断是否是座机号码
     *
     */
    public static boolean isTelPhoneNumber(String tel) {
        // A 0 plus 2 or 3 digits of area code, an optional hyphen, then 7 or 8 digits; e.g.
        // "010-12345678" and "01012345678" both match.
        Pattern p = Pattern.compile("^((0\\d{2,3})[-]?\\d{7,8})$");
        Matcher m = p.matcher(tel);
        return m.matches();
    }


    /**
     * 判断字符串是否是数字
     *
     * @param value
     * @return
     */
    public static boolean isNumeric(String value) {
        // "*" also matches zero characters, so "" counts as numeric; signs and decimal points do
        // not, and a null value throws NullPointerException.
        Matcher isNum = Pattern.compile("[0-9]*").matcher(value);
        return isNum.matches();
    }

    /**
     * 判断是否阅读过一次书籍
     *
     * @param context
     * @return
     */
    public static boolean isUseOncChance(Context context) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/useOnce.txt");
        Log.d("阅读", "file = " + file.exists() + "  sp = " + SPManager.getUseOneChance(context));
        // Either the marker file in the app's external Documents folder or the SPManager flag
        // counts; the flag is the record kept when the file could not be created.
        return (file.exists() || SPManager.getUseOneChance(context));

    }

    /**
     * 设置阅读过一次的书籍
     *
     * @param context
     */
    public static void setUseOncChance(Context context) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/useOnce.txt");

        // An existing marker is left as is. If creating it fails, the flag is stored in SPManager
        // instead, so isUseOncChance still reports true.
        if (!file.exists()) {
            try {
                file.createNewFile();
                Log.d("阅读", "创建文件成功");
            } catch (IOException e) {
                SPManager.useOneChance(context, true);
                Log.d("阅读", "创建文件失败");
                e.printStackTrace();
            }
        }

    }
}
