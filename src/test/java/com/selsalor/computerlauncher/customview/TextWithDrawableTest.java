/*
 * Checks under Robolectric that giving a TextWithDrawable a text colour also tints its compound
 * drawables, by catching the tint list handed to its end drawable.
 */
package com.selsalor.computerlauncher.customview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextWithDrawableTest {
    @Test
    public void theTextColourTintsItsDrawables() {
        TextWithDrawable text = new TextWithDrawable(Robolectric.buildActivity(Activity.class).setup().get(), null);
        ColorStateList[] tint = new ColorStateList[1];
        // The anonymous subclass records whatever ColorStateList setTintList receives into a
        // one-slot array, because a local captured by an inner class must be effectively final.
        ColorDrawable end = new ColorDrawable(Color.WHITE) {
            @Override
            public void setTintList(ColorStateList list) {
                tint[0] = list;
            }
        };
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, expects the drawables'
        // bounds to be set already.
        end.setBounds(0, 0, 4, 4);
        text.setCompoundDrawables(null, null, end, null);

        text.setTextColor(Color.RED);

        assertEquals(Color.RED, text.getCurrentTextColor());
        // The tint's default colour must equal the text colour, showing setTextColor passed it on
        // to the drawable.
        assertEquals(Color.RED, tint[0].getDefaultColor());
    }
}
