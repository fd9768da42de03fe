/*
 * Installs itself as the process-wide default uncaught-exception handler and remembers the
 * previous handler. On a crash it starts a thread that shows the message as a toast, gathers the
 * app version and each public Build field into deviceInfo, and builds a text report from that map
 * plus the stack traces. handleException always returns false, so uncaughtException always passes
 * the throwable on to the previous handler and then kills the process. init must run before any
 * crash so that context is set.
 */
package com.telnodex.sny.base.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;

    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Package-private so CrashToastThread can read it. It stays null until init is called.
     */
    Context context;
    /**
     * Filled by collectDeviceInfo. Entries are overwritten by key and never cleared.
     */
    private Map<String, String> deviceInfo = new HashMap<>();

    private CrashHandler() {
    }

    private void collectDeviceInfo() {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A null or empty version name is stored as the text "null". versionCode is turned
                // into a string, so 12 becomes "12".
                String versionName = TextUtils.isEmpty(pi.versionName) ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";

                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }

            // getFields returns only public fields. The ones on Build are static, which is why
            // get(null) needs no instance.
            Field[] fields = Build.class.getFields();
            if (fields != null && fields.length > 0) {
                for (Field field : fields) {
                    field.setAccessible(true);
                    try {
                        deviceInfo.put(field.getName(), field.get(null).toString());
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        boolean handle = handleException(throwable);
        if (!handle) {
            // The previous handler runs first. The process is then killed in case that handler
            // returns.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    synchronized (CrashHandler.class) {
                        instance = new CrashHandler();
                    }
                }
            }

        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // Saved before replacing it, so uncaughtException can still pass crashes on to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private boolean handleException(Throwable throwable) {
        if (throwable == null) {
            return false;
        }

        // Toast needs a thread with a Looper, so the message is shown from a separate thread that
        // sets one up.
        new CrashToastThread(this, throwable).start();
        collectDeviceInfo();
        saveCrashLog(throwable);

        return false;
    }

    // Builds the crash report; it is not persisted anywhere
    private void saveCrashLog(Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entryElement : deviceInfo.entrySet()) {
            String key = entryElement.getKey();
            String value = entryElement.getValue();
            sb.append(key).append("=").append(value).append("\n");
        }

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        // Only the direct cause is printed a second time. Deeper causes appear only in the first
        // trace's "Caused by" section.
        Throwable cause = throwable.getCause();
        if (cause != null) {
            cause.printStackTrace(printWriter);
        }
        printWriter.close();
        sb.append(writer.toString());
        // The name combines the formatted local time with the current milliseconds, so two crashes
        // within the same second still get different names.
        String fileName = "crash-" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()) + "-" + System.currentTimeMillis() + ".log";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        }
    }
}
