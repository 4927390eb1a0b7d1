/*
 * Tells a ConvenientBanner how to build its pages: the page layout, and the Holder for an
 * inflated page.
 */
package com.hn.library.banner.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
