/*
 * Page events of a ConvenientBanner: the scroll callbacks of its RecyclerView, and the index in the
 * page data of the page that settled in view.
 */
package com.hn.library.banner.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int position);
}
