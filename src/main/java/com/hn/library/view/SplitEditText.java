/*
 * Verification-code input drawn as a row of boxes, one character per box (6 boxes, digits
 * only). The text is read like any EditText's; the box of the next character is highlighted.
 */
package com.hn.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

public class SplitEditText extends AppCompatEditText {

    /**
     * Drives both the length filter and the number of boxes drawn, so the text never has more
     * characters than there are boxes.
     */
    private static final int BOX_COUNT = 6;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SplitEditText(Context context) {
        super(context);
        init();
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // This filter cuts off a seventh digit, whether typed or pasted.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOX_COUNT)});
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setBackground(null);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        // The box outline is one density-independent pixel wide.
        mBoxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // No copy/paste menu over the boxes.
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The caret always stays after the last character.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            // setSelection calls back into this method, but then both ends equal the length, so
            // the check ends the recursion.
            setSelection(getText().length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the EditText's own text and cursor are not drawn; the
        // boxes and characters below replace them.
        float density = getResources().getDisplayMetrics().density;
        float gap = 8 * density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The box side is the smaller of the width share and the content height; e.g. a content
        // width of 360 px at density 2 gives a gap of 16 and (360 - 80) / 6 = 46.7, limited to 40
        // if the content height is 40.
        float box = Math.min((width - gap * (BOX_COUNT - 1)) / BOX_COUNT, getHeight() - getPaddingTop() - getPaddingBottom());
        // Centers the row horizontally: with 40 px boxes the row takes 6 * 40 + 5 * 16 = 320,
        // leaving 20 px on the left of the content.
        float left = getPaddingLeft() + (width - box * BOX_COUNT - gap * (BOX_COUNT - 1)) / 2;
        float top = (getHeight() - box) / 2;
        CharSequence text = getText() == null ? "" : getText();
        mTextPaint.setTextSize(getTextSize());
        mTextPaint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < BOX_COUNT; i++) {
            float x = left + i * (box + gap);
            mRect.set(x, top, x + box, top + box);
            // Highlights the box where the next character goes; once all six are filled, no index
            // equals the length, so no box is highlighted.
            mBoxPaint.setColor(i == text.length() && isFocused() ? getCurrentTextColor() : Color.parseColor("#DDDDDD"));
            canvas.drawRoundRect(mRect, 4 * density, 4 * density, mBoxPaint);
            if (i < text.length()) {
                // Subtracting half of ascent plus descent puts the glyph's vertical middle on the
                // box's center line.
                canvas.drawText(String.valueOf(text.charAt(i)), mRect.centerX(), mRect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
            }
        }
    }
}
