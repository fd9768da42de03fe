/*
 * Process-wide holder of request and app settings. Plain fields such as keys, domains, channel,
 * device token and currency are set at runtime through setters. H5 page links are read from
 * ConfigBean.getInitData() on every call. getInstance creates the singleton lazily, and
 * setInstance can swap in another object that every later getInstance caller then sees. Unset
 * String fields stay null, except currency, which has a default; requestIntervalIsOnLine starts at
 * 0.
 */
package com.telnodex.sny.base.session;

import com.telnodex.sny.model.ConfigBean;

public class RequestConfig {
    /**
     * Created lazily without locking, or replaced through setInstance.
     */
    private static RequestConfig instance;
    private long requestIntervalIsOnLine;
    /**
     * currency keeps its default text until setCurrency or the six-argument constructor replaces
     * it. BaseFragment copies this value in initStaticData.
     */
    private String currency="闪豆",apiSecret,appKey;
    private String ogorqAppId;
    private String appCertificate;
    private String aisleName;
    private String groupId;
    private String packageName;
    private String channelName;
    private String imageDomain,deviceToken;
    private String liveDomain;

    /**
     * Public, so other instances can exist. Only the one stored in instance is returned by
     * getInstance.
     */
    public RequestConfig() {
    }

    public static RequestConfig getInstance() {
        if (instance == null) {
            instance = new RequestConfig();
        }
        return instance;
    }

    /**
     * Reads ConfigBean.getInitData() on every call, so a refreshed config shows up at once.
     * Returns an empty string when app_h5 or the link is null. initData itself is used without a
     * check, so getInitData must not return null.
     */
    public String getAboutMe() {
        ConfigBean initData = ConfigBean.getInitData();
        if (initData.getApp_h5() != null && initData.getApp_h5().getAbout_me() != null) {
            return initData.getApp_h5().getAbout_me();
        } else {
            return "";
        }
    }

    public String getChannelName() {
        return channelName;
    }

    public void setAppCertificate(String appCertificate) {
        this.appCertificate = appCertificate;
    }

    /**
     * Writes the same appCertificate field as setAppCertificate, so both setters share one value.
     */
    public void setAppCertificate2(String appCertificate) {
        this.appCertificate = appCertificate;
    }

    public void setOgorqAppId(String ogorqAppId) {
        this.ogorqAppId = ogorqAppId;
    }

    public String getOgorqAppId() {
        return ogorqAppId;
    }
    public void setApiSecret(String apiSecret){
        this.apiSecret=apiSecret;
    }
    /**
     * Same handling as getAboutMe: an empty string when app_h5 or disciple_contribution is
     * missing.
     */
    public String getDiscipleContribution() {
        ConfigBean initData = ConfigBean.getInitData();
        if (initData.getApp_h5() != null && initData.getApp_h5().getDisciple_contribution() != null) {
            return initData.getApp_h5().getDisciple_contribution();
        } else {
            return "";
        }
    }
    public  void  setAppKey(String appKey){
        this.appKey=appKey;
    }
    public  void  setImageDomain(String domain){
        this.imageDomain=domain;
    }
    /**
     * Same handling as getAboutMe, for the invite_friends link.
     */
    public String getInviteFriends() {
        ConfigBean initData = ConfigBean.getInitData();
        if (initData.getApp_h5() != null && initData.getApp_h5().getInvite_friends() != null) {
            return initData.getApp_h5().getInvite_friends();
        } else {
            return "";
        }
    }
    /**
     * Same handling as getAboutMe, for the invite_reg_url link.
     */
    public String getInviteRegUrl() {
        ConfigBean initData = ConfigBean.getInitData();
        if (initData.getApp_h5() != null && initData.getApp_h5().getInvite_reg_url() != null) {
            return initData.getApp_h5().getInvite_reg_url();
        } else {
            return "";
        }
    }
    public  String getApiSecret(){
        return  apiSecret;
    }
    /**
     * Same handling as getAboutMe, for the my_detail link.
     */
    public String getMyDetail() {
        ConfigBean initData = ConfigBean.getInitData();
        if (initData.getApp_h5() != null && initData.getApp_h5().getMy_detail() != null) {
            return initData.getApp_h5().getMy_detail();
        } else {
            return "";
        }
    }
    /**
     * Same handling as getAboutMe, for the my_Level link.
     */
    public String getMyLevel() {
        ConfigBean initData = ConfigBean.getInitData();
        if (initData.getApp_h5() != null && initData.getApp_h5().getMy_Level() != null) {
            return initData.getApp_h5().getMy_Level();
        } else {
            return "";
        }
    }


    /**
     * Same handling as getAboutMe, for the newbie_guide link.
     */
    public String getNewbieGuide() {
        ConfigBean initData = ConfigBean.getInitData();
        if (initData.getApp_h5() != null && initData.getApp_h5().getNewbie_guide() != null) {
            return initData.getApp_h5().getNewbie_guide();
        } else {
            return "";
        }
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Returned as stored, with no unit conversion. It is 0 until set.
     */
    public long getRequestIntervalIsOnLine() {
        return requestIntervalIsOnLine;
    }

    public String getAppKey(){
        return appKey;
    }

    public String getImageDomain(){
        return imageDomain;
    }

    public String getDeviceToken() {
        return this.deviceToken;
    }

    /**
     * Same handling as getAboutMe, for the system_message link.
     */
    public String getSystemMessage() {
        ConfigBean initData = ConfigBean.getInitData();
        if (initData.getApp_h5() != null && initData.getApp_h5().getSystem_message() != null) {
            return initData.getApp_h5().getSystem_message();
        } else {
            return "";
        }
    }

    public String getLiveDomain(){
        return liveDomain;
    }

    public void setAisleName(String aisleName) {
        this.aisleName = aisleName;
    }

    public String getAisleName() {
        return aisleName;
    }

    public String getAppCertificate() {
        return appCertificate;
    }
    /**
     * Returns the same field as getAppCertificate.
     */
    public String getAppCertificate2() {
        return appCertificate;
    }
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public String getGroupId() {
        return groupId;
    }


    /**
     * Sets only these six fields and leaves the rest null. currency is overwritten even when null
     * is passed, which replaces the default.
     */
    public RequestConfig(long requestIntervalIsOnLine, String currency, String ogorqAppId, String appCertificate, String aisleName, String groupId) {
        this.requestIntervalIsOnLine = requestIntervalIsOnLine;
        this.currency = currency;
        this.ogorqAppId = ogorqAppId;
        this.appCertificate = appCertificate;
        this.aisleName = aisleName;
        this.groupId = groupId;
    }

    public void setChannelName(String channelName){
        this.channelName=channelName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPackageName(String packageName){
        this.packageName=packageName;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLiveDomain(String liveDomain){
        this.liveDomain=liveDomain;
    }

    /**
     * Passing null makes the next getInstance build a fresh instance with default values.
     */
    public static void setInstance(RequestConfig instance) {
        RequestConfig.instance = instance;
    }

    /**
     * Always returns 1, whatever the object's state.
     */
    public int getType() {
        return 1;
    }



    public void setRequestIntervalIsOnLine(long requestIntervalIsOnLine) {
        this.requestIntervalIsOnLine = requestIntervalIsOnLine;
    }

    /**
     * Prints only the six constructor fields. Settings such as apiSecret, appKey, domains, channel
     * and device token are left out.
     */
    @Override
    public String toString() {
        return "RequestConfig{" +
                "requestIntervalIsOnLine=" + requestIntervalIsOnLine +
                ", currency='" + currency + '\'' +
                ", ogorqAppId='" + ogorqAppId + '\'' +
                ", AppCertificate='" + appCertificate + '\'' +
                ", aisleName='" + aisleName + '\'' +
                ", groupId='" + groupId + '\'' +
                '}';
    }
}
