/*
 * Describes the indicator shown at a list edge during pull-to-refresh or load-more. It covers its
 * view and visibility, label texts to read and set, pull progress, and the calls that start and
 * stop its refreshing look. BounceRecyclerView toggles visibility on its header and footer, and
 * RefreshAdapterWrapper calls refreshing and resetRefreshing on its progress rows.
 */
package com.taobao.weex.ui.view.listview;

import android.content.Context;
import android.view.View;

public interface IRefreshLayout {

    View getView();

    void setVisibility(int visibility);

    String getPullLabelText(Context context);

    String getRefreshingLabelText(Context context);

    String getRefreshingSuccessLabelText(Context context);

    String getReleaseLabelText(Context context);

    void setPullLabel(CharSequence label);

    void setRefreshingLabel(CharSequence label);

    void setReleaseLabel(CharSequence label);

    void setSuccessLabel(CharSequence label);

    void onPull(float percent);

    void refreshing();

    void resetRefreshing();

    /**
     * Minimal implementation around a caller-supplied View. getView and setVisibility act on that
     * view, the label getters return null, and every other method does nothing, so callers must
     * accept null labels.
     */
    class Adapter implements IRefreshLayout{

        View view;

        public Adapter(View view) {
            this.view = view;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void setVisibility(int visibility) {
            view.setVisibility(visibility);
        }

        @Override
        public String getPullLabelText(Context context) {
            return null;
        }

        @Override
        public String getRefreshingLabelText(Context context) {
            return null;
        }

        @Override
        public String getRefreshingSuccessLabelText(Context context) {
            return null;
        }

        @Override
        public String getReleaseLabelText(Context context) {
            return null;
        }

        @Override
        public void setPullLabel(CharSequence label) {

        }

        @Override
        public void setRefreshingLabel(CharSequence label) {

        }

        @Override
        public void setReleaseLabel(CharSequence label) {

        }

        @Override
        public void setSuccessLabel(CharSequence label) {

        }

        @Override
        public void onPull(float percent) {

        }

        @Override
        public void refreshing() {

        }

        @Override
        public void resetRefreshing() {

        }
    }

}
