/*
 * A vertical LinearLayout that shows an icon above an optional label, set up through its nested
 * Builder. A caller creates a Builder, calls iconSize, binds either an action tile or an app item,
 * may add a long click, and then calls build. The bind methods only store values and listeners on
 * the view; build applies the size, starts the Glide icon load and fills the label. The icon is
 * loaded from the item URI when one is set, otherwise from a key made from the pack string.
 */
package com.selsalor.computerlauncher.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.dynamic.AppItemDragLongClickListener;
import com.google.android.gms.dynamic.ActionTileClickListener;
import com.google.android.gms.dynamic.DropTarget;
import com.google.android.gms.dynamic.DragCallback;
import com.google.android.gms.dynamic.BitmapUtils;
import com.google.android.gms.dynamic.AppItemCallback;
import com.google.android.gms.dynamic.AppItem;
import com.google.android.gms.dynamic.AppItemClickListener;
import com.selsalor.computerlauncher.AppObject;
import com.selsalor.computerlauncher.darkmode.R;

public class AppItemView extends LinearLayout {
    /**
     * Filled by ButterKnife.bind in init from the inflated item_app_view layout; it stays null in
     * edit mode.
     */
    @BindView(R.id.item_icon)
    public ImageView itemIcon;
    @BindView(R.id.item_label)
    public TextView itemLabel;

    public boolean showLabel = true;
    /**
     * Width and height of the icon in pixels; build truncates it to int and uses 0 when it was
     * never set.
     */
    public float iconSize;
    public int textSize;
    /**
     * -1 means no custom label color, and build then leaves the TextView's own color unchanged.
     */
    public int labelColor = -1;
    public String label;
    public String itemUri;
    public String pack;
    /**
     * 100 ms cross-fade options created in init and attached to every Glide request built in
     * build.
     */
    public DrawableTransitionOptions requestOptions;

    public float getIconSize() {
        return iconSize;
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

    public boolean getShowLabel() {
        return showLabel;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setIconSize(float iconSize) {
        this.iconSize = iconSize;
    }

    public void setItemUri(String itemUri) {
        this.itemUri = itemUri;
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

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public AppItemView(Context context) {
        super(context, null);
        init();
        init();
    }
    /**
     * In edit mode the method returns at once, leaving the bound views and requestOptions null;
     * removing existing children first means that running init more than once still leaves a
     * single icon and label.
     */
    public void init() {
        if (isInEditMode()) {
            return;
        }
        removeAllViews();
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // attachToRoot true puts the layout's children directly into this view, so
        // ButterKnife.bind can find item_icon and item_label on it.
        LayoutInflater.from(getContext()).inflate(R.layout.item_app_view, this, true);
        ButterKnife.bind(this, this);

        DrawableTransitionOptions requestOptions = new DrawableTransitionOptions();
        requestOptions.crossFade(100);
        this.requestOptions = requestOptions;
    }
    /**
     * Each Builder creates its view in the constructor, so it yields one view, and repeated build
     * calls return that same instance.
     */
    public static class Builder {
        public AppItemView view;
        public Context context;

        public Builder(Context context) {
            view = new AppItemView(context);
            this.context = context;
        }
        /**
         * The size is given in dp and stored in pixels through BitmapUtils.dpToPx; build reads it,
         * so this must be called first.
         */
        public Builder iconSize(int size) {
            view.setIconSize(BitmapUtils.dpToPx(size));
            return this;
        }

        /**
         * Sets a fixed pack for each known actionCode and uses the item's label when it is
         * non-empty, otherwise a string resource. For example, code 11 with an empty label gives
         * pack "com.selsalor.action.clean.ram" and the clear_ram text. Case 4 takes item.label as
         * is, even when it is empty. An unknown code returns before setPack, so pack keeps its
         * earlier value, null on a fresh view, while the URI and click listener are already set.
         */
        public Builder bindActionItem(final AppItem item, final AppItemCallback listener) {
            String pack = "";
            view.setItemUri(item.itemUri);
            view.setOnClickListener(new ActionTileClickListener(this, listener, item));

            switch (item.actionCode) {
                case 0:
                    pack = "com.selsalor.action.window";
                    view.setLabel(!TextUtils.isEmpty(item.label) ? item.label : context.getString(R.string.task_bar_window_settings));
                    break;

                case 11:
                    pack = "com.selsalor.action.clean.ram";
                    view.setLabel(!TextUtils.isEmpty(item.label) ? item.label : context.getString(R.string.clear_ram));
                    break;

                case 1:
                    pack = "com.selsalor.action.cortana";
                    view.setLabel(!TextUtils.isEmpty(item.label) ? item.label : context.getString(R.string.task_cortana));
                    break;

                case 2:
                    pack = "com.selsalor.action.thispc";
                    view.setLabel(!TextUtils.isEmpty(item.label) ? item.label : context.getString(R.string.explore_this_pc));
                    break;

                case 3:
                    pack = "com.selsalor.action.recyclerbin";
                    view.setLabel(!TextUtils.isEmpty(item.label) ? item.label : context.getString(R.string.explore_recycler_bin));
                    break;

                case 5:
                    pack = "com.selsalor.action.desktop.user";
                    view.setLabel(!TextUtils.isEmpty(item.label) ? item.label : context.getString(R.string.explore_user));
                    break;

                case 8:
                    pack = "com.selsalor.action.appdrawer";
                    view.setLabel(!TextUtils.isEmpty(item.label) ? item.label : context.getString(R.string.minibar_title__app_drawer));
                    break;

                case 20:
                    pack = "com.selsalor.action.settings";
                    view.setLabel(!TextUtils.isEmpty(item.label) ? item.label : context.getString(R.string.action_settings));
                    break;

                case 4:
                    pack = "com.selsalor.action.folder.default";
                    view.setLabel(item.label);
                    break;

                case 13:
                    pack = "c.widget.app.workspace";
                    view.setLabel(!TextUtils.isEmpty(item.label) ? item.label : context.getString(R.string.duo_app));
                    break;

                case 9:
                    pack = "com.selsalor.action.desktop.settings";
                    view.setLabel(!TextUtils.isEmpty(item.label) ? item.label : context.getString(R.string.pref_title__settings));
                    break;

                case 14:
                    pack = "c.widget.app.hiddenapp";
                    view.setLabel(!TextUtils.isEmpty(item.label) ? item.label : context.getString(R.string.pref_title__hide_apps));
                    break;

                default:
                    return this;
            }

            view.setPack(pack);

            return this;
        }

        public AppItemView build() {
            // The icon's layout params are changed in place so that width and height both equal
            // the truncated iconSize.
            android.view.ViewGroup.LayoutParams layoutParams = view.itemIcon.getLayoutParams();
            layoutParams.width = layoutParams.height = (int) view.getIconSize();
            view.itemIcon.setLayoutParams(layoutParams);

            // When AppObject.instance.context is null, no load is started and the icon stays
            // empty, while the label is still applied.
            if (AppObject.instance.context != null) {
                // For example, pack "com.selsalor.action.settings" gives
                // "BMPACKAGENAME$com.selsalor.action.settings"; a null pack gives
                // "BMPACKAGENAME$null".
                String key = "BMPACKAGENAME$" + view.pack;
                RequestBuilder<Drawable> requestBuilder;

                if (view.itemUri != null && !view.itemUri.equals("")) {
                    requestBuilder = Glide
                            .with(AppObject.instance.context)
                            .load(view.itemUri)
                            .transition(view.requestOptions);
                    // If loading the URI fails, Glide runs the key request as its error fallback,
                    // so a broken URI still leads to the package-based icon.
                    requestBuilder = requestBuilder.error(Glide.with(AppObject.instance.context).load(key));
                } else {
                    requestBuilder = Glide
                            .with(AppObject.instance.context)
                            .load(key)
                            .transition(view.requestOptions);
                }

                requestBuilder.into(view.itemIcon);
            }

            if (view.showLabel) {
                // The size unit is dp, so a textSize of 12 means 12 dp, and 0 is used when
                // textSize was never set.
                view.itemLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, view.textSize);
                view.itemLabel.setVisibility(VISIBLE);
                view.itemLabel.setText(view.label);

                if (view.labelColor != -1) {
                    view.itemLabel.setTextColor(view.labelColor);
                }
            } else {
                view.itemLabel.setVisibility(GONE);
            }

            return view;
        }

        /**
         * App items take label, URI and package straight from the item with no fallbacks, and
         * clicks go through AppItemClickListener.
         */
        public Builder bindAppItem(final AppItem item, final AppItemCallback listener) {
            view.setLabel(item.label);
            view.setItemUri(item.itemUri);
            view.setPack(item.packageName);
            view.setOnClickListener(new AppItemClickListener(this, listener, item));

            return this;
        }

        /**
         * This only installs AppItemDragLongClickListener with the drop target and drag callback,
         * so it can be chained before or after a bind call.
         */
        public Builder setLongClick(final AppItem item, final DropTarget target, final DragCallback callback, final AppItemCallback listener) {
            view.setOnLongClickListener(new AppItemDragLongClickListener(this, listener, item, target, callback));
            return this;
        }
    }
}
