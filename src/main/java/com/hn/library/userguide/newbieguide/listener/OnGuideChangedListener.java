/*
 * A newbie guide was put on screen, or taken off (its last page closed or remove() called).
 */
package com.hn.library.userguide.newbieguide.listener;

import androidx.annotation.NonNull;

import com.hn.library.userguide.newbieguide.core.Controller;

public interface OnGuideChangedListener {
    void onShowed(@NonNull Controller controller);

    void onRemoved(@NonNull Controller controller);
}
