// Replaces MagicIndicator (net.lucode.hackware.magicindicator). Written for this project from its
// callers, because the package registry does not serve the library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A row of titles taken from the adapter, with the adapter's indicator drawn beneath them. In
 * adjust mode the titles share the width evenly; otherwise they keep their own width and the row
 * scrolls horizontally.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    private final LinearLayout titleContainer;
    private final FrameLayout content;
    private HorizontalScrollView scrollView;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private boolean attached;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content = new FrameLayout(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (attached) {
            placeContent();
            notifyDataSetChanged();
        }
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            notifyDataSetChanged();
        }
    }

    /** The same container is kept across rebuilds, so settings made on it stay. */
    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        placeContent();
        notifyDataSetChanged();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        attached = false;
    }

    private void placeContent() {
        removeAllViews();
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(MATCH, MATCH));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(WRAP, MATCH));
            addView(scrollView, new LayoutParams(MATCH, MATCH));
        }
    }

    @Override
    public void notifyDataSetChanged() {
        content.removeAllViews();
        titleContainer.removeAllViews();
        indicator = null;
        Context context = getContext();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, MATCH, 1f)
                        : new LinearLayout.LayoutParams(WRAP, MATCH);
                titleContainer.addView((View) title, lp);
            }
        }
        if (adapter != null) {
            indicator = adapter.getIndicator(context);
        }
        if (indicator != null) {
            // The library instead hands its indicator a list of title positions after layout; this
            // stub gives it the title container to read positions from itself.
            indicator.setTitleContainer(titleContainer);
            if (indicator instanceof View) {
                content.addView((View) indicator, new LayoutParams(MATCH, MATCH));
            }
        }
        content.addView(titleContainer, new LayoutParams(adjustMode ? MATCH : WRAP, MATCH));
        int titles = titleContainer.getChildCount();
        onPageSelected(selected < titles ? selected : Math.max(0, titles - 1));
    }

    /**
     * Only the indicator follows the scroll here, whereas the library's CommonNavigator also
     * reports scroll progress to the titles and scrolls the title row along with the pager.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = titleContainer.getChildAt(i);
            if (child instanceof IPagerTitleView) {
                if (i == position) {
                    ((IPagerTitleView) child).onSelected(i, count);
                } else {
                    ((IPagerTitleView) child).onDeselected(i, count);
                }
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        scrollToSelected();
    }

    /**
     * Empty in this stub, whereas the library's CommonNavigator passes the scroll state on to its
     * indicator.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** Centres the selected title in the scrolling row, once it has been laid out. */
    private void scrollToSelected() {
        final HorizontalScrollView scroll = scrollView;
        final View title = titleContainer.getChildAt(selected);
        if (scroll == null || title == null) {
            return;
        }
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.scrollTo(title.getLeft() + title.getWidth() / 2 - scroll.getWidth() / 2, 0);
            }
        });
    }
}
