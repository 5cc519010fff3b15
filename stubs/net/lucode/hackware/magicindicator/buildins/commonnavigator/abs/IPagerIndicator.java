// Replaces MagicIndicator (net.lucode.hackware.magicindicator). Written for this project from its
// callers, because the package registry does not serve the library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.widget.LinearLayout;

/** The marker drawn under the titles of a CommonNavigator; implementations are views. */
public interface IPagerIndicator {
    /** The container whose children are the titles the indicator follows. */
    void setTitleContainer(LinearLayout titleContainer);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
