/*
 * A title-only tab for CommonTabLayout.setTabData.
 */
package com.hn.library.tab.entity;

import com.hn.library.tab.listener.CustomTabEntity;

/**
 * The title given to the constructor is returned unchanged by getTabTitle, and CommonTabLayout
 * shows it as tab text.
 */
public class TabEntity implements CustomTabEntity {

    private final String mTitle;

    public TabEntity(String title) {
        mTitle = title;
    }

    @Override
    public String getTabTitle() {
        return mTitle;
    }
}
