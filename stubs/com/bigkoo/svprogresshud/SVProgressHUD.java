// Replaces SVProgressHUD (com.bigkoo.svprogresshud). Written for this project from its callers,
// because the package registry does not serve the library.
package com.bigkoo.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A loading box laid over the whole activity window (added to its decor view, removed on dismiss).
 * It shows a spinner, a progress bar or a success, error or info mark, with an optional status
 * text below.
 * Success, error and info boxes go away by themselves after a second.
 */
public class SVProgressHUD {

    /** None lets touches through; Clear and Black block them (Black dims); ClearCancel closes on a tap. */
    public enum SVProgressHUDMaskType {
        None, Clear, Black, ClearCancel
    }

    private static final long MARK_DURATION_MS = 1000;

    private final Context context;
    private final FrameLayout overlay;
    private final ProgressBar spinner;
    private final ProgressBar progressBar;
    private final TextView markView;
    private final TextView statusView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismissImmediately();
        }
    };

    public SVProgressHUD(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        overlay = new FrameLayout(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        box.setBackgroundColor(0xCC000000);
        spinner = new ProgressBar(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        markView = new TextView(context);
        markView.setTextColor(Color.WHITE);
        markView.setTextSize(28);
        statusView = new TextView(context);
        statusView.setTextColor(Color.WHITE);
        statusView.setTextSize(14);
        statusView.setGravity(Gravity.CENTER);
        box.addView(spinner);
        box.addView(progressBar, new LinearLayout.LayoutParams((int) (120 * density),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        box.addView(markView);
        box.addView(statusView);
        overlay.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showWithStatus(String status) {
        showWithStatus(status, SVProgressHUDMaskType.Black);
    }

    public void showWithStatus(String status, SVProgressHUDMaskType maskType) {
        show(spinner, null, status, maskType);
    }

    public void showWithProgress(String status, SVProgressHUDMaskType maskType) {
        show(progressBar, null, status, maskType);
    }

    public void showSuccessWithStatus(String status, SVProgressHUDMaskType maskType) {
        show(markView, "\u2713", status, maskType);
        handler.postDelayed(dismissTask, MARK_DURATION_MS);
    }

    public void showErrorWithStatus(String status, SVProgressHUDMaskType maskType) {
        show(markView, "\u2715", status, maskType);
        handler.postDelayed(dismissTask, MARK_DURATION_MS);
    }

    public void showInfoWithStatus(String status, SVProgressHUDMaskType maskType) {
        show(markView, "i", status, maskType);
        handler.postDelayed(dismissTask, MARK_DURATION_MS);
    }

    /** The bar shown by showWithProgress, 0 to 100. */
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    public void dismissImmediately() {
        handler.removeCallbacks(dismissTask);
        if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    private void show(View shown, String mark, String status, SVProgressHUDMaskType maskType) {
        handler.removeCallbacks(dismissTask);
        spinner.setVisibility(shown == spinner ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(shown == progressBar ? View.VISIBLE : View.GONE);
        markView.setVisibility(shown == markView ? View.VISIBLE : View.GONE);
        markView.setText(mark);
        statusView.setText(status);
        statusView.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
        applyMask(maskType == null ? SVProgressHUDMaskType.None : maskType);
        // The overlay is attached at once with no fade-in in this stub, unlike SVProgressHUD,
        // which animates the box as it appears.
        if (!isShowing()) {
            Activity activity = findActivity(context);
            if (activity != null) {
                ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    private void applyMask(SVProgressHUDMaskType maskType) {
        overlay.setBackgroundColor(maskType == SVProgressHUDMaskType.Black ? 0x66000000 : Color.TRANSPARENT);
        if (maskType == SVProgressHUDMaskType.ClearCancel) {
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissImmediately();
                }
            });
        } else {
            overlay.setOnClickListener(null);
            overlay.setClickable(maskType != SVProgressHUDMaskType.None);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
