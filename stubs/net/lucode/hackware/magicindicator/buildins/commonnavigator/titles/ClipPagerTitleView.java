// Replaces MagicIndicator (net.lucode.hackware.magicindicator). Written for this project from its
// callers, because the package registry does not serve the library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A text title shown in the clip colour when its page is selected and in its text colour
 * otherwise. setTextColor sets that unselected colour.
 */
public class ClipPagerTitleView extends TextView implements IPagerTitleView {
    private int textColor;
    private int clipColor;
    private boolean clipped;

    public ClipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        textColor = getCurrentTextColor();
        clipColor = textColor;
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        if (!clipped) {
            super.setTextColor(color);
        }
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        if (clipped) {
            super.setTextColor(clipColor);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        clipped = true;
        super.setTextColor(clipColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        clipped = false;
        super.setTextColor(textColor);
    }
}
