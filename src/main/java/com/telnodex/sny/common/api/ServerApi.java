/*
 * Wraps the app's backend endpoints as static calls built on the OkGo HTTP library. Each method
 * opens a GET or POST on a path appended to PropertiesStore.apiUrl and copies its arguments into
 * query or form parameters under the server's key names. It then sets a tag (usually the caller's)
 * and a cache mode, and hands the request to execute along with the caller's callback. Nothing is
 * returned: the result arrives later through that callback. The class keeps no state, so calls may
 * run in any order, and apiUrl is read each time a request is built.
 */
package com.telnodex.sny.common.api;

import static com.telnodex.sny.base.session.PropertiesStore.apiUrl;

import android.util.Log;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.interfaces.ContextStringCallback;
import com.telnodex.sny.json.BaseResultList;
import com.telnodex.sny.json.JsonRequestCheckIsCharging;
import com.telnodex.sny.json.JsonRequestDoBuyPhoto;
import com.telnodex.sny.json.JsonRequestDoCashMoney;
import com.telnodex.sny.json.JsonRequestDoGetVideo;
import com.telnodex.sny.json.JsonRequestDoGetWealthPage;
import com.telnodex.sny.json.JsonRequestDoPrivateChat;
import com.telnodex.sny.json.JsonRequestDoPrivateSendGif;
import com.telnodex.sny.json.JsonRequestDoUploadPrivatePhoto;
import com.telnodex.sny.json.JsonRequestGetConversationUserInfo;
import com.telnodex.sny.json.JsonRequestGetGiftList;
import com.telnodex.sny.json.JsonRequestGetPrivateImg;
import com.telnodex.sny.json.JsonRequestGetUploadSign;
import com.telnodex.sny.json.JsonRequestRecharge;
import com.telnodex.sny.json.JsonRequestSelectPic;
import com.telnodex.sny.json.JsonRequestUserIncomePageInfo;
import com.telnodex.sny.model.AboutUse;
import com.telnodex.sny.model.AddFriendBean;
import com.telnodex.sny.model.BangDanBean;
import com.telnodex.sny.model.BeanId;
import com.telnodex.sny.model.BeautySetBean;
import com.telnodex.sny.model.CancelDetailBean;
import com.telnodex.sny.model.ChooseCityBean;
import com.telnodex.sny.model.CityBean;
import com.telnodex.sny.model.ConfigBean;
import com.telnodex.sny.model.IDCheckFailBean;
import com.telnodex.sny.model.ImageBean;
import com.telnodex.sny.model.InComeBean;
import com.telnodex.sny.model.InviteCodeBean;
import com.telnodex.sny.model.InviteIncomeBean;
import com.telnodex.sny.model.InviteUserCount;
import com.telnodex.sny.model.InviteUsersBean;
import com.telnodex.sny.model.LockBean;
import com.telnodex.sny.model.MyAlbumBean;
import com.telnodex.sny.model.MyCoinDetailBean;
import com.telnodex.sny.model.MyFriendsListBean;
import com.telnodex.sny.model.MyOrderStatistics;
import com.telnodex.sny.model.MyVideoBean;
import com.telnodex.sny.model.NavigationBean;
import com.telnodex.sny.model.OrderBean;
import com.telnodex.sny.model.PayAlbumBean;
import com.telnodex.sny.model.PriceBean;
import com.telnodex.sny.model.ProvinceBean;
import com.telnodex.sny.model.QuickChatPrice;
import com.telnodex.sny.model.RechargeRecordBean;
import com.telnodex.sny.model.RecommendBean;
import com.telnodex.sny.model.ReportBean;
import com.telnodex.sny.model.RewardAbstractBean;
import com.telnodex.sny.model.RewardImgBean;
import com.telnodex.sny.model.RewardList;
import com.telnodex.sny.model.RquestCallVideoData;
import com.telnodex.sny.model.SearchResultBean;
import com.telnodex.sny.model.SendInviteBean;
import com.telnodex.sny.model.ServiceList;
import com.telnodex.sny.model.SkillBean;
import com.telnodex.sny.model.SkillDetailBean;
import com.telnodex.sny.model.SkillDetailsBean;
import com.telnodex.sny.model.SkillPriceBean;
import com.telnodex.sny.model.SysMessageBean;
import com.telnodex.sny.model.TalkListBean;
import com.telnodex.sny.model.TargetUserBean;
import com.telnodex.sny.model.TaskHallBean;
import com.telnodex.sny.model.UpImageBean;
import com.telnodex.sny.model.UpVideoBean;
import com.telnodex.sny.model.UserAssessBean;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.model.UserPerfectInfoBean;
import com.telnodex.sny.model.UserRewardBean;
import com.telnodex.sny.model.UserSetListBean;
import com.telnodex.sny.model.VedioCheckFailBean;
import com.telnodex.sny.model.VideoBean;
import com.telnodex.sny.model.VideoCallBean;
import com.telnodex.sny.model.VideoEndBean;
import com.telnodex.sny.model.WeChatPayBean;
import com.telnodex.sny.model.WeiChatStringBean;
import com.telnodex.sny.model.WithdrawRecordBean;
import com.telnodex.sny.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

/**
 * Holds only static methods and no fields. The server sees the parameter key strings, not the Java
 * argument names, and several methods rename arguments on the way out. Read the key mapping, not
 * the signature, before changing what a call sends.
 */
public class ServerApi {

    /**
     * Because this is a GET, userId, token and the free-text content all travel in the URL query
     * string, which OkGo URL-encodes. Long content therefore lengthens the URL. The reply is
     * expected as a BaseResult wrapping a BeanId.
     */
    public static void upAbstract(Object tag, String userId, String token, String content, BaseResultCallback<BaseResult<BeanId>> baseResultBeanCallback) {
        GetRequest getRequest = OkGo.get(apiUrl + "/user_api/up_abstract");
        getRequest.params("user_id", userId);
        getRequest.params("token", token);
        getRequest.params("content", content);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.DEFAULT);
        getRequest.execute(baseResultBeanCallback);
    }



    /**
     * Submits the chosen appraisal template ids for a call channel. The ids are collected in their
     * own HttpParams because put with a false third argument appends instead of replacing. For
     * example, ["3","7"] becomes template_id[]=3&template_id[]=7. An empty list sends no
     * template_id[] key, and a null list throws in the for-each loop before any request exists.
     */
    public static void getAppraise(Object tag, String userId, String token, List<String> templateId,String channelId, BaseResultCallback<BaseResult<List<UserAssessBean>>>baseResultCallback) {
        HttpParams params = new HttpParams();
        for (String id:templateId){
            params.put("template_id[]", id, false);
        }
        GetRequest getRequest=OkGo.get(apiUrl+"/video_call_api/appraise");
        getRequest.params("user_id",userId);
        getRequest.params("token",token);
        getRequest.params("channel_id",channelId);
        // The prepared HttpParams is merged in one step, which keeps every appended template id.
        // Calling getRequest.params("template_id[]", id) inside the loop would use the replacing
        // default and leave only the last id.
        getRequest.params(params);
        getRequest.tag(tag);
        // NO_CACHE means OkGo neither reads nor stores a cached copy, so each submission reaches
        // the server.
        getRequest.cacheMode(CacheMode.NO_CACHE);
        getRequest.execute(baseResultCallback);
    }



    /**
     * Fetches appraisal templates for an int type. OkGo turns the int into its decimal text, so
     * type 2 goes out as type=2. NO_CACHE keeps the template list current on every call.
     */
    public static void getAppraiseTemplate(Object tag, String userId, String token, int type, BaseResultCallback<BaseResult<List<UserAssessBean>>> baseResultCallback) {
        GetRequest getRequest=OkGo.get(apiUrl+"/video_call_api/appraise_template");
        getRequest.params("user_id",userId);
        getRequest.params("token",token);
        getRequest.params("type",type);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.NO_CACHE);
        getRequest.execute(baseResultCallback);
    }


    //会员中心-----微信余额
    public static void getWeChatCoinList(Object tag, String userId, String token, BaseResultCallback<BaseResult<WeChatPayBean>> weChatPayBeanBaseResultCallback) {
        // Sends only the credential pair as query parameters. DEFAULT is OkGo's standard mode,
        // which leaves any reuse of the answer to HTTP cache headers rather than to a local copy.
        GetRequest getRequest=OkGo.get(apiUrl+"/personal_api/weichat_coin_list");
        getRequest.params("user_id",userId);
        getRequest.params("token",token);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.DEFAULT);
        getRequest.execute(weChatPayBeanBaseResultCallback);

    }

    //会员中心-----微信支付
    public static void payWeChat(Object tag, String userId, String token, String ToUserId, BaseResultCallback<BaseResult<Object>> baseResultBeanCallback) {
        // ToUserId goes out under to_user_id. The reply type is BaseResult<Object>, so no specific
        // model is mapped for the payload.
        GetRequest getRequest=OkGo.get(apiUrl+"/personal_api/pay_weichat");
        getRequest.params("user_id",userId);
        getRequest.params("token",token);
        getRequest.params("to_user_id",ToUserId);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.DEFAULT);
        getRequest.execute(baseResultBeanCallback);

    }
//--------------------------------------任务大厅-----------------------------------------

    public static void getTaskHallCancelDetail(Object tag, String userId, String token, BaseResultCallback<BaseResult<CancelDetailBean>>baseResultCallback) {
        // Posts just the credentials. The reply is read as a single CancelDetailBean.
        PostRequest request=OkGo.post(apiUrl+"/task_hall_api/cancel_detail");
        request.params("user_id",userId);
        request.params("token",token);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Sends no user id, token or other parameter, so the price lookup does not depend on who is
     * asking. The reply is one QuickChatPrice.
     */
    public static void getQuickChatPrice(Object tag, BaseResultCallback<BaseResult<QuickChatPrice>>baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/task_hall_api/price");
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * POST counterpart of getTaskHallSkillList. That method always sends type over GET with
     * NO_CACHE, while this one posts with DEFAULT cache mode and can leave filters out entirely.
     */
    public static void filterTaskHallSkills(Object tag, String userId, String token, String type, String cityId, BaseResultCallback<BaseResult<List<SkillBean>>>baseResultCallback) {
        HttpParams params=new HttpParams();
        params.put("user_id",userId);
        params.put("token",token);
        // Optional keys are added only when StringUtils.isNotEmpty passes. Note the server keys: cityId
        // travels as "type" and type as "id".
        if (StringUtils.isNotEmpty(cityId))
            params.put("type",cityId);
        if (StringUtils.isNotEmpty(type))
            params.put("id",type);
        // The request is built only after the optional keys are settled, so the merged params hold
        // exactly the keys decided above.
        PostRequest request=OkGo.post(apiUrl+"/task_hall_api/skill_list");
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * The credentials go through an HttpParams that is then merged. This produces the same form as
     * setting them on the request directly. The counts come back as a SearchResultBean.
     */
    public static void getTaskHallOrderCount(Object tag, String userId, String token, BaseResultCallback<BaseResult<SearchResultBean>>baseResultCallback) {
        HttpParams params=new HttpParams();
        params.put("user_id",userId);
        params.put("token",token);
        PostRequest request=OkGo.post(apiUrl+"/task_hall_api/order_count");
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * The caller's taskId goes out under the generic key id. The reply is one TaskHallBean.
     */
    public static void getTaskHallDetails(Object tag, String userId, String token, String taskId, BaseResultCallback<BaseResult<TaskHallBean>>baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/task_hall_api/details");
        request.params("user_id",userId);
        request.params("token",token);
        request.params("id",taskId);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Looks up the users attached to task id. The reply is a single InviteUsersBean, not a list.
     */
    public static void getTaskHallUserList(Object tag, String userId, String token, String id, BaseResultCallback<BaseResult<InviteUsersBean>>baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/task_hall_api/user_list");
        request.params("user_id",userId);
        request.params("token",token);
        request.params("id",id);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Always sends type, even when it is blank. NO_CACHE on a GET makes every call reach the
     * server. Use filterTaskHallSkills when empty filters should be omitted instead.
     */
    public static void getTaskHallSkillList(Object tag, String userId, String token, String type, BaseResultCallback<BaseResult<List<SkillBean>>>baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/task_hall_api/skill_list");
        request.params("user_id",userId);
        request.params("token",token);
        request.params("type",type);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Builds the task hall search. typeList, skillList and sexList each become a repeated array
     * key through put(..., false), which appends. For example, typeList ["1","2"] and sexList
     * ["0"] yield type[]=1, type[]=2 and sex[]=0. An empty list adds nothing, and a null list
     * throws a NullPointerException in its loop.
     */
    public static void getTaskHallList(Object tag, String userId, String token, int page, String orderType, List<String>typeList, List<String>skillList, String minNormal, String maxNormal, String minLow, String maxHigh , String status, String cityId, List<String>sexList, BaseResultCallback<BaseResult<List<TaskHallBean>>>baseResultCallback) {
        HttpParams params=new HttpParams();
        // orderType is sent as "id" only when StringUtils.isNotEmpty passes. Every other key below is always
        // sent, even when empty.
        if (StringUtils.isNotEmpty(orderType))
        params.put("id",orderType);
        params.put("user_id",userId);
        params.put("token",token);
        params.put("page",page);
        // Each element is appended rather than replacing the previous one. Without the false flag
        // only the last type would survive.
        for (String type:typeList){
            params.put("type[]",type,false);
        }
        for (String skillId:skillList){
            params.put("skill[]",skillId,false);
        }
        // The four price bounds map in order: minNormal to min_coin, maxNormal to max_coin, minLow
        // to reality_min_coin and maxHigh to reality_max_coin. A blank bound is still sent, as an
        // empty value.
        params.put("min_coin",minNormal);
        params.put("max_coin",maxNormal);
        params.put("reality_min_coin",minLow);
        params.put("reality_max_coin",maxHigh);
        // status and city are passed through as given, with no emptiness check, unlike orderType
        // above.
        params.put("status",status);
        params.put("city",cityId);
        for (String sex:sexList){
            params.put("sex[]",sex,false);
        }
        // The POST is created only after every filter is collected. The whole HttpParams is then
        // merged in one call, so the arrays keep their repeated entries.
        PostRequest request=OkGo.post(apiUrl+"/task_hall_api/index");
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Posts an int type with the credentials. The reply is read as a SendInviteBean, the same
     * model the tryst-creation calls return.
     */
    public static void addTaskHallInvitation(Object tag, String userId, String token, int type, BaseResultCallback<BaseResult<SendInviteBean>>baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/task_hall_api/add_invitation");
        request.params("user_id",userId);
        request.params("token",token);
        request.params("type",type);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Same endpoint and form as addRealityTryst, plus user_type taken from type. The tag argument
     * here is named doRealityTest but is used only as the request tag. money goes out as coin and
     * the int number as count, so number 3 becomes count=3.
     */
    public static void addRealityTrystWithType(Object doRealityTest, String userId, String token, String money, String sex, int number, String cityId, String address, String startTimeStr, String endTimeStr, String teamContent, String skillId, String type, BaseResultCallback<BaseResult<SendInviteBean>>baseResultCallback) {
        HttpParams params=new HttpParams();
        params.put("user_id",userId);
        params.put("token",token);
        params.put("coin",money);
        params.put("sex",sex);
        params.put("count",number);
        params.put("city",cityId);
        params.put("address",address);
        params.put("start_time",startTimeStr);
        params.put("end_time",endTimeStr);
        params.put("content",teamContent);
        params.put("skill_id",skillId);
        params.put("user_type",type);
        PostRequest request=OkGo.post(apiUrl+"/reality_tryst_api/add");
        request.params(params);
        request.tag(doRealityTest);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Creates a reality tryst without user_type. The start and end times are forwarded as the
     * caller's strings with no parsing or checks, so the caller decides their format.
     */
    public static void addRealityTryst(Object tag, String userId, String token, String coin, String sex, int count, String cityId, String address, String startTime, String endTime, String content, String skillId, BaseResultCallback<BaseResult<SendInviteBean>>baseResultCallback) {
        HttpParams params=new HttpParams();
        params.put("user_id",userId);
        params.put("token",token);
        params.put("coin",coin);
        params.put("sex",sex);
        params.put("count",count);
        params.put("city",cityId);
        params.put("address",address);
        params.put("start_time",startTime);
        params.put("end_time",endTime);
        params.put("content",content);
        params.put("skill_id",skillId);
        PostRequest request=OkGo.post(apiUrl+"/reality_tryst_api/add");
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Minimal video tryst form: coin, sex and user_type only. addVideoTrystByParams posts to the
     * same path with skill_id and city_id added.
     */
    public static void addVideoTryst(Object tag, String userId, String token, String money, String sex, int type, BaseResultCallback<BaseResult<SendInviteBean>>baseResultCallback) {
        HttpParams params=new HttpParams();
        params.put("user_id",userId);
        params.put("token",token);
        params.put("coin",money);
        params.put("sex",sex);
        params.put("user_type",type);
        PostRequest request=OkGo.post(apiUrl+"/video_tryst_api/add");
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Extends addVideoTryst with a skill and a city. Note that the city goes out as city_id here,
     * whereas the reality tryst calls use the key city.
     */
    public static void addVideoTrystByParams(Object tag, String userId, String token, String money, String sex, String skillId, int type, String cityId, BaseResultCallback<BaseResult<SendInviteBean>>baseResultCallback) {
        HttpParams params=new HttpParams();
        params.put("user_id",userId);
        params.put("token",token);
        params.put("coin",money);
        params.put("sex",sex);
        params.put("skill_id",skillId);//需求用户技能id
        params.put("user_type",type);
        params.put("city_id",cityId);
        PostRequest request=OkGo.post(apiUrl+"/video_tryst_api/add");
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Voice counterpart of addVideoTryst. The form keys are identical and only the voice_tryst_api
     * path differs.
     */
    public static void addVoiceTryst(Object tag, String userId, String token, String money, String sex, int type, BaseResultCallback<BaseResult<SendInviteBean>>baseResultCallback) {
        HttpParams params=new HttpParams();
        params.put("user_id",userId);
        params.put("token",token);
        params.put("coin",money);
        params.put("sex",sex);
        params.put("user_type",type);
        PostRequest request=OkGo.post(apiUrl+"/voice_tryst_api/add");
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Voice counterpart of addVideoTrystByParams, sending the same seven keys to
     * voice_tryst_api/add.
     */
    public static void addVoiceTrystWithCity(Object tag, String userId, String token, String money, String sex, String skillId, int type, String cityId, BaseResultCallback<BaseResult<SendInviteBean>>baseResultCallback) {
        HttpParams params=new HttpParams();
        params.put("user_id",userId);
        params.put("token",token);
        params.put("coin",money);
        params.put("sex",sex);
        params.put("skill_id",skillId);//需求用户技能id
        params.put("user_type",type);
        params.put("city_id",cityId);
        PostRequest request=OkGo.post(apiUrl+"/voice_tryst_api/add");
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    //视频接单选择用户
    public static void choseVideoTrystUser(Object tag, String userId, String token, String chooseUserId, String trystId, BaseResultCallback<BaseResult<SendInviteBean>>baseResultCallback) {
        // chooseUserId becomes to_user_id and trystId becomes id. choseVoiceTrystUser uses the
        // same two keys on the voice path.
        HttpParams params=new HttpParams();
        params.put("user_id",userId);
        params.put("token",token);
        params.put("to_user_id",chooseUserId);
        params.put("id",trystId);
        PostRequest request=OkGo.post(apiUrl+"/video_tryst_api/choice_user");
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    //语音接单选择用户
    public static void choseVoiceTrystUser(Object tag, String userId, String token, String chooseUserId, String id, BaseResultCallback<BaseResult<SendInviteBean>>baseResultCallback) {
        // Same form as choseVideoTrystUser, posted to voice_tryst_api. The reply is again a
        // SendInviteBean.
        HttpParams params=new HttpParams();
        params.put("user_id",userId);
        params.put("token",token);
        params.put("to_user_id",chooseUserId);
        params.put("id",id);
        PostRequest request=OkGo.post(apiUrl+"/voice_tryst_api/choice_user");
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    //现实约会选择用户
    public static void choseRealityTrystUser(Object tag, String userId, String token, String chooseId, String id, BaseResultCallback<BaseResult<BeanId>>baseResultCallback) {
        // Unlike the video and voice selections, the chosen user value goes out under the plural
        // key to_user_ids, passed through as one unchanged string. The reply is a BeanId instead
        // of a SendInviteBean.
        HttpParams params=new HttpParams();
        params.put("user_id",userId);
        params.put("token",token);
        params.put("to_user_ids",chooseId);
        params.put("id",id);
        PostRequest request=OkGo.post(apiUrl+"/reality_tryst_api/choice_user");
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Cancels task id and reads a raw BaseResult. cancelTaskHallWithReward posts to the same path
     * with reward_coin added and a BaseResult<String> reply.
     */
    public static void cancelTaskHall(Object tag, String userId, String token, String id, BaseResultCallback<BaseResult>baseResultCallback) {
        HttpParams params=new HttpParams();
        params.put("user_id",userId);
        params.put("token",token);
        params.put("id",id);
        PostRequest request=OkGo.post(apiUrl+"/task_hall_api/cancel");
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Sets each parameter directly on the request instead of going through HttpParams. The
     * resulting form matches cancelTaskHall's, plus reward_coin.
     */
    public static void cancelTaskHallWithReward(Object tag, String userId, String token, String id, String reward_coin, BaseResultCallback<BaseResult<String>>baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/task_hall_api/cancel");
        request.params("user_id",userId);
        request.params("token",token);
        request.params("id",id);
        request.params("reward_coin",reward_coin);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }
    /**
     * Accepts task id. The updated task comes back as a TaskHallBean.
     */
    public static void agreeTaskHall(Object tag, String userId, String token, String id, BaseResultCallback<BaseResult<TaskHallBean>>baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/task_hall_api/agree");
        request.params("user_id",userId);
        request.params("token",token);
        request.params("id",id);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }
//------------------------------------------------------------------------------------------------------------------------------------------------------

    public static void loginWithPassword(Object doLoginByPwd, String phone, String pwd, String deviceToken, String deviceName, BaseResultCallback<BaseResult<UserBean>>baseResultCallback) {
        // Password login as a POST form, so mobile and password go in the body rather than the
        // URL. deviceName is sent as platform, whereas loginByCode always sends the literal
        // android. The tag argument is named doLoginByPwd.
        PostRequest postRequest=OkGo.post(apiUrl+"/login_api/passwordLogin");
        postRequest.params("mobile",phone);
        postRequest.params("password",pwd);
        postRequest.params("device_tokens",deviceToken);
        postRequest.params("platform",deviceName);
        postRequest.tag(doLoginByPwd);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(baseResultCallback);
    }

    /**
     * Fetches the auth_identity_fail record for the user. NO_CACHE means a status that changed on
     * the server is not answered from a stored copy.
     */
    public static void getIdentityCheckFail(Object tag, String userId, String token, BaseResultCallback<BaseResult<IDCheckFailBean>>baseResultCallback) {
        PostRequest postRequest=OkGo.post(apiUrl+"/user_api/auth_identity_fail");
        postRequest.params("user_id",userId);
        postRequest.params("token",token);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.NO_CACHE);
        postRequest.execute(baseResultCallback);
    }

    /**
     * Video-verification twin of getIdentityCheckFail, with the same keys and NO_CACHE. The reply
     * is read as VedioCheckFailBean.
     */
    public static void getVideoCheckFail(Object tag, String userId, String token, BaseResultCallback<BaseResult<VedioCheckFailBean>>baseResultCallback) {
        PostRequest postRequest=OkGo.post(apiUrl+"/user_api/auth_video_fail");
        postRequest.params("user_id",userId);
        postRequest.params("token",token);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.NO_CACHE);
        postRequest.execute(baseResultCallback);
    }

    /**
     * The caller is sent under uid, and the argument named to_uid goes out under the key id, not
     * to_uid. The int type is passed through as type.
     */
    public static void getVideoCall(Object tag,String uid, String token, String to_uid, int type, BaseResultCallback<BaseResult<RquestCallVideoData>> responseBeanCallback){
        GetRequest request=OkGo.get(apiUrl+"/video_call_api/video_call");
        request.params("uid",uid);
        request.params("token",token);
        request.params("type",type);
        request.params("id",to_uid);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(responseBeanCallback);
    }

    /**
     * Answers a call. The channel string is sent as channel next to to_user_id and the int type,
     * and the reply is a raw BaseResult.
     */
    public static void replyVideoCall(Object tag, String uid, String token, String toUserId, String channel, int type, BaseResultCallback<BaseResult> baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/video_call_api/reply_video_call");
        request.params("uid",uid);
        request.params("token",token);
        request.params("to_user_id",toUserId);
        request.params("type",type);
        request.params("channel",channel);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Sends a video_fabulous hit for a channel id, identifying the sender by uid.
     */
    public static void praiseVideoCall(Object tag, String uid, String token, String channelId, BaseResultCallback<BaseResult> baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/video_call_api/video_fabulous");
        request.params("uid",uid);
        request.params("token",token);
        request.params("channel_id",channelId);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Takes a plain OkGo StringCallback, so the response body arrives as unparsed text and the
     * caller must interpret it.
     */
    public static void endVideoCall(Object tag, String uid, String token, String toUserId, StringCallback stringCallback) {
        GetRequest request=OkGo.get(apiUrl+"/video_call_api/end_video_call");
        request.params("uid",uid);
        request.params("token",token);
        request.params("to_user_id",toUserId);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(stringCallback);
    }

    /**
     * Pages through call records by POST. page and type are ints sent as their decimal text, and
     * NO_CACHE keeps every page fresh.
     */
    public static void getVideoCallRecordLog(Object tag, String uid, String token, int page, int type, BaseResultCallback<BaseResult<List<VideoCallBean>>> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/video_call_api/record_log");
        request.params("uid",uid);
        request.params("token",token);
        request.params("page",page);
        request.params("type",type);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }


    /**
     * The lock calls under system_api (get, set, delete, check_code) all use POST with user_id,
     * token and NO_CACHE. This one reads the reply as a LockBean.
     */
    public static void getLock(Object tag,String user_id,String token,BaseResultCallback<BaseResult<LockBean>> responseBeanCallback) {
        PostRequest request=OkGo.post(apiUrl+"/system_api/get_lock");
        request.params("user_id",user_id);
        request.params("token",token);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(responseBeanCallback);
    }

    /**
     * The lock value is forwarded exactly as the caller's string. Any formatting is the caller's
     * responsibility.
     */
    public static void setLock(Object tag, String userId, String token, String lock, BaseResultCallback<BaseResult> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/system_api/set_lock");
        request.params("user_id",userId);
        request.params("token",token);
        request.params("lock",lock);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Removes the lock using only the credentials. The outcome is reported only through the
     * BaseResult wrapper.
     */
    public static void deleteLock(Object tag, String userId, String token, BaseResultCallback<BaseResult> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/system_api/del_lock");
        request.params("user_id",userId);
        request.params("token",token);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Posts a code for checking on the server side. Success or failure is visible only in the
     * returned BaseResult.
     */
    public static void checkCode(Object tag, String userId, String token, String code, BaseResultCallback<BaseResult> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/system_api/check_code");
        request.params("user_id",userId);
        request.params("token",token);
        request.params("code",code);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * The callback's type argument is JsonRequestDoGetWealthPage itself, not a BaseResult wrapper
     * as most calls here use.
     */
    public static void getWealthPageInfo(Object tag, String uid, String token, BaseResultCallback<JsonRequestDoGetWealthPage> responseBeanCallback) {
        GetRequest request=OkGo.get(apiUrl+"/page_data_api/get_wealth_page_info");
        request.params("uid",uid);
        request.params("token",token);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(responseBeanCallback);
    }


    /**
     * GETs an upload signature for the short video API. The tag argument is named doSelectPhoto
     * and is used only as the request tag.
     */
    public static void getUploadSign(Object doSelectPhoto, String uid, String token, BaseResultCallback<JsonRequestGetUploadSign> responseBeanCallback) {
        GetRequest request=OkGo.get(apiUrl+"/short_video_api/get_upload_sign");
        request.params("uid",uid);
        request.params("token",token);
        request.tag(doSelectPhoto);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(responseBeanCallback);
    }



    /**
     * Video call order statistics by POST. The reply shares MyOrderStatistics with
     * getRealityOrderStatistics.
     */
    public static void getVideoCallOrderStatistics(Object tag, String userId, String token, BaseResultCallback<BaseResult<MyOrderStatistics>> responseBeanCallback) {
        PostRequest request=OkGo.post(apiUrl+"/video_call_api/my_order_statistics");
        request.params("user_id",userId);
        request.params("token",token);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(responseBeanCallback);
    }

    /**
     * status goes out as status and takeType under type. page is a String here, so the caller
     * supplies its text, e.g. "1".
     */
    public static void getRealityOrderList(Object tag, String userId, String token, String status, String takeType, String page, BaseResultCallback<BaseResult<List<OrderBean>>> baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/reality_tryst_api/order_list");
        request.params("user_id", userId);
        request.params("token", token);
        request.params("status",status);
        request.params("type",takeType);
        request.params("page", page);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * orderId goes out under id by POST. The reply is a single OrderBean.
     */
    public static void getRealityOrderDetail(Object tag, String userId, String token, String orderId, BaseResultCallback<BaseResult<OrderBean>> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/reality_tryst_api/order_detail");
        request.params("user_id", userId);
        request.params("token", token);
        request.params("id",orderId);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Completes an order by GET. finishRealityOrder and cancelRealityOrder send the same three
     * keys and differ only in path.
     */
    public static void finishRealityOrder(Object tag, String userId, String token, String orderId, BaseResultCallback<BaseResult> baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/reality_tryst_api/finish_order");
        request.params("user_id", userId);
        request.params("token", token);
        request.params("id",orderId);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Cancels an order by GET with the same user_id, token and id keys as finishRealityOrder.
     */
    public static void cancelRealityOrder(Object tag, String userId, String token, String orderId, BaseResultCallback<BaseResult> baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/reality_tryst_api/cancel_order");
        request.params("user_id", userId);
        request.params("token", token);
        request.params("id",orderId);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Attaches evidence images under numbered keys built from list positions, so three files
     * become img0, img1 and img2. Because File values are present, OkGo sends this POST as
     * multipart. fileList must not be null since size() is called on it. An empty list sends only
     * the text fields.
     */
    public static void complainRealityOrder(Object tag, String userId, String token, String orderId, String content, List<File> fileList, BaseResultCallback<BaseResult> baseResultCallback) {
        HttpParams params=new HttpParams();
        if (fileList.size()>0){
            for (int i=0;i<fileList.size();i++){
                // The index i supplies the suffix. Reordering fileList changes which file the
                // server sees under each key.
                params.put("img"+i,fileList.get(i));
            }
        }
        PostRequest request=OkGo.post(apiUrl+"/reality_tryst_api/complaint_order");
        request.params("user_id", userId);
        request.params("token", token);
        request.params(params);
        request.params("content",content);
        request.params("id",orderId);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Pages the user's own video album by POST with NO_CACHE, reading a list of MyVideoBean.
     */
    public static void getMyVideoAlbum(Object tag, String userId, String token, int page, BaseResultCallback<BaseResult<List<MyVideoBean>>> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/album_api/my_video_album");
        request.params("user_id", userId);
        request.params("token", token);
        request.params("page",page);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }



    /**
     * Lists the user's skills by GET with NO_CACHE, so edits made elsewhere show on the next call.
     */
    public static void getUserSkills(Object tag, String userId, String token, BaseResultCallback<BaseResult<List<SkillBean>>> baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/skill_user_api/index");
        request.params("user_id", userId);
        request.params("token", token);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }


    /**
     * Fetches one skill of the user by skill_id. The reply is a SkillDetailsBean, not the
     * SkillDetailBean that getSkillDetail returns.
     */
    public static void getUserSkillDetails(Object tag, String userId, String token, String skillId, BaseResultCallback<BaseResult<SkillDetailsBean>> baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/skill_user_api/details");
        request.params("user_id", userId);
        request.params("token", token);
        request.params("skill_id",skillId);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Posts a new int status for a skill. Unlike most user calls here, it sends no token.
     */
    public static void updateUserSkillStatus(Object tag, String userId, String skillId, int status, BaseResultCallback<BaseResult> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/skill_user_api/update");
        request.params("user_id", userId);
        request.params("skill_id",skillId);
        request.params("status",status);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Besides fetching the skill catalogue, this logs the full request URL at error level before
     * the request is executed.
     */
    public static void getSkillList(Object tag, String userId, String token, BaseResultCallback<BaseResult<List<ServiceList>>> baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/skill_api/index");
        request.params("user_id", userId);
        request.params("token", token);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        Log.e("获取列表",apiUrl+"/skill_api/index");
        request.execute(baseResultCallback);
    }

    /**
     * Deletes a user skill by GET without a token. deleteUserSkillWithResult hits the same path
     * with the token added and a BaseResult<String> reply.
     */
    public static void deleteUserSkill(Object tag, String userId, String skillId, BaseResultCallback<BaseResult> baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/skill_user_api/delete");
        request.params("user_id", userId);
        request.params("skill_id",skillId);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Same path as deleteUserSkill, but it also sends the token.
     */
    public static void deleteUserSkillWithResult(Object tag, String userId, String token, String skillId, BaseResultCallback<BaseResult<String>> baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/skill_user_api/delete");
        request.params("user_id", userId);
        request.params("token",token);
        request.params("skill_id",skillId);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }


    /**
     * Creates a skill by GET with a coin price and reads the answer as unparsed text.
     * createSkillWithPhotos posts a richer form to the same skill_user_api/create path.
     */
    public static void createUserSkill(Object tag, String userId, String skillId, String coin, String token, StringCallback stringCallback) {
        GetRequest request=OkGo.get(apiUrl+"/skill_user_api/create");
        request.params("user_id",userId);
        request.params("skill_id",skillId);
        request.params("coin",coin);
        request.params("token",token);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(stringCallback);

    }


    /**
     * The argument order here puts token before userId. Passing them the other way round would
     * swap the two keys on the wire.
     */
    public static void getUserSetList(Object tag, String token, String userId, BaseResultCallback<BaseResult<UserSetListBean>> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/user_api/user_set_list");
        request.params("token",token);
        request.params("user_id",userId);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Also takes token before userId. The value n goes out under data, alongside the setting name.
     */
    public static void updateUserSet(Object tag, String token, String userId, String name, String n, BaseResultCallback<BaseResult> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/user_api/user_set_update");
        request.params("token",token);
        request.params("user_id",userId);
        request.params("name",name);
        request.params("data",n);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }


    /**
     * The reply wrapper here is BaseResultList<UserBean>, which is a different type from
     * BaseResult<List<...>>.
     */
    public static void getBlackList(Object tag, String uid, String token, int page, BaseResultCallback<BaseResultList<UserBean>> baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/page_data_api/black_list");
        request.params("uid", uid);
        request.params("token",token);
        request.params("page", page);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Blocks to_user_id for uid by GET. The reply is a raw BaseResult.
     */
    public static void blackUser(Object tag, String uid, String token, String toUserId, BaseResultCallback<BaseResult> baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/personal_api/black_user");
        request.params("uid", uid);
        request.params("token",token);
        request.params("to_user_id", toUserId);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Coin history identifies the user under uid. getConsumptionDetails and getProfitDetails send
     * the same value under user_id instead.
     */
    public static void getCoinDetails(Object tag, String uid, String token, int page, BaseResultCallback<BaseResult<List<MyCoinDetailBean>>>baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/detail_api/coin");
        request.params("uid", uid);
        request.params("token",token);
        request.params("page", page);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Needs no credentials, only skill_id. NO_CACHE keeps the detail current.
     */
    public static void getSkillDetail(Object tag, String skillId, BaseResultCallback<BaseResult<SkillDetailBean>>baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/skill_api/details");
        request.params("skill_id",skillId);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Lists the price options for one skill as SkillPriceBean items. No credentials are sent.
     */
    public static void getSkillPrices(Object tag, String skillId, BaseResultCallback<BaseResult<List<SkillPriceBean>>>baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/skill_api/coin");
        request.params("skill_id",skillId);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * The reality price options come back as a list of Integer, whereas getOnlineCoins reads its
     * options as strings.
     */
    public static void getRealityCoins(Object tag, BaseResultCallback<BaseResult<List<Integer>>>baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/app_api/reality_coin");
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Parameterless GET whose options are read as List<String>.
     */
    public static void getOnlineCoins(Object tag, BaseResultCallback<BaseResult<List<String>>>baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/app_api/online_coin");
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * The argument is named uid but is sent under user_id. The list is paged by an int page.
     */
    public static void getConsumptionDetails(Object tag, String uid, String token, int page, BaseResultCallback<BaseResult<List<MyCoinDetailBean>>> baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/detail_api/consumption");
        request.params("user_id", uid);
        request.params("token",token);
        request.params("page", page);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Same shape as getConsumptionDetails on the detail_api/profit path.
     */
    public static void getProfitDetails(Object tag, String uid, String token, int page, BaseResultCallback<BaseResult<List<MyCoinDetailBean>>> baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/detail_api/profit");
        request.params("user_id", uid);
        request.params("token",token);
        request.params("page", page);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * The argument named page is sent under the key type, not page. The reply is a list of
     * InviteIncomeBean.
     */
    public static void getRewardList(Object tag, String uid, String token, String page, BaseResultCallback<BaseResult<List<InviteIncomeBean>>> baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/user_api/reward_list");
        request.params("user_id", uid);
        request.params("token",token);
        request.params("type", page);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Paged by an int. The reply is one RewardList object rather than a list of beans.
     */
    public static void getRewardDetailList(Object tag, String userId, String token, int page, BaseResultCallback<BaseResult<RewardList>> baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/detail_api/reward_list");
        request.params("user_id", userId);
        request.params("token",token);
        request.params("page", page);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }


    /**
     * Fans are fetched by GET, while getFollowList posts the same three keys.
     */
    public static void getFansList(Object tag, String uid, String token, int page, BaseResultCallback<BaseResult<List<MyFriendsListBean>>>baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/user_api/get_fans_list");
        request.params("uid", uid);
        request.params("token",token);
        request.params("page", page);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }
    /**
     * POST counterpart in form to getFansList, reading the same MyFriendsListBean list.
     */
    public static void getFollowList(Object tag, String uid, String token, int page, BaseResultCallback<BaseResult<List<MyFriendsListBean>>>baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/user_api/get_follow_list");
        request.params("uid", uid);
        request.params("token",token);
        request.params("page", page);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Credentials-only GET returning one InviteUserCount.
     */
    public static void getInviteUserCount(Object tag, String userId, String token, BaseResultCallback<BaseResult<InviteUserCount>>baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/user_api/invite_user_count");
        request.params("user_id",userId);
        request.params("token",token);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }


    /**
     * Credentials-only GET returning the user's InviteCodeBean.
     */
    public static void getInviteCode(Object tag, String userId, String token, BaseResultCallback<BaseResult<InviteCodeBean>>baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/user_api/get_invitecode");
        request.params("user_id", userId);
        request.params("token",token);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * The local variable is named postRequest, but the call is a GET. channelId selects which
     * call's end info is returned.
     */
    public static void getVideoCallEndInfo(Object tag, String uid, String token, String channelId, BaseResultCallback<BaseResult<VideoEndBean>>baseResultCallback) {
        GetRequest postRequest=OkGo.get(apiUrl+"/video_call_api/get_video_call_end_info");
        postRequest.params("uid", uid);
        postRequest.params("token",token);
        postRequest.params("channel_id",channelId);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(baseResultCallback);
    }

    /**
     * User center info by GET, with the user identified by uid.
     */
    public static void getUserCenterInfo(Object tag, String uid, String token, BaseResultCallback<BaseResult<UserBean>>baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/user_api/get_user_center_info");
        request.params("uid", uid);
        request.params("token",token);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * The system message list uses the BaseResultList wrapper, like getBlackList and
     * getReportTypes.
     */
    public static void getSystemMessages(Object tag, String uid, String token, BaseResultCallback<BaseResultList<SysMessageBean>>baseResultCallback) {
        GetRequest getRequest=OkGo.get(apiUrl+"/system_message_api/get_system_message");
        getRequest.params("uid", uid);
        getRequest.params("token",token);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.DEFAULT);
        getRequest.execute(baseResultCallback);
    }

    /**
     * Reality-order counterpart of getVideoCallOrderStatistics, with the same keys and reply
     * model.
     */
    public static void getRealityOrderStatistics(Object tag, String userId, String token, BaseResultCallback<BaseResult<MyOrderStatistics>>baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/reality_tryst_api/my_order_statistics");
        request.params("user_id", userId);
        request.params("token",token);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    //获取用户提现列表
    public static void getCashList(Object tag, String userId, String token, int page, BaseResultCallback<BaseResult<List<WithdrawRecordBean>>>baseResultCallback) {
        // Withdrawal records are paged with NO_CACHE, so each page reflects the server's current
        // state.
        PostRequest request=OkGo.post(apiUrl+"/user_api/cash_list");
        request.params("user_id",userId);
        request.params("token",token);
        request.params("page",page);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Parameterless GET for the full city list.
     */
    public static void getCities(Object tag, BaseResultCallback<BaseResult<List<CityBean>>>baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/city_api/city_list");
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Parameterless GET for the hot city list, read as ChooseCityBean items rather than CityBean.
     */
    public static void getHotCities(Object tag, BaseResultCallback<BaseResult<List<ChooseCityBean>>>baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/city_api/hot");
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Posts only a type string to city_api/new_province. NO_CACHE means every call refetches.
     */
    public static void getProvinces(Object tag, String type, BaseResultCallback<BaseResult<List<ProvinceBean>>> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/city_api/new_province");
        request.params("type",type);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }



    //获取用户详细信息
    public static void getUserPerfectInfo(Object tag, String userId, String token, BaseResultCallback<BaseResult<UserPerfectInfoBean>>baseResultCallback) {
        // Posts the credentials and reads one UserPerfectInfoBean.
        PostRequest postRequest=OkGo.post(apiUrl+"/user_api/user_perfect_info");
        postRequest.params("user_id", userId);
        postRequest.params("token",token);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(baseResultCallback);
    }

    /**
     * The only call here that uses FIRST_CACHE_THEN_REQUEST. OkGo can hand back a stored copy of
     * this feed before the network answer, so the callback may see a cached result and then a
     * fresh one per call. lat and lng are forwarded as strings, and orderType travels as
     * near_type.
     */
    public static void getIndexVideos(Object tag, String userId, String token, String type, String locationCode, String lat, String lng, String orderType, int page, BaseResultCallback<BaseResult<List<VideoBean>>>baseResultCallback) {
        HttpParams params=new HttpParams();
        params.put("uid",userId);
        params.put("token",token);
        params.put("type",type);
        params.put("lat",lat);
        params.put("lng",lng);
        params.put("near_type",orderType);
        params.put("page",page);
        // city_id is added only when locationCode passes StringUtils.isNotEmpty. The other filters are
        // always sent.
        if ( StringUtils.isNotEmpty(locationCode))
        params.put("city_id",locationCode);
        // Created after the optional city_id decision, so the merged params hold exactly the keys
        // chosen above.
        PostRequest postRequest=OkGo.post(apiUrl+"/index_api/index");
        postRequest.params(params);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        postRequest.execute(baseResultCallback);
    }

    /**
     * selData is sent as one string under sel_data, so its inner format is set by the caller. The
     * reply is paged RecommendBean items.
     */
    public static void selectUsers(Object tag, String userId, String token, String selData, int page, BaseResultCallback<BaseResult<List<RecommendBean>>> baseResultCallback) {
        PostRequest postRequest=OkGo.post(apiUrl+"/index_api/sel_user");
        postRequest.tag(tag);
        postRequest.params("user_id",userId);
        postRequest.params("token",token);
        postRequest.params("sel_data",selData);
        postRequest.params("page",page);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(baseResultCallback);
    }

    //获取奖励列表
    public static void getRewardAbstract(Object tag, String userId, String token, BaseResultCallback<BaseResult<List<RewardAbstractBean>>>baseResultCallback) {
        // Credentials-only GET for the RewardAbstractBean list.
        GetRequest getRequest=OkGo.get(apiUrl+"/user_api/reward_abstract");
        getRequest.params("user_id",userId);
        getRequest.params("token",token);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.DEFAULT);
        getRequest.execute(baseResultCallback);
    }

    /**
     * Credentials-only GET for the user's RewardImgBean list. getRewardImgLibrary reads the same
     * model from a different path.
     */
    public static void getRewardImg(Object tag, String userId, String token, BaseResultCallback<BaseResult<List<RewardImgBean>>> baseResultCallback) {
        GetRequest getRequest=OkGo.get(apiUrl+"/user_api/reward_img");
        getRequest.params("user_id",userId);
        getRequest.params("token",token);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.DEFAULT);
        getRequest.execute(baseResultCallback);
    }

    /**
     * Same keys and model as getRewardImg, but on the reward_img_library path.
     */
    public static void getRewardImgLibrary(Object tag, String userId, String token, BaseResultCallback<BaseResult<List<RewardImgBean>>> baseResultCallback) {
        GetRequest getRequest=OkGo.get(apiUrl+"/user_api/reward_img_library");
        getRequest.params("user_id",userId);
        getRequest.params("token",token);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.DEFAULT);
        getRequest.execute(baseResultCallback);
    }

    //修改奖励话术
    public static void updateRewardImg(Object tag, String userId, String token, int mImgId, int stringId, BaseResultCallback<BaseResult>baseResultCallback) {
        // mImgId goes out as img_id and stringId as abstract_id, both as int text.
        GetRequest getRequest=OkGo.get(apiUrl+"/user_api/reward_img_update");
        getRequest.params("user_id",userId);
        getRequest.params("token",token);
        getRequest.params("img_id",mImgId);
        getRequest.params("abstract_id",stringId);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.DEFAULT);
        getRequest.execute(baseResultCallback);
    }




    /**
     * Posts the interests string under tags with no token. Joining several interests into that one
     * string is left to the caller.
     */
    public static void updateUserTags(Object tag, String userId, String interests, BaseResultCallback<BaseResult>baseResultCallback) {
        PostRequest postRequest=OkGo.post(apiUrl+"/user_api/tags");
        postRequest.params("user_id", userId);
        postRequest.params("tags",interests);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(baseResultCallback);
    }



    /**
     * Buys a short video by id, with uid and token in the query string.
     */
    public static void buyVideo(Object tag, String uid, String token, String videoId, BaseResultCallback<BaseResult>baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/short_video_api/buy_video");
        request.params("uid",uid);
        request.params("token",token);
        request.params("video_id",videoId);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

//完善用户信息
    public static void updateUserProfile(Object tag, String uid, String token, String star, String height, String yearOldStr, String name, File avatar, int sex, String weiXinNum, String city_id, List<File> albumFiles, BaseResultCallback<BaseResult>baseResultCallback) {
        // Sends profile fields as a POST with NO_CACHE. star goes out as constellate, yearOldStr
        // as year, name as user_nickname and weiXinNum as weichat. The int sex becomes its decimal
        // text.
        PostRequest request=OkGo.post(apiUrl+"/user_api/update_user_info");
        request.params("uid",uid);
        request.params("token",token);
        request.params("constellate",star);
        request.params("height",height);
        request.params("year",yearOldStr);
        request.params("user_nickname",name);
        request.params("sex",sex);
        request.params("weichat",weiXinNum);
        request.params("city_id", city_id);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);

    }
    /**
     * position is sent as the string num next to user_id, with no token.
     */
    public static void deleteImg(Object tag, String userId, String position, BaseResultCallback<BaseResult>baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/user_api/del_img");
        request.params("user_id", userId);
        request.params("num",position);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
        Log.d("api", "关注用户####doLoveTheUser");

    }

    /**
     * The callback type is JsonRequestDoGetVideo directly. shortVideoId goes out as video_id.
     */
    public static void getVideo(Object tag, String uid, String token, String shortVideoId, BaseResultCallback<JsonRequestDoGetVideo> responseBeanCallback) {
        GetRequest request=OkGo.get(apiUrl+"/short_video_api/get_video");
        request.params("uid",uid);
        request.params("token",token);
        request.params("video_id",shortVideoId);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(responseBeanCallback);

    }

    /**
     * Posts the comment text under comment, so it travels in the form body rather than the URL.
     */
    public static void commentVideo(Object tag, String uid, String token, String videoId, String content, BaseResultCallback<BaseResult>baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/short_video_api/comment_video");
        request.params("uid",uid);
        request.params("token",token);
        request.params("video_id",videoId);
        request.params("comment",content);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Checks a money string with no credentials and reads the answer as unparsed text.
     */
    public static void checkVideoCoin(Object tag, String money, StringCallback stringCallback) {
        GetRequest request=OkGo.get(apiUrl+"/short_video_api/video_coin_check");
        request.params("money",money);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(stringCallback);
    }

    /**
     * Opens a private chat with to_user_id. The whole response maps to JsonRequestDoPrivateChat.
     */
    public static void openPrivateChat(Object tag, String uid, String token, String toUserId, BaseResultCallback<JsonRequestDoPrivateChat> responseBeanCallback) {
        GetRequest request=OkGo.get(apiUrl+"/personal_api/private_chat");
        request.params("uid",uid);
        request.params("token",token);
        request.params("to_user_id",toUserId);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(responseBeanCallback);
    }


    /**
     * Evidence files go out as img0, img1, ... by list index, which makes the POST multipart. Each
     * file's toString is logged at debug level. An empty list sends only the text fields, and
     * fileList must not be null.
     */
    public static void reportUser(Object tag, String uid, String token, String toId, int type, String reason, List<File> fileList, BaseResultCallback<BaseResult> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/user_api/do_report_user");
        request.params("uid",uid);
        request.params("token",token);
        request.params("to_user_id",toId);
        request.params("type",type);
        request.params("content",reason);
        if (fileList.size()!=0){
            for (int i=0;i<fileList.size();i++){
                request.params("img"+i,fileList.get(i));
                Log.d("api","img--->"+i+"####"+fileList.get(i).toString());
            }
        }
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }


    /**
     * The do-not-disturb value is forwarded as the string type. Its meaning is defined by the
     * server.
     */
    public static void setDoNotDisturb(Object tag, String uid, String token, String type, BaseResultCallback<BaseResult> responseBeanCallback) {
        GetRequest request=OkGo.get(apiUrl+"/user_api/request_set_do_not_disturb");
        request.params("uid",uid);
        request.params("token",token);
        request.params("type",type);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(responseBeanCallback);
    }



    /**
     * Removes the binding identified by source for uid, by POST.
     */
    public static void unbindAuth(Object tag, String uid, String token, String source, BaseResultCallback<BaseResult> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/login_api/auth_untie");
        request.params("uid",uid);
        request.params("token",token);
        request.params("source",source);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
        Log.d("api", "关注用户####doLoveTheUser");

    }


    /**
     * Posts only uid and token and reads the reply as unparsed text. NO_CACHE keeps it current.
     */
    public static void editUserInfo(Object tag, String userId, String token, StringCallback stringCallback) {
        PostRequest postRequest=OkGo.post(apiUrl+"/user_api/edit_user_info");
        postRequest.params("uid",userId);
        postRequest.params("token",token);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.NO_CACHE);
        postRequest.execute(stringCallback);
    }

    //词库
    public static void getHobbies(Object tag, StringCallback stringCallback) {
        // Parameterless GET for the hobby word list, read as raw text.
        GetRequest request=OkGo.get(apiUrl+"/recommended_api/hobby");
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(stringCallback);
    }


    //获取系统礼物列表
    public static void getGiftList(Object tag, BaseResultCallback<JsonRequestGetGiftList> baseResultCallback) {
        // Parameterless GET whose whole response maps to JsonRequestGetGiftList.
        GetRequest request=OkGo.get(apiUrl+"/page_data_api/get_gift_list");
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Uploads one image for slot position, with no token. The tag is tag.hashCode()+position, an
     * Integer, not the caller's object. For example, hash 1000 with position 2 gives tag 1002, so
     * cancelling by the original object does not reach this upload. tag must be non-null because
     * hashCode() is called on it.
     */
    public static void uploadImg(Object tag, String userId, int position, File file, StringCallback stringCallback) {
        HttpParams params=new HttpParams();
        params.put("user_id",userId);
        params.put("img",file);
        params.put("num",position);
        PostRequest postRequest=OkGo.post(apiUrl+"/user_api/upload_img");
        postRequest.params(params);
        // The tag is derived from both the caller's tag and the slot, so each slot's upload
        // carries its own tag value.
        postRequest.tag(tag.hashCode()+position);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(stringCallback);
    }



    /**
     * page is turned into text with page+"" before being added, so 3 goes out as "3", the same
     * text the int overload would send.
     */
    public static void getGifts(Object tag, String userId, int page, StringCallback stringCallback) {
        GetRequest request=OkGo.get(apiUrl+"/user_api/gift");
        request.tag(tag);
        request.params("user_id",userId);
        request.params("page",page+"");
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(stringCallback);
    }

    /**
     * Mirrors getGifts on the visitor path, including the page+"" conversion.
     */
    public static void getVisitors(Object tag, String userId, int page, StringCallback stringCallback) {
        GetRequest request=OkGo.get(apiUrl+"/user_api/visitor");
        request.tag(tag);
        request.params("user_id",userId);
        request.params("page",page+"");
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(stringCallback);
    }


    /**
     * Because the avatar is a File value, OkGo sends this POST as multipart. Only user_id
     * accompanies it.
     */
    public static void uploadAvatar(Object tag, String userId, File file, StringCallback stringCallback) {
        HttpParams params=new HttpParams();
        params.put("user_id",userId);
        params.put("avatar",file);

        PostRequest postRequest=OkGo.post(apiUrl+"/user_api/upload_avatar");
        postRequest.params(params);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(stringCallback);
    }



    //检测是否真的需要扣费
    public static void checkVideoCallCharging(Object tag, String uid, String token, String toUserId, String orderId, int type, BaseResultCallback<JsonRequestCheckIsCharging> baseResultCallback) {
        // orderId is always sent as task_hall_id, even when empty. getVideoCallTimeCharging drops
        // that key instead. The int type is passed through.
        GetRequest request=OkGo.get(apiUrl+"/video_call_api/is_need_charging");
        request.params("uid",uid);
        request.params("token",token);
        request.params("to_user_id",toUserId);
        request.params("task_hall_id",orderId);
        request.params("type",type);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * chargeType goes out as type. The optional task_hall_id is merged after the fixed keys, and
     * the reply is unparsed text.
     */
    public static void getVideoCallTimeCharging(Object tag, String uid, String token, String chargeType, String orderId, StringCallback baseResultCallback) {
        HttpParams params=new HttpParams();
        // task_hall_id is left out entirely when orderId fails StringUtils.isNotEmpty, rather than being
        // sent empty.
        if (StringUtils.isNotEmpty(orderId))
        params.put("task_hall_id",orderId);
        GetRequest request=OkGo.get(apiUrl+"/video_call_api/video_call_time_charging");
        request.params("uid",uid);
        request.params("token",token);
        request.params("type",chargeType);
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Income summary by GET. The callback argument named stringCallback is actually a
     * BaseResultCallback reading one InComeBean.
     */
    public static void getUserIncome(Object tag, String userId, String token, BaseResultCallback<BaseResult<InComeBean>> stringCallback) {
        GetRequest request=OkGo.get(apiUrl+"/user_api/user_income");
        request.params("user_id",userId);
        request.params("token",token);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(stringCallback);
    }


    /**
     * userId is sent under uid, and the page data comes back as raw text.
     */
    public static void getRechargePageData(Object tag, String userId, String token, StringCallback stringCallback) {
        GetRequest request=OkGo.get(apiUrl+"/recharge_api/get_recharge_page_data");
        request.params("uid",userId);
        request.params("token",token);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(stringCallback);
    }


    /**
     * payType is sent as pid and coinId as rid. Note that this reverses the order of the
     * arguments, so mixing them up swaps the two keys.
     */
    public static void payRecharge(Object tag, String uid, String token, String coinId, String payType, BaseResultCallback<JsonRequestRecharge>responseBeanCallback ) {
        GetRequest request=OkGo.get(apiUrl+"/pay_api/pay");
        request.params("uid",uid);
        request.params("token",token);
        request.params("pid",payType);
        request.params("rid",coinId);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(responseBeanCallback);
    }

    /**
     * number goes out as count, giftId as gid and type as channel. The reply maps to
     * JsonRequestDoPrivateSendGif.
     */
    public static void sendGift(Object tag, String uid, String token, int number,String toId, String giftId,String type, BaseResultCallback<JsonRequestDoPrivateSendGif>responseBeanCallback) {
        GetRequest request=OkGo.get(apiUrl+"/deal_api/send_gift");
        request.params("uid",uid);
        request.params("token",token);
        request.params("to_user_id",toId);
        request.params("gid",giftId);
        request.params("count",number);
        request.params("channel",type);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(responseBeanCallback);
    }


    /**
     * Sends one ids string with no credentials. Combining several ids into it is the caller's job.
     */
    public static void getConversationUserInfo(Object tag, String ids, BaseResultCallback<JsonRequestGetConversationUserInfo> responseBeanCallback) {
        GetRequest request=OkGo.get(apiUrl+"/user_api/get_conversation_user_info");
        request.params("ids",ids);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(responseBeanCallback);
    }

    /**
     * toUserId goes out as id, and no token is sent. The page is an int.
     */
    public static void getPrivatePhotoList(Object tag, String uid, String toUserId, int page, BaseResultCallback<JsonRequestGetPrivateImg>responseBeanCallback) {
        GetRequest request=OkGo.get(apiUrl+"/private_photo_api/pictures_list");
        request.params("uid",uid);
        request.params("id",toUserId);
        request.params("page",page);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(responseBeanCallback);
    }

    /**
     * photoId travels as pid, as in the other private photo calls.
     */
    public static void buyPrivatePhoto(Object tag, String uid, String token, String photoId, BaseResultCallback<JsonRequestDoBuyPhoto> responseBeanCallback) {
        GetRequest request=OkGo.get(apiUrl+"/private_photo_api/pay_personal");
        request.params("uid",uid);
        request.params("token",token);
        request.params("pid",photoId);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(responseBeanCallback);
    }

    /**
     * Selects a private photo by pid. The reply maps to JsonRequestSelectPic.
     */
    public static void selectPrivatePhoto(Object tag, String uid, String token, String photoId, BaseResultCallback<JsonRequestSelectPic> responseBeanCallback) {
        GetRequest request=OkGo.get(apiUrl+"/private_photo_api/select_photo");
        request.params("uid",uid);
        request.params("token",token);
        request.params("pid",photoId);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(responseBeanCallback);
    }

    /**
     * Deletes a private photo by pid and reads a raw BaseResult.
     */
    public static void deletePrivatePhoto(Object tag, String uid, String token, String photoId, BaseResultCallback<BaseResult> baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/private_photo_api/del_photo");
        request.params("uid",uid);
        request.params("token",token);
        request.params("pid",photoId);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }


    /**
     * Withdrawal request by GET. userUd goes out as uid, uId as token, bankNumber as number and
     * money as et_money, so all of them appear in the query string.
     */
    public static void cashIncome(Object tag, String userUd, String uId, String name, String bankNumber, String money, BaseResultCallback<JsonRequestDoCashMoney>responseBeanCallback) {
        GetRequest request=OkGo.get(apiUrl+"/user_api/cash_income");
        request.params("uid",userUd);
        request.params("token",uId);
        request.params("name",name);
        request.params("number",bankNumber);
        request.params("et_money",money);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(responseBeanCallback);
    }


    //检测是否已完善注册信息
    public static void checkRegPerfect(Object tag, String uid, String token, BaseResultCallback<BaseResult<String>>baseResultCallback) {
        // Credentials are gathered in an HttpParams and posted. The answer is a
        // BaseResult<String>.
        HttpParams params=new HttpParams();
        params.put("user_id",uid);
        params.put("token",token);
        PostRequest request=OkGo.post(apiUrl+"/app_api/is_reg_perfect");
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Posts only the mobile number to login_api/check_mobile.
     */
    public static void checkMobile(Object tag, String phone, BaseResultCallback<BaseResult<String>> baseResultCallback) {
        HttpParams params=new HttpParams();
        params.put("mobile",phone);
        PostRequest request=OkGo.post(apiUrl+"/login_api/check_mobile");
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Code login by GET with NO_CACHE. platform is always the literal android here, and openid
     * goes out as open_id next to name and img.
     */
    public static void loginByCode(Object tag, String phone, String smscode, String source, String openid, String deviceTokens, String name, String img, BaseResultCallback<BaseResult<UserBean>>baseResultCallback) {
        GetRequest request=OkGo.get(apiUrl+"/login_api/do_login");
        request.params("mobile",phone);
        request.params("code",smscode);
        request.params("source",source);
        request.params("device_tokens",deviceTokens);
        request.params("platform","android");
        request.params("open_id",openid);
        request.params("name",name);
        request.params("img",img);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Registration POST with NO_CACHE. deviceName goes out as platform and the int sex as its
     * text. The reply is read as raw text.
     */
    public static void doRegister(Object tag, String phone, String smsCode, String pwd, String deviceName,String invitecode,int sex , StringCallback stringCallback) {
        PostRequest postRequest=OkGo.post(apiUrl+"/login_api/register");
        postRequest.params("mobile",phone);
        postRequest.params("code",smsCode);
        postRequest.params("password",pwd);
        postRequest.params("platform",deviceName);
        postRequest.params("invitecode",invitecode);
        postRequest.params("sex",sex);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.NO_CACHE);
        postRequest.execute(stringCallback);
    }

    /**
     * id names the page owner, and the viewer is sent as uid. getUserPageInfoNew sends the viewer
     * as user_id on a different path.
     */
    public static void getUserPageInfo(Object tag, String id, String uid, String token, BaseResultCallback<BaseResult<TargetUserBean>>responseCallback) {
        GetRequest getRequest=OkGo.get(apiUrl+"/personal_api/get_user_page_info");
        getRequest.params("id",id);
        getRequest.params("uid",uid);
        getRequest.params("token",token);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.DEFAULT);
        getRequest.execute(responseCallback);
    }

    /**
     * Same shape as getUserPageInfo, but the viewer argument myId goes out under user_id.
     */
    public static void getUserPageInfoNew(Object tag, String id, String myId, String token, BaseResultCallback<BaseResult<TargetUserBean>>responseCallback) {
        GetRequest getRequest=OkGo.get(apiUrl+"/personal_api/get_user_page_info_new");
        getRequest.params("id",id);
        getRequest.params("user_id",myId);
        getRequest.params("token",token);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.DEFAULT);
        getRequest.execute(responseCallback);
    }

    /**
     * The argument named userId is sent as id, and the argument named id is sent as uid. Keep that
     * crossing in mind when calling.
     */
    public static void clickAttention(Object tag, String userId, String id, String token, StringCallback stringCallback) {
        PostRequest postRequest=OkGo.post(apiUrl+"/personal_api/click_attention");
        postRequest.params("id",userId);
        postRequest.params("uid",id);
        postRequest.params("token",token);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(stringCallback);
    }

    /**
     * Credentials-only POST reading one WeiChatStringBean.
     */
    public static void getWeChatString(Object tag, String userId, String token, BaseResultCallback<BaseResult<WeiChatStringBean>> stringBaseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/user_api/wechat_string");
        request.params("user_id",userId);
        request.params("token",token);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(stringBaseResultCallback);
    }

    /**
     * Posts only the mobile number to login_api/code with NO_CACHE, so repeated requests always
     * reach the server.
     */
    public static void sendMessage(Object tag, String phone, BaseResultCallback<BaseResult> stringCallback) {
        PostRequest request=OkGo.post(apiUrl+"/login_api/code");
        request.params("mobile",phone);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(stringCallback);
    }

    /**
     * Posts one city_id and reads the region list as raw text.
     */
    public static void getRegions(Object tag, String city_id, StringCallback stringCallback) {
        PostRequest request=OkGo.post(apiUrl+"/city_api/region");
        request.params("city_id",city_id);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(stringCallback);
    }

    /**
     * Requests the user income page info endpoint with an int page. The whole response maps to
     * JsonRequestUserIncomePageInfo.
     */
    public static void getRecommendUsers(Object tag, String uid, String token, int page, BaseResultCallback<JsonRequestUserIncomePageInfo> responseBeanCallback) {
        GetRequest request=OkGo.get(apiUrl+"/page_data_api/get_user_income_page_info");
        request.params("uid",uid);
        request.params("token",token);
        request.params("page",page);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(responseBeanCallback);
    }

    /**
     * Paged reward log by GET, reading UserRewardBean items.
     */
    public static void getUserRewardLog(Object tag, String userId, String token, int page, BaseResultCallback<BaseResult<List<UserRewardBean>>> listBaseResultCallback) {
        GetRequest getRequest=OkGo.get(apiUrl+"/user_api/user_reward_log");
        getRequest.params("user_id",userId);
        getRequest.params("token",token);
        getRequest.params("page",page);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.DEFAULT);
        getRequest.execute(listBaseResultCallback);
    }



    /**
     * App config is fetched with NO_CACHE, so every call reflects the server's current settings.
     */
    public static void getAppConfig(Object tag, String userId, String token, BaseResultCallback<BaseResult<ConfigBean>> stringBaseResultCallback) {
        GetRequest getRequest=OkGo.get(apiUrl+"/app_api/config");
        getRequest.params("user_id",userId);
        getRequest.params("token",token);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.NO_CACHE);
        getRequest.execute(stringBaseResultCallback);
    }


    /**
     * Submits video verification by GET. videoPath goes out as video_url and videoCover as
     * cover_url, both in the query string.
     */
    public static void submitVideoAuth(Object tag, String userId, String token, String videoPath, String videoCover, String videoId, BaseResultCallback<BaseResult> baseResultCallback) {
        GetRequest getRequest=OkGo.get(apiUrl+"/user_api/video_auth");
        getRequest.params("uid",userId);
        getRequest.params("token",token);
        getRequest.params("video_url",videoPath);
        getRequest.params("cover_url",videoCover);
        getRequest.params("video_id",videoId);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.DEFAULT);
        getRequest.execute(baseResultCallback);
    }

    /**
     * The local is named getRequest but this is a POST. frontImg becomes card_img and backImg
     * becomes peop_img, and the two File values make it multipart.
     */
    public static void submitIdentityAuth(Object tag, String userId, File frontImg, File backImg, BaseResultCallback<BaseResult> baseResultCallback) {
        PostRequest getRequest=OkGo.post(apiUrl+"/user_api/auth_identity");
        getRequest.params("user_id",userId);
        getRequest.params("card_img",frontImg);
        getRequest.params("peop_img",backImg);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.NO_CACHE);
        getRequest.execute(baseResultCallback);
    }

    /**
     * The int parientId is sent under parent_id to select one level of NavigationBean items.
     */
    public static void getSpeechcraft(Object tag, String userId, String token, int parientId, BaseResultCallback<BaseResult<List<NavigationBean>>> baseResultCallback) {
        PostRequest getRequest=OkGo.post(apiUrl+"/video_call_api/speechcraft");
        getRequest.params("user_id",userId);
        getRequest.params("token",token);
        getRequest.params("parent_id",parientId);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.NO_CACHE);
        getRequest.execute(baseResultCallback);
    }

    /**
     * cityId goes out as city_id and provinceId as region_id. No token is sent.
     */
    public static void updateUserCity(Object tag, String userId, String cityId, String provinceId, String extra, BaseResultCallback<BaseResult> baseResultBeanCallback) {
        PostRequest postRequest=OkGo.post(apiUrl+"/user_api/city");
        postRequest.params("user_id", userId);
        postRequest.params("city_id",cityId);
        postRequest.params("region_id",provinceId);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(baseResultBeanCallback);
        Log.d("api", "关注用户####doLoveTheUser");

    }


    /**
     * Registration completion by POST. province goes out as city_id, city as region_id, deviceName
     * as platform and huanxinToken as xpToken.
     */
    public static void perfectRegInfo(Object tag, String uid, String token, String name, String yearOldStr, String height, String avatarUrl, String province, String city, String address, String deviceName, String huanxinToken, BaseResultCallback<BaseResult>baseResultCallback) {
        PostRequest postRequest=OkGo.post(apiUrl+"/login_api/perfect_reg_info");
        postRequest.params("uid",uid);
        postRequest.params("token",token);
        postRequest.params("nickname",name);
        postRequest.params("year",yearOldStr);
        postRequest.params("avatar",avatarUrl);
        postRequest.params("height",height);
        postRequest.params("city_id",province);
        postRequest.params("region_id",city);
        postRequest.params("address",address);
        postRequest.params("platform",deviceName);
        postRequest.params("xpToken",huanxinToken);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(baseResultCallback);
    }

    //--------------认证--------------———---------------------——---------------------———---

    public static void authLogin(Object tag,String open_id,String source, String name, ContextStringCallback stringCallback) {
        // Third-party login by GET with no token. The reply goes to a ContextStringCallback.
        GetRequest getRequest=OkGo.get(apiUrl+"/login_api/auth_login");
        getRequest.params("open_id",open_id);
        getRequest.params("source",source);
        getRequest.params("name",name);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.DEFAULT);
        getRequest.execute(stringCallback);
    }

    /**
     * Binds the source and open id to uid, sending nickname as name.
     */
    public static void bindAuth(Object tag, String source, String openId, String userId, String nickname, BaseResultCallback<BaseResult> resultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/login_api/auth_bind");
        request.params("source",source);
        request.params("open_id",openId);
        request.params("uid",userId);
        request.params("name",nickname);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(resultCallback);
        Log.d("api", "关注用户####doLoveTheUser");

    }



    /**
     * Pages another user's image album by POST with NO_CACHE, reading MyAlbumBean items.
     */
    public static void getImgAlbum(Object tag, String userId, String token, int page,String toUserId, BaseResultCallback<BaseResult<List<MyAlbumBean>>> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/album_api/img_album");
        request.params("user_id", userId);
        request.params("token", token);
        request.params("page",page);
        request.params("to_user_id",toUserId);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * videoPath is sent as the string video, while the File f goes out as img and makes the POST
     * multipart. time is forwarded as given.
     */
    public static void upVideo(Object tag, String userId, String token, String videoPath,String time , File f, BaseResultCallback<BaseResult<UpVideoBean>> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/album_api/up_video");
        request.params("user_id", userId);
        request.params("token", token);
        request.params("video",videoPath);
        request.params("time",time);
        request.params("img",f);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Uploads one album image as the File value img with the credentials, as multipart.
     */
    public static void upImage(Object tag, String userId, String token, File file, BaseResultCallback<BaseResult<UpImageBean>> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/album_api/up_img");
        request.params("user_id", userId);
        request.params("token", token);
        request.params("img",file);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Uploads a single image with no user fields at all, as multipart.
     */
    public static void uploadAppImage(Object tag, File file, BaseResultCallback<BaseResult<UpImageBean>> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/app_api/upload");
        request.params("img",file);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Creates a skill entry by POST. strLevel goes out as level and introduction as content. Each
     * photo string is appended under photos[] with the false flag, so two photos give two photos[]
     * entries. An empty list sends no photos[] key.
     */
    public static void createSkillWithPhotos(Object tag, String userId, String token, String skillId, String videoUrl, String coin, int strLevel, List<String> stringPhotos, String introduction, String videoImg, BaseResultCallback<BaseResult> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/skill_user_api/create");
        request.params("user_id",userId);
        request.params("token",token);
        request.params("skill_id",skillId);
        request.params("video",videoUrl);
        request.params("coin",coin);
        request.params("level",strLevel);
        request.params("content",introduction);
        request.params("video_img",videoImg);
        if (stringPhotos.size()!=0){
            for (int i=0;i<stringPhotos.size();i++){
                request.params("photos[]",stringPhotos.get(i),false);
                Log.d("api","img--->"+i+"####"+stringPhotos.get(i));
            }
        }
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Each id is appended under id[] with the false flag, so [4,9] becomes id[]=4&id[]=9. An empty
     * list sends no id[] key, and a null list throws before the request is made.
     */
    public static void deleteImages(final Object tag, String userId, String token, List<Integer> idList, BaseResultCallback<BaseResult> resultCallback) {
        HttpParams params=new HttpParams();
        for(int i=0;i<idList.size();i++){
            params.put("id[]",idList.get(i),false);
        }
        PostRequest request=OkGo.post(apiUrl+"/album_api/del_img");
        request.params("user_id",userId);
        request.params("token",token);
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(resultCallback);
    }

    //删除我的视频
    public static void deleteVideos(final Object tag, String userId, String token, List<Integer> idList, BaseResultCallback<BaseResult> resultCallback) {
        // Same id[] array building as deleteImages, posted to del_video instead.
        HttpParams params=new HttpParams();
        for(int i=0;i<idList.size();i++){
            params.put("id[]",idList.get(i),false);
        }
        PostRequest request=OkGo.post(apiUrl+"/album_api/del_video");
        request.params("user_id",userId);
        request.params("token",token);
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(resultCallback);
    }

    /**
     * page is sent under size and secondType under status, next to type.
     */
    public static void getRankingList(Object tag, String userId, String token, String type, String secondType, int page, BaseResultCallback<BaseResult<List<BangDanBean>>> baseResultCallback) {
        HttpParams params=new HttpParams();
        params.put("user_id",userId);
        params.put("token",token);
        params.put("type",type);
        params.put("status",secondType);
        params.put("size",page);
        PostRequest request=OkGo.post(apiUrl+"/ranking_list_api/index");
        request.params(params);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }


    //更新用户语音与视频价格
    public static void changeVideoLineMoney(Object tag, String userId, String token, String coinValue, String type, BaseResultCallback<BaseResult> resultCallback) {
        // Sends user_id, token, coin and type. updateVideoLineMoney uses the same path with uid
        // instead of user_id and no type.
        GetRequest request=OkGo.get(apiUrl+"/user_api/change_video_line_money");
        request.params("user_id",userId);
        request.params("token",token);
        request.params("coin",coinValue);
        request.params("type",type);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(resultCallback);
    }

    /**
     * Same path as changeVideoLineMoney, but it identifies the user by uid, sends no type, and
     * reads raw text.
     */
    public static void updateVideoLineMoney(Object tag, String uid, String token, String coin, StringCallback stringCallback) {
        GetRequest request=OkGo.get(apiUrl+"/user_api/change_video_line_money");
        request.params("uid",uid);
        request.params("token",token);
        request.params("coin",coin);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(stringCallback);
    }

    //设置相册图片的权限
    public static void setImgType(Object tag, String userId, String token, int id, int type, BaseResultCallback<BaseResult> resultCallback) {
        // Sets an int permission type for one album image id, with NO_CACHE.
        PostRequest request=OkGo.post(apiUrl+"/album_api/set_img_type");
        request.params("user_id",userId);
        request.params("token",token);
        request.params("id",id);
        request.params("type",type);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(resultCallback);
    }

    //设置视频的权限
    public static void setVideoType(Object tag, String userId, String token, int id, int type, BaseResultCallback<BaseResult> baseResultCallback) {
        // Video counterpart of setImgType, with the same four keys.
        PostRequest request=OkGo.post(apiUrl+"/album_api/set_video_type");
        request.params("user_id",userId);
        request.params("token",token);
        request.params("id",id);
        request.params("type",type);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Pages the user's own image album by POST with NO_CACHE.
     */
    public static void getMyImageAlbum(Object tag, String userId, String token, int page, BaseResultCallback<BaseResult<List<MyAlbumBean>>> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/album_api/my_img_album");
        request.params("user_id", userId);
        request.params("token", token);
        request.params("page",page);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Follows a video by id by GET, with the user sent as uid.
     */
    public static void followVideo(Object tag, String userId, String token, String videoId, BaseResultCallback<BaseResult> baseResultCallback) {
        GetRequest request = OkGo.get(apiUrl + "/short_video_api/follow_video");
        request.params("uid", userId);
        request.params("token", token);
        request.params("video_id", videoId);
        request.tag(tag);
        request.cacheMode(CacheMode.DEFAULT);
        request.execute(baseResultCallback);
    }

    /**
     * Reads comments with no credentials, paged by an int.
     */
    public static void getCommentList(Object tag, String videoId, int page, BaseResultCallback<BaseResult<List<TalkListBean>>> baseResultCallback) {
        PostRequest postRequest = OkGo.post(apiUrl + "/short_video_api/comment_list");
        postRequest.params("video_id", videoId);
        postRequest.params("page", page);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(baseResultCallback);
    }

    /**
     * Credentials-only POST with NO_CACHE, reading one BeautySetBean.
     */
    public static void getBeautySet(Object tag, String userId, String token, BaseResultCallback<BaseResult<BeautySetBean>> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/app_api/beauty_get");
        request.params("user_id",userId);
        request.params("token",token);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * The beauty settings travel as one content string, so its encoding is set by the caller.
     */
    public static void setBeautySet(Object tag, String userId, String token, String content, BaseResultCallback<BaseResult> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/app_api/beauty_set");
        request.params("user_id",userId);
        request.params("token",token);
        request.params("content",content);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Posts the credentials to system_api/check_authentication. The answer is a
     * BaseResult<String>.
     */
    public static void getIdentityNo(Object tag, String uid, String token, BaseResultCallback<BaseResult<String>> baseResultCallback) {
        PostRequest postRequest=OkGo.post(apiUrl+"/system_api/check_authentication");
        postRequest.params("user_id", uid);
        postRequest.params("token",token);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(baseResultCallback);
    }


    /**
     * Paged recharge records by POST with NO_CACHE.
     */
    public static void getRechargeRecords(Object tag, String userId, String token, int page, BaseResultCallback<BaseResult<List<RechargeRecordBean>>> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/user_api/pay_list");
        request.params("user_id", userId);
        request.params("token", token);
        request.params("page",page);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * contract goes out as name and content as reason. With no images, a single empty img[] value
     * is still sent so the key exists. Otherwise each URL string is appended with the false flag,
     * so two URLs give two img[] entries.
     */
    public static void sendFeedback(Object tag, String userId, String token, String contract, String phone, String content, List<String> imgArray, BaseResultCallback<BaseResult> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/app_api/feedback");
        request.params("user_id",userId);
        request.params("token",token);
        request.params("name",contract);
        request.params("mobile",phone);
        request.params("reason",content);
        if (imgArray.size()!=0){
            for (int i=0;i<imgArray.size();i++){
                request.params("img[]",imgArray.get(i),false);
            }
        }else
            request.params("img[]","");
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * Same endpoint as sendFeedback, plus feedback_type_id, type_id and uid. The images are File
     * values under img[], which makes the POST multipart. An empty list again sends an empty img[]
     * string instead.
     */
    public static void sendFeedbackWithFiles(Object tag, String userId, String token, String contract, String phone, String content, String feedbackTypeId, String typeId, String uid, List<File> fileList, BaseResultCallback<BaseResult> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/app_api/feedback");
        request.params("user_id",userId);
        request.params("token",token);
        request.params("name",contract);
        request.params("mobile",phone);
        request.params("reason",content);
        request.params("feedback_type_id",feedbackTypeId);
        request.params("type_id",typeId);
        request.params("uid",uid);
        if (fileList.size()!=0){
            for (int i=0;i<fileList.size();i++){
                request.params("img[]",fileList.get(i));
            }
        }else
            request.params("img[]","");
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * The local is named postRequest, but this is a GET, so the signature text travels URL-encoded
     * in the query string. The reply is raw text.
     */
    public static void updateSignature(Object tag, String userId, String signature, StringCallback baseResultCallback) {
        GetRequest postRequest=OkGo.get(apiUrl+"/user_api/signature");
        postRequest.tag(tag);
        postRequest.params("user_id", userId);
        postRequest.params("signature",signature);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(baseResultCallback);

    }

    /**
     * Parameterless GET for the report categories, using the BaseResultList wrapper.
     */
    public static void getReportTypes(Object tag, BaseResultCallback<BaseResultList<ReportBean>> baseResultCallback) {
        GetRequest getRequest=OkGo.get(apiUrl+"/page_data_api/get_report_type");
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.DEFAULT);
        getRequest.execute(baseResultCallback);
    }


    //重置密码
    public static void resetPassword(Object tag, String phone, String smsCode, String pwd, BaseResultCallback<BaseResult> baseResultCallback) {
        // Reset by POST with NO_CACHE, sending mobile, code and the new password.
        PostRequest postRequest=OkGo.post(apiUrl+"/login_api/resetting");
        postRequest.params("mobile",phone);
        postRequest.params("code",smsCode);
        postRequest.params("password",pwd);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.NO_CACHE);
        postRequest.execute(baseResultCallback);
    }

    /**
     * Each file's own name becomes its form key, so the keys depend on the file names. The request
     * is tagged with a fixed string, so cancelling it needs that string.
     */
    public static void uploadPrivatePhotos(Object tag,String userId,String token,List<File> filePaths, BaseResultCallback<JsonRequestDoUploadPrivatePhoto>responseBeanCallback ){
        HttpParams params=new HttpParams();
        params.put("uid",userId);
        params.put("token",token);
        for (File file:filePaths){
            params.put(file.getName(),file);
        }
        PostRequest postRequest=OkGo.post(apiUrl+"/private_photo_api/private_photos_upload");
        postRequest.params(params);
        postRequest.tag("doUploadPrivatePhoto");
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(responseBeanCallback);
    }

    /**
     * Another user's video album, with the same keys as getImgAlbum on the video_album path.
     */
    public static void getVideoAlbum(Object tag, String userId, String token, int page, String toUserId, BaseResultCallback<BaseResult<List<MyVideoBean>>> baseResultCallback) {
        PostRequest postRequest=OkGo.post(apiUrl+"/album_api/video_album");
        postRequest.params("user_id",userId);
        postRequest.params("token",token);
        postRequest.params("page",page);
        postRequest.params("to_user_id",toUserId);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.NO_CACHE);
        postRequest.execute(baseResultCallback);
    }

    /**
     * Reads the price of another user's album for an int type. NO_CACHE ensures the price is
     * current.
     */
    public static void getAlbumPrice(Object tag, String userId, String token, String toUserId, int type, BaseResultCallback<BaseResult<PriceBean>> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/album_api/price");
        request.params("user_id",userId);
        request.params("token",token);
        request.params("to_user_id",toUserId);
        request.params("type",type);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }

    /**
     * toUserId goes out under id, not to_user_id as in getAlbumPrice. The type is a string here.
     */
    public static void payAlbum(Object tag, String userId, String token, String toUserId, String type, BaseResultCallback<BaseResult<PayAlbumBean>> baseResultCallback) {
        PostRequest request=OkGo.post(apiUrl+"/album_api/pay");
        request.params("user_id", userId);
        request.params("token", token);
        request.params("id",toUserId);
        request.params("type",type);
        request.tag(tag);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(baseResultCallback);
    }   //购买相册

    /**
     * Hangs up by GET with only uid and token. No call or channel id is sent.
     */
    public static void hangUpVideoCall(Object tag, String uid, String token, BaseResultCallback<BaseResult> baseResultCallback) {
        GetRequest getRequest=OkGo.get(apiUrl+"/video_call_api/hang_up_video_call");
        getRequest.params("uid",uid);
        getRequest.params("token",token);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.DEFAULT);
        getRequest.execute(baseResultCallback);
    }

    /**
     * locationCode goes out under the key shuffling, and the reply is a list of ImageBean.
     */
    public static void getBannerImages(Object tag, String userId, String token, String locationCode, BaseResultCallback<BaseResult<List<ImageBean>>> baseResultCallback) {
        PostRequest postRequest=OkGo.post(apiUrl+"/recommended_api/shuffling");
        postRequest.params("uid",userId);
        postRequest.params("token",token);
        postRequest.params("shuffling",locationCode);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(baseResultCallback);
    }


    /**
     * Publishes a short video by GET. coin goes out as money, body as title, url as video_url, vId
     * as video_id and imageUrl as cover_url, all in the query string.
     */
    public static void addShortVideo(Object tag, String uid, String token, int status, String coin, String body, String vId, String url, String imageUrl, String lat, String lng, BaseResultCallback<BaseResult> baseResultCallback) {
        GetRequest getRequest=OkGo.get(apiUrl+"/short_video_api/add_video");
        getRequest.params("uid",uid);
        getRequest.params("token",token);
        getRequest.params("status",status);
        getRequest.params("money",coin);
        getRequest.params("title",body);
        getRequest.params("video_url",url);
        getRequest.params("video_id",vId);
        getRequest.params("cover_url",imageUrl);
        getRequest.params("lat", lat);
        getRequest.params("lng",lng);
        getRequest.tag(tag);
        getRequest.cacheMode(CacheMode.DEFAULT);
        getRequest.execute(baseResultCallback);

    }

    /**
     * Posts the search text as name and reads AddFriendBean items. getSearchResultUsersByName hits
     * the same path but reads SearchResultBean items.
     */
    public static void getSearchResultUsers(Object tag, String uid, String token, String searchStr, BaseResultCallback<BaseResult<List<AddFriendBean>>> baseResultCallback) {
        PostRequest postRequest=OkGo.post(apiUrl+"/user_api/search");
        postRequest.params("user_id", uid);
        postRequest.params("token",token);
        postRequest.params("name",searchStr);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(baseResultCallback);
    }

    /**
     * Same form and path as getSearchResultUsers, built through HttpParams, but with a different
     * result model.
     */
    public static void getSearchResultUsersByName(Object tag, String userId, String token, String searchStr, BaseResultCallback<BaseResult<List<SearchResultBean>>> baseResultCallback) {
        HttpParams params=new HttpParams();
        params.put("user_id",userId);
        params.put("token",token);
        params.put("name",searchStr);
        PostRequest postRequest=OkGo.post(apiUrl+"/user_api/search");
        postRequest.params(params);
        postRequest.tag(tag);
        postRequest.cacheMode(CacheMode.DEFAULT);
        postRequest.execute(baseResultCallback);
    }

    /**
     * Posts nothing but the tag, and NO_CACHE refetches the about text each time.
     */
    public static void getAboutUs(Object doAboutUs, BaseResultCallback<BaseResult<AboutUse>> baseResultBeanCallback) {
        PostRequest postRequest=OkGo.post(apiUrl+"/system_api/about_me");
        postRequest.tag(doAboutUs);
        postRequest.cacheMode(CacheMode.NO_CACHE);
        postRequest.execute(baseResultBeanCallback);
    }
}
