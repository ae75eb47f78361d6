package com.selsalor.computerlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.dynamic.AppItemCallback;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * The open group: a card with the group's label and a grid of its items over the screen.
 * HomeActivity.showGroupPopup fills and shows it; a tap beside the card closes it.
 */
public class GroupPopupView extends FrameLayout {
    public boolean isShowing;
    public final Context launcher;
    public final View popupCard;
    public final TextView titleView;
    public final View emptyView;
    public final CellContainer cellContainer;
    public final Animation showAnimation = new AlphaAnimation(0f, 1f);
    public AppItemCallback itemListener;
    /** The blur view behind the popup (HomeActivity's RealtimeBlurView). */
    public View blurView;
    public int offsetX;
    public int offsetY;

    public GroupPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = context;
        LayoutInflater.from(context).inflate(R.layout.view_group_popup, this, true);
        popupCard = findViewById(R.id.group_popup_card);
        titleView = findViewById(R.id.group_popup_title);
        emptyView = findViewById(R.id.group_popup_empty);
        cellContainer = findViewById(R.id.group_popup_cells);
        showAnimation.setDuration(300);
        setOnClickListener(v -> dismiss());
        popupCard.setClickable(true);
        setVisibility(GONE);
    }

    public void setRealtimeBlurView(View blurView) {
        this.blurView = blurView;
    }

    public void setCustomItemClick(AppItemCallback listener) {
        itemListener = listener;
    }

    /** Closes the popup if it is open. */
    public void hide() {
        if (isShowing) {
            dismiss();
        }
    }

    public void dismiss() {
        isShowing = false;
        cellContainer.removeAllViews();
        setVisibility(GONE);
    }
}
