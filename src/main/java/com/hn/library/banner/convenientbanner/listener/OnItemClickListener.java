/*
 * Tap on a ConvenientBanner page; position is the index in the page data.
 */
package com.hn.library.banner.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
