// Replaces ConvenientBanner (com.bigkoo.convenientbanner). Written for this project from its
// callers, because the package registry does not serve the library.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** Makes the view of one banner page and fills it with that page's data. */
public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
