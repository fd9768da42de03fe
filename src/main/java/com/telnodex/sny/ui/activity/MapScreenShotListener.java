/*
 * Writes an AMap screenshot to a PNG file on external storage. It then passes the activity's
 * coordinates, address, title and file path to the static ChooseAddressActivity.callback and
 * finishes the activity.
 */
package com.telnodex.sny.ui.activity;

import android.graphics.Bitmap;
import android.os.Environment;

import com.amap.api.maps.AMap;
import com.tencent.qcloud.uikit.business.chat.model.LocationInfo;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class MapScreenShotListener implements AMap.OnMapScreenShotListener {
    final ChooseAddressActivity activity;

    MapScreenShotListener(ChooseAddressActivity chooseAddressActivity) {
        this.activity = chooseAddressActivity;
    }

    /**
     * The one-argument variant does nothing. Only the two-argument form saves the file and returns
     * the result.
     */
    @Override
    public void onMapScreenShot(Bitmap bitmap) {
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {
        // A null bitmap returns at once, so the callback is not called and the activity stays
        // open.
        if (bitmap == null) {
            return;
        }
        // Save the map snapshot, then hand the chosen location back to the caller
        String str;
        FileOutputStream fileOutputStream;
        try {
            // The file name comes from the hashCode of activity.longitude + activity.latitude. The
            // same values map to the same path, so an earlier file there is overwritten.
            str = Environment.getExternalStorageDirectory() + "/loc_" + (this.activity.longitude + this.activity.latitude).hashCode() + ".map";
            fileOutputStream = new FileOutputStream(str);
            // PNG is lossless, so Bitmap.compress ignores the quality value 80.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
        } catch (FileNotFoundException e) {
            // If the file cannot be opened, it returns without calling the callback or finishing.
            e.printStackTrace();
            return;
        }
        // Errors from flush and close are only printed. The callback still gets the path
        // afterwards.
        try {
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LocationInfo locationInfo = new LocationInfo();
        locationInfo.longitude = this.activity.longitude;
        locationInfo.latitude = this.activity.latitude;
        locationInfo.address = this.activity.snippet;
        locationInfo.name = this.activity.title;
        locationInfo.img_path = str;
        // callback is a static field and may be null. In that case only finish runs.
        if (ChooseAddressActivity.callback != null) {
            ChooseAddressActivity.callback.onSuccess(locationInfo);
        }
        this.activity.finish();
    }
}
