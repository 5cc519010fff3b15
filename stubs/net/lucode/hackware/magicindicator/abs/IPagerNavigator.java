// Replaces MagicIndicator (net.lucode.hackware.magicindicator). Written for this project from its
// callers, because the package registry does not serve the library.
package net.lucode.hackware.magicindicator.abs;

/** A view placed in a MagicIndicator that reacts to pager events. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /** Rebuilds the titles and the indicator from the adapter. */
    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
