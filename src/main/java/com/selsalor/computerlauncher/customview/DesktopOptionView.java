/*
 * Bottom sheet of desktop options laid out as a four-column grid. It has a white rounded-top
 * background, no overscroll effect and 300 ms slide animations in both directions. Each touch goes
 * first to a GestureDetector whose listener is a DesktopOptionsFlingListener, then to normal
 * RecyclerView handling. A global layout listener receives this view together with a
 * DesktopOptionClickHandler. createOption builds option items with fixed styling, and each item's
 * identifier is its string resource id.
 */
package com.selsalor.computerlauncher.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.FastItemAdapterCompat;
import com.google.android.gms.dynamic.DesktopOptionsLayoutListener;
import com.google.android.gms.dynamic.DesktopOptionsFlingListener;
import com.google.android.gms.dynamic.BitmapUtils;
import com.google.android.gms.dynamic.DesktopOptionItem;
import com.google.android.gms.dynamic.DesktopOptionClickHandler;
import com.selsalor.computerlauncher.darkmode.R;

public class DesktopOptionView extends RecyclerView implements Animation.AnimationListener{

    public DesktopOptionViewListener listener;
    public FastItemAdapterCompat<DesktopOptionItem> adapter = new FastItemAdapterCompat<>();
    public Animation slideUpAnim, slideDownAnim;
    public static final int UNSET = 0;

    public GestureDetector gestureDetector;

    public DesktopOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor the constructor stops here, leaving the animations and the gesture
        // detector unset. The null checks in setVisibility cover that case.
        if (isInEditMode()) return;
        this.slideUpAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up_no_alpha);
        this.slideDownAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_bottom_no_alpha);
        slideUpAnim.setDuration(300);
        slideDownAnim.setDuration(300);
        slideUpAnim.setAnimationListener(this);
        slideDownAnim.setAnimationListener(this);
        adapter = new FastItemAdapterCompat<>();
        setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        setAdapter(adapter);
        setBackground(getResources().getDrawable(R.drawable.rounded_corner_top_bg_white, null));
        setOverScrollMode(OVER_SCROLL_NEVER);

        final DesktopOptionClickHandler optionSizer = new DesktopOptionClickHandler(DesktopOptionView.this);

        getViewTreeObserver().addOnGlobalLayoutListener(new DesktopOptionsLayoutListener(DesktopOptionView.this, optionSizer));
        gestureDetector = new GestureDetector(getContext(), new DesktopOptionsFlingListener(this));
    }

    public final DesktopOptionItem createOption(int iconDrawable, int stringId) {

        DesktopOptionItem iconItem = new DesktopOptionItem(getContext(), iconDrawable, stringId);
        // The string resource id doubles as the item identifier, so two options with the same
        // string share an identifier.
        iconItem.withIdentifier(stringId);
        iconItem.j = null;
        iconItem.i = 14;
        iconItem.h = Color.WHITE;
        // dpToPx converts 4 dp to pixels for the screen density.
        iconItem.iconPadding = BitmapUtils.dpToPx(4);
        iconItem.d = 48;
        iconItem.g = Gravity.CENTER;

        return iconItem;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Returns true whatever the RecyclerView returns, so this view keeps receiving the rest of
        // each gesture's events and the detector sees all of them.
        gestureDetector.onTouchEvent(e);
        super.dispatchTouchEvent(e);
        return true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Clears the finished animation from this view after either slide.
        clearAnimation();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    public void setDesktopOptionViewListener(DesktopOptionViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE && slideUpAnim != null)
            startAnimation(slideUpAnim);
        else if (visibility == GONE && slideDownAnim != null)
            startAnimation(slideDownAnim);
        super.setVisibility(visibility);
    }

    public interface DesktopOptionViewListener{

    }
}
