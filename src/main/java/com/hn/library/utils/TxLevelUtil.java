/*
 * Level badges: rich (wealth) level in gold, charm level in pink, family level in blue, drawn as a
 * small rounded tag "Lv.N". An empty or unparsable level shows as level 0.
 */
package com.hn.library.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

public class TxLevelUtil {
    /**
     * Each array is a gradient pair: the first colour is the badge's left end and the second its
     * right end.
     */
    private static final int[] RICH = {0xFFFFC247, 0xFFFF8A1F};
    private static final int[] CHARM = {0xFFFF7DB3, 0xFFFF4F8B};
    private static final int[] FAMILY = {0xFF6FB7FF, 0xFF4D7CFF};

    public static void setRichLevel(ImageView view, String level) {
        // A null view is ignored; the level string is turned into a whole number first.
        if (view != null) view.setImageDrawable(new LevelDrawable(level(level), RICH));
    }

    public static void setCharmLevel(ImageView view, String level) {
        if (view != null) view.setImageDrawable(new LevelDrawable(level(level), CHARM));
    }

    /** The charm badge when isCharm, else the rich one. */
    public static void setCharmOrRichLevel(ImageView view, String level, boolean isCharm) {
        if (isCharm) setCharmLevel(view, level);
        else setRichLevel(view, level);
    }

    /**
     * The two badges are set independently, and either view may be null.
     */
    public static void setUserLevel(ImageView charmView, String charmLevel, ImageView richView, String richLevel) {
        setCharmLevel(charmView, charmLevel);
        setRichLevel(richView, richLevel);
    }

    /** The family badge after the family name. */
    public static void setFamilyLevel(TextView view, String grade) {
        if (view == null) return;
        LevelDrawable badge = new LevelDrawable(level(grade), FAMILY);
        // Compound drawables set through setCompoundDrawablesRelative need bounds set beforehand,
        // so the badge is given its intrinsic size here.
        badge.setBounds(0, 0, badge.getIntrinsicWidth(), badge.getIntrinsicHeight());
        Drawable[] current = view.getCompoundDrawablesRelative();
        // Only the end slot is replaced, keeping any start, top and bottom drawables; in a
        // left-to-right layout the end slot is on the right.
        view.setCompoundDrawablesRelative(current[0], current[1], badge, current[3]);
        // The 4 dp gap uses the system display density, the same density the badge sizes itself
        // with.
        view.setCompoundDrawablePadding((int) (4 * Resources.getSystem().getDisplayMetrics().density));
    }

    private static int level(String level) {
        try {
            // Parsing as a double accepts "12.0" or "12.7" and truncates both to 12; negatives
            // become 0, and a null, empty or non-numeric string throws and is caught as 0.
            return Math.max(0, (int) Double.parseDouble(level.trim()));
        } catch (Exception e) {
            return 0;
        }
    }

    private static final class LevelDrawable extends Drawable {
        private final String mText;
        private final int[] mColors;
        private final Paint mBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Sizes come from the system density rather than from a context, so a badge can be built
         * without one.
         */
        private final float mDensity = Resources.getSystem().getDisplayMetrics().density;

        LevelDrawable(int level, int[] colors) {
            mText = "Lv." + level;
            mColors = colors;
            mTextPaint.setColor(0xFFFFFFFF);
            mTextPaint.setTextSize(10 * mDensity);
            mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public int getIntrinsicWidth() {
            // The width is the measured "Lv.N" text plus 12 dp, which leaves 6 dp on each side
            // because the text is drawn centred.
            return (int) (mTextPaint.measureText(mText) + 12 * mDensity);
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) (16 * mDensity);
        }

        @Override
        public void draw(Canvas canvas) {
            RectF r = new RectF(getBounds());
            // The shader is rebuilt on each draw so the gradient spans the current bounds from
            // left to right.
            mBg.setShader(new LinearGradient(r.left, 0, r.right, 0, mColors[0], mColors[1], Shader.TileMode.CLAMP));
            // A radius of half the height makes both ends full semicircles, giving a pill shape.
            float radius = r.height() / 2;
            canvas.drawRoundRect(r, radius, radius, mBg);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // The baseline is placed so the glyph box is centred vertically: with centerY 8,
            // ascent -10 and descent 3, it becomes 8 + 3.5 = 11.5.
            float baseline = r.centerY() - (fm.ascent + fm.descent) / 2;
            // CENTER alignment makes x the middle of the text, so the text sits centred
            // horizontally.
            canvas.drawText(mText, r.centerX(), baseline, mTextPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mBg.setAlpha(alpha);
            mTextPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mBg.setColorFilter(colorFilter);
            mTextPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // The rounded corners leave pixels uncovered, so the badge reports itself as
            // translucent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
