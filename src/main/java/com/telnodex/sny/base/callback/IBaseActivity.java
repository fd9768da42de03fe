package com.telnodex.sny.base.callback;

/**
 * Also carries Prompt, so every implementer must provide tip and loading display as well.
 */
public interface IBaseActivity extends Prompt{
    /**
     * 本类子类宜调用该函数完成所有view事件的绑定
     */
    void initSet();

    /**
     * 初始化视图
     */
    void initView();

    /**
     * 初始化数据
     */
    void initData();
    /**
     * 本视图上下文，用于fragment设置时候，将getView的返回view添加到上下文中
     * @return contentId
     */
    int getContextViewId();

    /**
     * 在主activity中，需要复写双击返回退出的操作
     * @return true代表已经进行了操作
     */
    boolean onBackExitApp();
}
