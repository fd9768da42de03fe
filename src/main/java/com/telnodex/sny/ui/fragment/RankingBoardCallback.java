/*
 * Receives a parsed result holding a list of BangDanBean items and hands that list to the
 * fragment's recommendHeadView, so the header's board section is refreshed when the request
 * succeeds.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.BangDanBean;

import java.util.List;

class RankingBoardCallback extends BaseResultCallback<BaseResult<List<BangDanBean>>> {
    final  RecommendFragment fragment;

    RankingBoardCallback(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onParseSuccess(BaseResult<List<BangDanBean>> bangdanBeanBaseResult) {
        // The header view may not exist at this point; when it is null the result is dropped, not
        // kept for later.
        if (fragment.recommendHeadView != null)
            fragment.recommendHeadView.updateBoardData(bangdanBeanBaseResult.getData());
    }
}
