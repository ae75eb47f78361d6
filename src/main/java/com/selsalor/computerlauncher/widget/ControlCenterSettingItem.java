/*
 * Builds a settings row in code, with a title TextView that takes the spare width and a grey value
 * TextView at its right end. The title comes from the XML's android:text, and ccsi_showValue is
 * read into showValue. The constructor only stores showValue; the value view starts hidden
 * whatever it holds.
 */
package com.selsalor.computerlauncher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsalor.computerlauncher.darkmode.R;

/**
 * A row of the settings screen: its title (android:text) and, where showValue is set, a value on
 * the right.
 */
public class ControlCenterSettingItem extends LinearLayout {
    public final TextView titleView;
    public final TextView valueView;
    public boolean showValue;

    public ControlCenterSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16dp is converted to pixels for this display and used on all four sides; at density 2.0
        // that is 32 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        setClickable(true);
        // android:text is not part of the custom styleable, so it is read through its own
        // one-entry array, where index 0 is the text.
        TypedArray text = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TypedArray own = context.obtainStyledAttributes(attrs, R.styleable.ControlCenterSettingItem);
        titleView = new TextView(context);
        titleView.setText(text.getText(0));
        titleView.setTextSize(16);
        showValue = own.getBoolean(R.styleable.ControlCenterSettingItem_ccsi_showValue, false);
        // Both arrays are recycled only after every value they hold has been read.
        text.recycle();
        own.recycle();
        valueView = new TextView(context);
        valueView.setTextColor(Color.GRAY);
        valueView.setVisibility(View.GONE);
        // A width of 0 with weight 1 lets the title fill whatever width the value view leaves,
        // which pushes the value to the right edge.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(valueView);
        // The title starts in the enabled colour, white.
        setTextColor(true);
    }

    /** The title in its usual colour, or greyed out. */
    public void setTextColor(boolean enabled) {
        titleView.setTextColor(enabled ? Color.WHITE : Color.GRAY);
    }
}
