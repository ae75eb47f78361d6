// Stands in for com.nex3z.notificationbadge.NotificationBadge (com.nex3z:notification-badge, not on Maven Central).
package com.nex3z.notificationbadge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A count badge: a small text that shows while it holds text and hides when cleared. */
public class NotificationBadge extends FrameLayout {
    /** Whether changes animate (mAnimationEnabled); this stand-in changes without animation. */
    public boolean d = true;
    private final TextView text;

    public NotificationBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(10);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(0xFFE53935);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(INVISIBLE);
    }

    /** clear(animate): empties and hides the badge. */
    public void c(boolean animate) {
        text.setText("");
        setVisibility(INVISIBLE);
    }

    /** setText(text, animate): shows the text, or clears the badge when the text is empty. */
    public void e(String value, boolean animate) {
        if (TextUtils.isEmpty(value)) {
            c(animate);
            return;
        }
        text.setText(value);
        setVisibility(VISIBLE);
    }
}
