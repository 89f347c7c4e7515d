package com.galvavo.lensesdeal.customfontview;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.galvavo.lensesdeal.R;

/**
 * Phone field that shows R.string.country_code before what is typed. The code is only drawn in
 * the left padding, so getText() holds just the typed digits; callers add the code themselves.
 */
public class PrefixEditText extends AppCompatEditText {

    private String mPrefix;
    private int mPrefixLeft;

    public PrefixEditText(Context context) {
        super(context);
        init();
    }

    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PrefixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // Widens the left padding by the prefix's width, so the typed text starts after it.
    private void init() {
        mPrefix = getContext().getString(R.string.country_code) + " ";
        mPrefixLeft = getPaddingLeft();
        setPadding(mPrefixLeft + (int) Math.ceil(getPaint().measureText(mPrefix)), getPaddingTop(),
                getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas scrolls with the text; adding getScrollX keeps the prefix in place.
        getPaint().setColor(getCurrentTextColor());
        canvas.drawText(mPrefix, mPrefixLeft + getScrollX(), getLineBounds(0, null), getPaint());
    }
}
