/*
 * Transformer that leaves pages as they are; the default inner transformer of
 * BasePageTransformer.
 */
package com.hn.library.banner.mzbanner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class NonPageTransformer implements ViewPager.PageTransformer {

    public static final ViewPager.PageTransformer INSTANCE = new NonPageTransformer();

    @Override
    public void transformPage(@NonNull View page, float position) {
    }
}
