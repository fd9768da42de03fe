/*
 * Runs the caller's IisRegPerfect callback at once when the check made with the key
 * "is_reg_perfect" returns true; otherwise it opens the reminder screen with the given title and
 * content.
 */
package com.telnodex.sny.utils;

import com.telnodex.sny.App;
import com.telnodex.sny.common.ActivityLauncher;

/**
 * 工具类：判断注册信息是否完善
 */

public class RegPerfectUtil {
    public static void checkRegPerfect(IisRegPerfect iisRegPerfect, String msgTitle, String msgContent) {
        if (com.blankj.utilcode.util.E.a(App.getInstance()).b("is_reg_perfect")){
            iisRegPerfect.isRegPerfect();
        }else {
            ActivityLauncher.openRemind(App.getInstance(), 0, msgTitle, msgContent);
        }
    }

    public interface IisRegPerfect{
        void isRegPerfect();
    }
}
