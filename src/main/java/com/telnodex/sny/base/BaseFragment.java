/*
 * Base class for fragments that sets up shared screen behavior. On the first onViewCreated it
 * binds views with ButterKnife, registers with EventBus when isRegEvent() allows it, calls the
 * subclass initView, and then copies the login session and currency from UserManager and
 * RequestConfig. initData runs after that on every onViewCreated and can show a loading prompt.
 * The prompt methods forward to the host activity only when that activity implements Prompt;
 * otherwise they do nothing. onDestroy undoes the setup: it cancels OkGo requests tagged with this
 * fragment, unbinds the views and unregisters from EventBus.
 */
package com.telnodex.sny.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.telnodex.arch.QMUIFragment;
import com.telnodex.sny.base.callback.Prompt;
import com.telnodex.sny.base.session.RequestConfig;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.event.EventMessage;
import com.telnodex.sny.model.UserBean;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lzy.okgo.OkGo;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends QMUIFragment implements Prompt, View.OnClickListener {
    /**
     * Filled by initStaticData. uId and uToken stay null if the user is not logged in at that
     * moment, but currency is always copied.
     */
    protected String uId, uToken, currency;
    public UserBean userBean;
    /**
     * isInited guards the single inflation in onCreateView. isViewCreated guards the single
     * binding and registration in onViewCreated. Neither flag is ever reset, so both stay true for
     * the life of the instance.
     */
    protected boolean isViewCreated = false;
    protected boolean isInited = false;
    protected View rootView;


    /**
     * Parses a JSON object string with fastjson into a HashMap keyed by top-level field name.
     */
    public static Map<String, Object> getJsonObj(String s) {
        return com.alibaba.fastjson.JSON.parseObject(s, new TypeReference<HashMap<String, Object>>() {
        });
    }

    @Override
    protected int backViewInitOffset() {
        // The offset is 100dp converted to pixels for the current screen density. For example, a
        // density of 3.0 gives 300 px.
        return QMUIDisplayHelper.dp2px(getContext(), 100);
    }

    @Override
    public void hideErrorTip() {
        if (getActivity() instanceof Prompt) {
            ((Prompt) getActivity()).hideErrorTip();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof Prompt) {
            ((Prompt) getActivity()).hideLoading();
        }
    }

    @Override
    public void hideTip() {
        if (getActivity() instanceof Prompt) {
            ((Prompt) getActivity()).hideTip();
        }
    }

    /**
     * Called on every onViewCreated. A subclass that overrides it should call super, or the
     * optional loading prompt is lost.
     */
    protected void initData() {
        if (needShowLoading()) {
            showLoading(loadingTip());
        }
    }

    protected void initStaticData() {
        if (UserManager.getInstance().isLogin()) {
            uId = UserManager.getInstance().getUserId();
            uToken = UserManager.getInstance().getToken();
            userBean = UserManager.getInstance().getUserBean();
        }
        currency = RequestConfig.getInstance().getCurrency();
    }

    protected boolean isRegEvent() {
        return true;
    }

    /**
     * Returns false when either value is null or empty. An empty id therefore never matches a
     * logged-out user whose uId is null.
     */
    protected boolean isSelf(String id) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(uId)) {
            return false;
        }

        return uId.equals(id);
    }

    protected void log(String msg) {
        Log.d("tag", msg);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated only once and reused afterwards
        if (!isInited) {
            // Later calls return the same rootView even when a new container is passed. A fragment
            // whose view is requested again keeps its first inflated view.
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            isInited = true;
        }
        return rootView;
    }

    protected abstract void initView(View view);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests started with this fragment as their OkGo tag are cancelled here, so their
        // callbacks do not reach a destroyed fragment.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
        // Uses the same isRegEvent() check as onViewCreated, so only a fragment that was
        // registered gets unregistered.
        if (isRegEvent()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage msg) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isViewCreated) {
            // Binds against the cached rootView rather than the view argument. They are the same
            // object, because onCreateView returns rootView.
            ButterKnife.bind(this, rootView);
            if (isRegEvent()) {
                // The isRegistered check matters because EventBus throws if the same subscriber is
                // registered twice.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
            }
            initView(rootView);
            // initStaticData runs after initView, so uId, uToken and currency are still unset
            // inside initView.
            initStaticData();
            isViewCreated = true;
        }
        // This call sits outside the guard, so initData runs each time onViewCreated is called,
        // not just the first time.
        initData();
    }

    @Override
    public void showErrorTip(String msg) {
        if (getActivity() instanceof Prompt) {
            ((Prompt) getActivity()).showErrorTip(msg);
        }
    }

    @Override
    public void showLoading(String msg) {
        if (getActivity() instanceof Prompt) {
            ((Prompt) getContext()).showLoading(msg);
        }
    }

    @Override
    public void showTip(String msg) {
        if (getActivity() instanceof Prompt) {
            ((Prompt) getActivity()).showTip(msg);
        }
    }

    /**
     * A subclass returns true here to make initData show loadingTip() through the activity's
     * Prompt.
     */
    public boolean needShowLoading() {
        return false;
    }

    public String loadingTip() {
        return "数据加载中...";
    }

    public void showToastMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                .show();
    }
}
