/*
 * Text view that switches between an enabled look and a disabled look. Each state has its own top
 * compound drawable and text color, plus matching enabled and clickable flags. initAttr reads the
 * two drawables and the starting state from XML once, then applies that state through
 * updateEnable.
 */
package com.selsalor.computerlauncher.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.dynamic.ChangeableTextViewStyleable;
import com.selsalor.computerlauncher.darkmode.R;

public class ChangeableTextView extends AppCompatTextView {
    public int idEnable;
    public int idDisable;

    public boolean isEnable;

    public ChangeableTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttr(context, attrs);
    }

    public ChangeableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs);
    }

    public ChangeableTextView(Context context) {
        super(context);
        initAttr(context, null);
    }

    public void initAttr(Context context, @Nullable AttributeSet attrs) {
        if (attrs == null) return;
        // Styleable indices 1, 0 and 2 give the enabled drawable, the disabled drawable and the
        // initial state. Missing drawables read as -1, and the state defaults to true.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ChangeableTextViewStyleable.ChangeableTextView);
        idEnable = typedArray.getResourceId(1, -1);
        idDisable = typedArray.getResourceId(0, -1);
        isEnable = typedArray.getBoolean(2, true);
        updateEnable(isEnable);
        typedArray.recycle();
    }

    public void updateEnable(boolean enable) {
        int textColorId;
        try {
            // This return is inside the try, so when either drawable is missing nothing changes,
            // not even the enabled flag. If a resource lookup throws, the catch still applies
            // enabled and clickable.
            if (idEnable == -1 || idDisable == -1) return;
            if (enable) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, idEnable, 0, 0);
                textColorId = R.color.text_color_enable;
            } else {
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, idDisable, 0, 0);
                textColorId = R.color.text_color_disable;
            }
            setTextColor(getResources().getColor(textColorId));
            setEnabled(enable);
            setClickable(enable);
        } catch (Exception ignored) {
            setEnabled(enable);
            setClickable(enable);
        }
    }
}
