/*
 * Shows the call's earnings and duration on VideoLineEndActivity once the income response parses
 * with code 1. On a request error it shows a tip telling the user to check the wallet and logs the
 * exception.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.Prompt;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.VideoEndBean;
import com.telnodex.sny.utils.NumberFormatter;
import com.telnodex.sny.utils.TimeUtil;

import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.Response;

class VideoLineEndIncomeCallback extends BaseResultCallback<BaseResult<VideoEndBean>> {
    final VideoLineEndActivity activity;

    VideoLineEndIncomeCallback(VideoLineEndActivity videoLineEndActivity, Prompt prompt) {
        // The Prompt is handed to the base callback and is not used again in this class.
        super(prompt);
        this.activity = videoLineEndActivity;
    }

    @Override
    public void onError(Call call, Response response, Exception exception) {
        super.onError(call, response, exception);
        // The tip reads roughly "income data failed to load, please check in the wallet". The log
        // line keeps the exception text for debugging.
        this.activity.showErrorTip("收益数据获取失败，请到钱包中查看");
        this.activity.logDebug("视频收益失败:" + exception.toString());
    }

    @Override
    public void onParseSuccess(BaseResult<VideoEndBean> baseResult) {
        // The coin value is wrapped in a BigDecimal and printed with toPlainString, so format2
        // never gets the value in exponent notation.
        BigDecimal bigDecimal = new BigDecimal(((VideoEndBean) baseResult.getData()).coin);
        this.activity.coinText.setText("" + NumberFormatter.format2(bigDecimal.toPlainString()));
        // call_time is shown through TimeUtil.formatRelativeDateTime, not as a raw number.
        this.activity.longTimeText.setText(TimeUtil.formatRelativeDateTime(((VideoEndBean) baseResult.getData()).call_time));
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
