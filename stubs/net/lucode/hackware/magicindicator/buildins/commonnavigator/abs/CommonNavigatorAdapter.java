// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator): supplies a CommonNavigator's
// titles and its indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /** A title view; it must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator drawn behind the titles; it must be a View, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
