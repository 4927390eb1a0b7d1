/*
 * ImageView that plays an animated picture (an animated drawable such as an animation list or
 * an animated image) while it is on screen and stops it when taken off.
 */
package com.hn.library.view.realname;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TxGifImageView extends AppCompatImageView {

    public TxGifImageView(Context context) {
        super(context);
    }

    public TxGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (isAttachedToWindow()) {
            play(true);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        play(false);
        super.onDetachedFromWindow();
    }

    private void play(boolean start) {
        Drawable d = getDrawable();
        if (d instanceof Animatable) {
            if (start) {
                ((Animatable) d).start();
            } else {
                ((Animatable) d).stop();
            }
        }
    }
}
