// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator): the mark under or behind
// the selected title, moved as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Each title's bounds and the bounds of its text, in the indicator's coordinates. */
    void onPositionDataProvide(List<Rect> titleBounds, List<Rect> contentBounds);
}
