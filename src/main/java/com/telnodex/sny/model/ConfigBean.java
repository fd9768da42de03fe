/*
 * Keeps the start-up configuration in one static slot shared by the whole process. saveInitData
 * replaces the slot and getInitData reads it, filling it with a blank instance on first use.
 * Callers should save before they read, since a blank instance has null strings, zero numbers and
 * a null app_h5.
 */
package com.telnodex.sny.model;

/**
 * The app configuration the server hands out at start. saveInitData keeps it for the process;
 * getInitData gives it back, or an empty one before any was saved, never null.
 */
public class ConfigBean {
    private String android_version;
    private int is_force_upgrade;
    private String android_download_url;
    private String android_app_update_des;
    /**
     * Both numbers stay 0.0 in a blank instance, so any sum that uses them before a save comes out
     * as zero.
     */
    private double coin;
    private double tax_rate;
    private String dirty_word;
    private AppH5 app_h5;

    private static ConfigBean initData;

    /**
     * A reference fetched earlier keeps pointing at the old object after a later save; for
     * example, a blank instance handed out before saveInitData stays blank.
     */
    public static ConfigBean getInitData() {
        if (initData == null) {
            initData = new ConfigBean();
        }
        return initData;
    }

    /**
     * Passing null empties the slot, so the next getInitData creates and keeps a new blank
     * instance.
     */
    public static void saveInitData(ConfigBean data) {
        initData = data;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public int getIs_force_upgrade() {
        return is_force_upgrade;
    }

    public String getAndroid_download_url() {
        return android_download_url;
    }

    public String getAndroid_app_update_des() {
        return android_app_update_des;
    }

    public double getCoin() {
        return coin;
    }

    public double getTax_rate() {
        return tax_rate;
    }

    public String getDirty_word() {
        return dirty_word;
    }

    public AppH5 getApp_h5() {
        return app_h5;
    }

    /**
     * Addresses of the web pages the app opens.
     */
    public static class AppH5 {
        private String about_me;
        private String disciple_contribution;
        private String invite_friends;
        private String invite_reg_url;
        private String my_detail;
        private String my_Level;
        private String newbie_guide;
        private String system_message;

        public String getAbout_me() {
            return about_me;
        }

        public String getDisciple_contribution() {
            return disciple_contribution;
        }

        public String getInvite_friends() {
            return invite_friends;
        }

        public String getInvite_reg_url() {
            return invite_reg_url;
        }

        public String getMy_detail() {
            return my_detail;
        }

        public String getMy_Level() {
            return my_Level;
        }

        public String getNewbie_guide() {
            return newbie_guide;
        }

        public String getSystem_message() {
            return system_message;
        }
    }
}
