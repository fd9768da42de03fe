/*
 * Static helpers for loading images with Glide into image views, view backgrounds and floating
 * action buttons, showing toasts, building URLs, reading video duration and frames, checking the
 * dirty-word list, measuring distance, finding running services and producing gender and age text.
 * Each Glide load starts from App.getInstance(). Background loads hand their result to
 * ViewBackgroundTarget and button loads to FabImageTarget. The class keeps no state of its own; it
 * reads PropertiesStore.baseUrl and ConfigBean.getInitData() at call time.
 */
package com.telnodex.sny.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.telnodex.sny.App;
import com.telnodex.sny.R;
import com.telnodex.sny.base.session.PropertiesStore;
import com.telnodex.sny.model.ConfigBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import jp.wasabeef.glide.transformations.b_2;

public class AppUtil {
    /**
     * 地球半径（千米）
     */
    private static final double EARTH_RADIUS_KM = 6378.137;
    public static void loadImageWithOptions(String url, ImageView imageView, RequestOptions options) {
        Glide.with(App.getInstance())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static String toAbsoluteUrl(String url) {
        if (url == null || url.contains("http://") || url.contains("https://")) {
            return url;
        }
        return PropertiesStore.baseUrl + url;
    }

    /**
     * 获取视频时长
     *
     * @param path
     *            视频文件的路径
     * @return 视频时长（毫秒），失败时返回0
     */
    public static int getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // 获取视频时长, 毫秒为单位
            int duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            return duration;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block also runs after the return, so the retriever is released on both
            // success and failure; an error from release is only printed.
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * 获取视频文件截图
     *
     * @param path
     *            视频文件的路径
     * @return Bitmap 返回视频的截图
     */
    public static Bitmap getVideoFrame(String path) {

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);

            // Asks for the sync frame nearest to 1 microsecond, which is an opening frame of the
            // video; any failure falls through to return null.
            Bitmap bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static  void loadImage(String url, ImageView imageView) {
        // The launcher icon is shown while loading, on failure, and when the URL is null, which is
        // Glide's fallback case.
        loadImageWithOptions(url, imageView, new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(R.mipmap.ic_launcher));
    }

    public static String formatAge(String age) {
        // "未填" is passed through so it is not shown as an age; any other value gets the suffix, so
        // "25" becomes "25岁".
        if("未填".equals(age)) {
            return "未填";
        }
        return age + "岁";
    }

    public static void loadRoundedImage(Object data, View view, int dp) {
        // The dp value goes straight to the b_2 transformation, and ViewBackgroundTarget sets the
        // result as the view's background.
        Glide.with(App.getInstance()).load(data)
                .apply(RequestOptions.bitmapTransform(new b_2(dp)))
                .into(new ViewBackgroundTarget(view));
    }

    public static void loadIntoFab(Object data, FloatingActionButton fab) {
        Glide.with(App.getInstance()).load(data).into(new FabImageTarget(fab,fab));
    }

    /**
     * 判断是否不含脏词
     */
    public static boolean isNotDirty(String word) {
        boolean flag = true;
        // Entries come from the comma-separated dirty-word setting; for example "foo,,bar" gives
        // "foo", "" and "bar", and the word is rejected as soon as it contains any non-empty
        // entry.
        String[] dirytWord = ConfigBean.getInitData().getDirty_word().split(",");
        for (int i = 0; i < dirytWord.length; i++) {
            // 空项会匹配任何文字，跳过
            if (!dirytWord[i].isEmpty() && word.contains(dirytWord[i])) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    public static void openUrl(Context context, String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW,webpage);
        context.startActivity(intent);
    }

    /**
     * 计算两经纬度之间的直接距离
     *
     * @param longitude1
     *            经度1
     * @param latitude1
     *            纬度1
     * @param longitude2
     *            经度2
     * @param latitude2
     *            纬度2
     * @return 距离（千米，保留一位小数）
     */
    public static double distanceKm(double longitude1, double latitude1, double longitude2, double latitude2) {
        // Haversine formula: α is the latitude difference and β the longitude difference in
        // radians, and the asin expression yields the central angle.
        double Lat1 = toRadians(latitude1);
        double Lat2 = toRadians(latitude2);
        double α = Lat1 - Lat2;
        double β = toRadians(longitude1) - toRadians(longitude2);
        double distanceKm = 2 * Math.asin(
                Math.sqrt(Math.pow(Math.sin(α / 2), 2) + Math.cos(Lat1) * Math.cos(Lat2) * Math.pow(Math.sin(β / 2), 2)));
        // Rounds the kilometres to four decimals, and the return then rounds to one: 12.3456
        // becomes 123.456, then 123, then 12.3.
        distanceKm = Math.round((distanceKm * EARTH_RADIUS_KM * 10000)) / 10000.0;
        return (double) Math.round(distanceKm * 1000 / 100.0) / 10;
    }

    private static double toRadians(double d) {
        return d * Math.PI / 180;
    }

    /**
     * 判断服务是否正在运行
     */
    public static boolean isServiceRunning(String serviceName, Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 100 running services are checked, and each is matched on the fully
        // qualified class name of its component.
        List<ActivityManager.RunningServiceInfo> runningServiceInfoList = activityManager.getRunningServices(100);
        for (ActivityManager.RunningServiceInfo serviceInfo : runningServiceInfoList) {
            if (serviceName.equals(serviceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 关于性别的判断
     */
    public static String sexText(int sex) {

        // Only 0, 1 and 2 have labels; any other value returns null.
        if (sex == 0) {
            return "保密";
        } else if (sex == 1) {
            return "男";
        } else if (sex == 2) {
            return "女";
        } else {
            return null;
        }
    }
}
