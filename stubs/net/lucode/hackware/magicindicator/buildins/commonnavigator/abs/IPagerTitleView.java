// Replaces MagicIndicator (net.lucode.hackware.magicindicator). Written for this project from its
// callers, because the package registry does not serve the library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title in a CommonNavigator; implementations are views. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
