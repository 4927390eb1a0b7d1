/*
 * Entry point of the onboarding overlay: NewbieGuide.with(activity).setLabel(..).addGuidePage(..)
 * .show() dims the activity's content, cuts out the highlighted views and shows the page
 * layouts one after another. A label is shown once unless alwaysShow(true).
 */
package com.hn.library.userguide.newbieguide;

import android.app.Activity;

import com.hn.library.userguide.newbieguide.core.Builder;

public class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
