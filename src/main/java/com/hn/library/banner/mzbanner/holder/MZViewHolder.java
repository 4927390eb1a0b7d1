/*
 * One page of an MZ banner: createView builds the page's view, onBind fills it for the item at
 * position (index in the page data).
 */
package com.hn.library.banner.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
