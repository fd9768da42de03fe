/*
 * Parses an OkGo response into T and routes it by its result code. convertSuccess takes the target
 * type from the Type or Class given to a constructor, or else from the subclass's generic
 * argument. onSuccess then sends a BaseResult whose code equals getSuccessCode to onParseSuccess,
 * and any other code to onParseError. A Prompt, if given, shows loading around the request. A
 * layout registered with finishOnFailure is closed as failed on refused answers and on onError.
 */
package com.telnodex.sny.base.callback;

import com.telnodex.sny.App;
import com.telnodex.sny.base.JsonResponseConverter;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.LogoutHelper;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.utils.StringUtils;
import com.blankj.utilcode.util.E;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.BaseRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class BaseResultCallback<T> extends AbsCallback<T> {
    /**
     * Caches the target type; when neither constructor argument was given, convertSuccess fills it
     * by reflection on the first response.
     */
    private Type type;
    private Class<T> clazz;
    /**
     * Only the Prompt constructor sets this, so callbacks built with a Type or a Class show no
     * loading.
     */
    private Prompt mPrompt;
    private RefreshLayout failureLayout;
    private boolean failureRefresh;

    public BaseResultCallback() {
    }

    public BaseResultCallback(Type type) {
        this.type = type;
    }

    public BaseResultCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public BaseResultCallback(Prompt mPrompt) {
        this.mPrompt = mPrompt;
    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        if (type == null) {
            // A Class given to the constructor builds a converter on each call and is never
            // cached, because type stays null.
            if (clazz != null) {
                JsonResponseConverter<T> responseConverter = new JsonResponseConverter<>(clazz);
                return responseConverter.convertSuccess(response);
            } else {
                // Needs a subclass with a concrete type argument: new BaseResultCallback<X>() {}
                // yields X. For a raw subclass the superclass is not a ParameterizedType, and the
                // cast throws. The result is stored so later responses skip this reflection.
                Type type = this.getClass().getGenericSuperclass();
                type = ((ParameterizedType) type).getActualTypeArguments()[0];
                this.type = type;
            }
        }
        JsonResponseConverter<T> responseConverter = new JsonResponseConverter<>(type);
        return responseConverter.convertSuccess(response);
    }

    /**
     * Has a failed request or a refused answer finish the list's refresh (or, when refresh is
     * false, its load-more), so that the list can be pulled again.
     */
    protected void finishOnFailure(RefreshLayout layout, boolean refresh) {
        failureLayout = layout;
        failureRefresh = refresh;
    }

    /**
     * Does nothing until finishOnFailure has set a layout. It passes false so the layout marks its
     * refresh or load-more as unsuccessful.
     */
    private void finishFailed() {
        if (failureLayout == null) {
            return;
        }
        if (failureRefresh) {
            failureLayout.finishRefresh(false);
        } else {
            failureLayout.finishLoadMore(false);
        }
    }

    public int getErrorCode() {
        return 0;
    }

    public int getSuccessCode() {
        return 0;
    }

    ////////////////////////////////////

    /**
     * 是否需要提示错误信息
     *
     * @return true：需要提示
     */
    public boolean needShowError() {
        // Only logged-in users see the toast for a code that matches getErrorCode.
        return UserManager.getInstance().isLogin();
    }

    public abstract void onParseSuccess(T bean);

    public void onParseError(T bean) {
        // onSuccess calls this only after checking that bean is a BaseResult; any other bean would
        // make this cast throw.
        BaseResult baseResult = (BaseResult) bean;
        // Code 10001 toasts the message, if any, and logs out to the login screen. 20001 and 20002
        // pass false for is_reg_perfect or is_identity to E's chain. 1000 always toasts the
        // message, and 10020 and 10031 show nothing.
        if (baseResult.getCode() == 10001) {
            if (StringUtils.isNotEmpty(baseResult.getMsg())) {
                AppUtil.showToast(App.getInstance(), baseResult.getMsg());
            }
            LogoutHelper.logoutToLogin(App.getInstance());
        } else if (baseResult.getCode() == 20001) {
            E.a(App.getInstance()).b("is_reg_perfect", false).b();
        } else if (baseResult.getCode() == 20002) {
            E.a(App.getInstance()).b("is_identity", false).b();
        } else if (baseResult.getCode() == 1000) {
            AppUtil.showToast(App.getInstance(), baseResult.getMsg());
        } else if (baseResult.getCode() == 10020 || baseResult.getCode() == 10031) {
            // 这两个错误码不提示
        } else if (baseResult.getCode() == getErrorCode()) {
            // With getSuccessCode and getErrorCode both left at 0, a code reaching here is never
            // 0. So this branch runs only when a subclass returns a different error code, and the
            // toast also needs a non-empty message.
            if (StringUtils.isNotEmpty(baseResult.getMsg()) && needShowError()) {
                AppUtil.showToast(App.getInstance(), baseResult.getMsg());
            }
        }
        // Runs after every branch, including codes that match none, so the registered layout
        // always stops its pending refresh or load-more.
        finishFailed();
    }

    public boolean showLoading() {
        return true;
    }

    public String getLoading() {
        return "加载中...";
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);

        // onAfter hides the loading under the same condition, so showLoading must give the same
        // answer at both points or the indicator can stay on screen.
        if (mPrompt != null && showLoading()) {
            mPrompt.showLoading(getLoading());
        }
    }

    @Override
    public void onAfter(T t, Exception e) {
        super.onAfter(t, e);

        if (mPrompt != null && showLoading()) {
            mPrompt.hideLoading();
        }
    }

    @Override
    public void onSuccess(T bean, Call call, Response response) {

        if (bean instanceof BaseResult) {
            // Example: with the default success code 0, code 0 goes to onParseSuccess and code
            // 1000 goes to onParseError.
            if (((BaseResult) bean).getCode() == getSuccessCode()) {
                onParseSuccess(bean);
            } else {
                onParseError(bean);
            }

        } else {
            // Neither parse callback nor finishFailed runs here, so a registered layout is not
            // closed for this case.
            AppUtil.showToast(App.getInstance(), "数据解析失败");
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        if (e instanceof SocketTimeoutException) {

        }
        // Every onError call also closes the registered layout as failed.
        finishFailed();
    }
}
