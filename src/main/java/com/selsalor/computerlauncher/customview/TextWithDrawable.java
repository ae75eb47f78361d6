/*
 * Text view whose compound drawables follow its text color, because setting the color also tints
 * every drawable present. The constructor gets the AppPreferences singleton, keeps it in a public
 * field and calls q, p and r on it.
 */
package com.selsalor.computerlauncher.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.dynamic.AppPreferences;

public class TextWithDrawable extends AppCompatTextView {

    public AppPreferences appPreferences;
    public TextWithDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);

        appPreferences = AppPreferences.getInstance();
        appPreferences.q();
        appPreferences.p();
        appPreferences.r();
    }

    @Override
    public void setTextColor(int color) {
            Drawable[] drawables = getCompoundDrawables();
            // getCompoundDrawables returns four slots (start, top, end, bottom), and empty slots
            // are null.
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    // Mutating first makes the tint apply to this drawable alone, not to state it
                    // shares with other drawables from the same resource.
                    drawable.mutate();
                    drawable.setTint(color);
                }
            }

            super.setTextColor(color);
    }
}
