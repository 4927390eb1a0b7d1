/*
 * Avatar cloud of the call-invite screen: the avatars given to setHeads sit on a sphere that turns
 * slowly while the view is on screen; nearer ones are drawn larger and brighter.
 */
package cn.yb.main.widget.startcloud;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hn.library.fresco.FrescoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Places small round avatars on a sphere and turns the sphere about its vertical axis with an
 * endless linear animator while the view is attached. setHeads rebuilds the child ImageViews and
 * their fixed unit-sphere points in mTags and mPoints, which stay index-aligned. The animator only
 * updates mAngle and calls placeTags, which rotates each point and maps its depth to translation,
 * scale, alpha and drawing order. placeTags needs a measured size, so onSizeChanged calls it again
 * once layout provides one.
 */
public class TagCloudView extends FrameLayout {

    private final List<ImageView> mTags = new ArrayList<>();
    /**
     * Unit-sphere position of each tag, {x, y, z}, spread evenly (golden-angle spiral).
     */
    private final List<float[]> mPoints = new ArrayList<>();
    private float mAngle = 0;
    private final ValueAnimator mAnimator;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One full turn, 0 to 2π radians, every 20 seconds at constant speed, repeated forever.
        mAnimator = ValueAnimator.ofFloat(0f, (float) (Math.PI * 2));
        mAnimator.setDuration(20000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mAngle = (float) animation.getAnimatedValue();
            placeTags();
        });
    }

    /**
     * Shows one avatar per head image URL, replacing the ones shown before.
     */
    public void setHeads(List<String> heads) {
        for (ImageView tag : mTags) {
            removeView(tag);
        }
        mTags.clear();
        mPoints.clear();
        if (heads == null) {
            return;
        }
        // 40dp converted to pixels, for example 120 px at density 3.
        int size = (int) (getResources().getDisplayMetrics().density * 40);
        int count = heads.size();
        for (int i = 0; i < count; i++) {
            ImageView tag = new ImageView(getContext());
            addView(tag, new LayoutParams(size, size));
            FrescoConfig.getGlideCircleHeadController(getContext(), tag, heads.get(i));
            mTags.add(tag);
            // Spreads y evenly from 1 down to -1, so with 3 heads y is 1, 0 and -1. A single head
            // sits at y 0, which avoids dividing by zero.
            float y = count == 1 ? 0 : 1 - 2f * i / (count - 1);
            // This is the radius of the sphere's circle at height y; max(0, …) keeps a rounding
            // error from giving sqrt a negative argument.
            float r = (float) Math.sqrt(Math.max(0, 1 - y * y));
            // Steps by the golden angle, π(3 − √5) ≈ 2.4 rad, so neighbouring points land far
            // apart around the sphere instead of lining up.
            double theta = i * Math.PI * (3 - Math.sqrt(5));
            mPoints.add(new float[]{(float) (Math.cos(theta) * r), y, (float) (Math.sin(theta) * r)});
        }
        placeTags();
    }

    private void placeTags() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The sphere radius is 75% of the smaller half-size, which leaves room for avatars at the
        // edge.
        float radius = Math.min(cx, cy) * 0.75f;
        double cos = Math.cos(mAngle);
        double sin = Math.sin(mAngle);
        for (int i = 0; i < mTags.size(); i++) {
            float[] p = mPoints.get(i);
            // Turns about the vertical axis.
            float x = (float) (p[0] * cos + p[2] * sin);
            float z = (float) (-p[0] * sin + p[2] * cos);
            // Maps z from -1..1 to a scale of 0.6..1.0, and the alpha below to 0.4..1.0. A point
            // at the back (z = -1) is drawn at 60% size and 40% opacity.
            float scale = 0.6f + 0.4f * (z + 1) / 2;
            ImageView tag = mTags.get(i);
            // Subtracting half the avatar size puts the avatar's centre, not its top-left corner,
            // on the projected point.
            tag.setTranslationX(cx + x * radius - tag.getLayoutParams().width / 2f);
            tag.setTranslationY(cy + p[1] * radius - tag.getLayoutParams().height / 2f);
            tag.setScaleX(scale);
            tag.setScaleY(scale);
            tag.setAlpha(0.4f + 0.6f * (z + 1) / 2);
            // Nearer avatars get a larger translationZ, so they are drawn over farther ones.
            tag.setTranslationZ(z);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeTags();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the per-frame updates while the view is off screen; onAttachedToWindow starts them
        // again.
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }
}
