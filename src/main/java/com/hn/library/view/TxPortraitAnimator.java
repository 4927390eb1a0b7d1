/*
 * Pulse behind a portrait while a voice is recorded: the two layer views grow and fade out one
 * after the other, over and over. startAnimation may be called on every recorder update (a
 * running pulse is left alone); forceStop ends it and resets both layers.
 */
package com.hn.library.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public class TxPortraitAnimator {

    private final View mLayer1;
    private final View mLayer2;
    private AnimatorSet mSet;

    public TxPortraitAnimator(Context context, View layer1, View layer2) {
        mLayer1 = layer1;
        mLayer2 = layer2;
    }

    public void startAnimation() {
        if (mSet != null && mSet.isRunning()) {
            return;
        }
        Animator first = pulse(mLayer1, 0);
        Animator second = pulse(mLayer2, 600);
        mSet = new AnimatorSet();
        mSet.playTogether(first, second);
        mSet.start();
    }

    private static Animator pulse(View layer, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(layer,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.4f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.4f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f));
        animator.setDuration(1200);
        animator.setStartDelay(delay);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        layer.setVisibility(View.VISIBLE);
        return animator;
    }

    public void forceStop() {
        if (mSet != null) {
            mSet.cancel();
            mSet = null;
        }
        for (View layer : new View[]{mLayer1, mLayer2}) {
            if (layer != null) {
                layer.setScaleX(1f);
                layer.setScaleY(1f);
                layer.setAlpha(1f);
            }
        }
    }
}
