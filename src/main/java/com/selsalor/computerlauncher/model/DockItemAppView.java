/*
 * A dock variant of the icon-and-label view. It inflates item_app_view_dock, uses an
 * ImageBadgeView icon and receives badge counts through BadgeCountTarget.a. Apart from its layout
 * it has the same fields, setters and init steps as DesktopItemAppView. Its Builder only creates
 * the view, so callers fill it through the setters.
 */
package com.selsalor.computerlauncher.model;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.google.android.gms.dynamic.BadgeCountTarget;
import com.selsalor.computerlauncher.badge.ImageBadgeView;
import com.selsalor.computerlauncher.darkmode.R;

public class DockItemAppView extends LinearLayout implements BadgeCountTarget {
    @BindView(R.id.item_icon)
    public ImageBadgeView itemIcon;
    @BindView(R.id.item_label)
    public TextView itemLabel;

    public boolean showLabel = true;
    public float iconSize;
    public int textSize;
    public int labelColor = -1;
    public String label;
    public String itemUri;
    public String pack;
    public DrawableTransitionOptions requestOptions;

    /**
     * -1 means a badge color is unset; the badge colors and showCounter are stored here but are
     * not read anywhere in this class.
     */
    public int badgeBgColor = -1;
    public int badgeTextColor = -1;
    public boolean showCounter = true;

    public void setItemUri(String itemUri) {
        this.itemUri = itemUri;
    }

    public DockItemAppView(Context context) {
        super(context, null);
        init();
        init();
    }

    /**
     * Passes the count straight to setBadgeCount on the icon; itemIcon is null only when init
     * returned early in edit mode, and then the call is skipped.
     */
    @Override
    public void a(Integer res) {
        if (itemIcon != null) {
            itemIcon.setBadgeCount(res);
        }
    }

    public int getBadgeBgColor() {
        return badgeBgColor;
    }

    public void setBadgeBgColor(int badgeBgColor) {
        this.badgeBgColor = badgeBgColor;
    }

    public void setBadgeTextColor(int badgeTextColor) {
        this.badgeTextColor = badgeTextColor;
    }

    public int getBadgeTextColor() {
        return badgeTextColor;
    }

    public float getIconSize() {
        return iconSize;
    }

    public boolean getShowLabel() {
        return showLabel;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setIconSize(float iconSize) {
        this.iconSize = iconSize;
    }

    public String getItemUri() {
        return itemUri;
    }

    public String getLabel() {
        return label;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public String getPack() {
        return pack;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public void setShowCounter(boolean showCounter) {
        this.showCounter = showCounter;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Removing children first keeps one icon and one label even though init can run more than
     * once; edit mode skips inflating and binding entirely.
     */
    public void init() {
        if (isInEditMode()) {
            return;
        }
        removeAllViews();
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // The children from item_app_view_dock are attached to this view so that ButterKnife.bind
        // can find item_icon and item_label here.
        LayoutInflater.from(getContext()).inflate(R.layout.item_app_view_dock, this, true);
        ButterKnife.bind(this, this);

        DrawableTransitionOptions requestOptions = new DrawableTransitionOptions();
        // 100 ms cross-fade options are stored per view for Glide requests; they stay null in edit
        // mode.
        requestOptions.crossFade(100);
        this.requestOptions = requestOptions;
    }

    /**
     * Holds one newly created dock view in its public view field and offers no further building
     * steps.
     */
    public static class Builder {
        public DockItemAppView view;

        public Builder(Context context) {
            view = new DockItemAppView(context);
        }
    }
}
