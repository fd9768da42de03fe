// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator): a tab title that follows the
// pager: onEnter as its page comes in, onLeave as it goes out (percent 1 = fully in or out).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
