package com.telnodex.sny.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /**
     * The app's own folder of that name, created when missing; the path ends with a separator.
     */
    public static String getDirPath(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
