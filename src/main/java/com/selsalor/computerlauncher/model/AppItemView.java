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

import com.google.android.gms.dynamic.a00;
import com.google.android.gms.dynamic.ao1;
import com.google.android.gms.dynamic.bo1;
import com.google.android.gms.dynamic.fs1;
import com.google.android.gms.dynamic.DragCallback;
import com.google.android.gms.dynamic.gt;
import com.google.android.gms.dynamic.jt;
import com.google.android.gms.dynamic.BitmapUtils;
import com.google.android.gms.dynamic.qt;
import com.google.android.gms.dynamic.rn1;
import com.google.android.gms.dynamic.AppItem;
import com.google.android.gms.dynamic.AppItemClickListener;
import com.selsalor.computerlauncher.AppObject;
import com.selsalor.computerlauncher.darkmode.R;

public class AppItemView extends LinearLayout {
    @BindView
    public ImageView itemIcon;
    @BindView
    public TextView itemLabel;

    public boolean showLabel = true;
    public float iconSize;
    public int textSize;
    public int labelColor = -1;
    public String label;
    public String itemUri;
    public String pack;
    public a00 requestOptions;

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
    public void init() {
        if (isInEditMode()) {
            return;
        }
        removeAllViews();
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(getContext()).inflate(R.layout.item_app_view, this, true);
        ButterKnife.bind(this, this);

        a00 requestOptions = new a00();
        requestOptions.b(100);
        this.requestOptions = requestOptions;
    }
    public static class Builder {
        public AppItemView view;
        public Context context;

        public Builder(Context context) {
            view = new AppItemView(context);
            this.context = context;
        }
        public Builder iconSize(int size) {
            view.setIconSize(BitmapUtils.dpToPx(size));
            return this;
        }

        public Builder bindActionItem(final AppItem item, final rn1 listener) {
            String pack = "";
            view.setItemUri(item.i);
            view.setOnClickListener(new bo1(this, listener, item));

            switch (item.l) {
                case 0:
                    pack = "com.example.action.window";
                    view.setLabel(!TextUtils.isEmpty(item.a_3) ? item.a_3 : context.getString(R.string.task_bar_window_settings));
                    break;

                case 11:
                    pack = "com.example.action.clean.ram";
                    view.setLabel(!TextUtils.isEmpty(item.a_3) ? item.a_3 : context.getString(R.string.clear_ram));
                    break;

                case 1:
                    pack = "com.example.action.cortana";
                    view.setLabel(!TextUtils.isEmpty(item.a_3) ? item.a_3 : context.getString(R.string.task_cortana));
                    break;

                case 2:
                    pack = "com.example.action.thispc";
                    view.setLabel(!TextUtils.isEmpty(item.a_3) ? item.a_3 : context.getString(R.string.explore_this_pc));
                    break;

                case 3:
                    pack = "com.example.action.recyclerbin";
                    view.setLabel(!TextUtils.isEmpty(item.a_3) ? item.a_3 : context.getString(R.string.explore_recycler_bin));
                    break;

                case 5:
                    pack = "com.example.action.desktop.user";
                    view.setLabel(!TextUtils.isEmpty(item.a_3) ? item.a_3 : context.getString(R.string.explore_user));
                    break;

                case 8:
                    pack = "com.example.action.appdrawer";
                    view.setLabel(!TextUtils.isEmpty(item.a_3) ? item.a_3 : context.getString(R.string.minibar_title__app_drawer));
                    break;

                case 20:
                    pack = "com.example.action.settings";
                    view.setLabel(!TextUtils.isEmpty(item.a_3) ? item.a_3 : context.getString(R.string.action_settings));
                    break;

                case 4:
                    pack = "com.example.action.folder.default";
                    view.setLabel(item.a_3);
                    break;

                case 13:
                    pack = "c.widget.app.workspace";
                    view.setLabel(!TextUtils.isEmpty(item.a_3) ? item.a_3 : context.getString(R.string.duo_app));
                    break;

                case 9:
                    pack = "com.example.action.desktop.settings";
                    view.setLabel(!TextUtils.isEmpty(item.a_3) ? item.a_3 : context.getString(R.string.pref_title__settings));
                    break;

                case 14:
                    pack = "c.widget.app.hiddenapp";
                    view.setLabel(!TextUtils.isEmpty(item.a_3) ? item.a_3 : context.getString(R.string.pref_title__hide_apps));
                    break;

                default:
                    return this;
            }

            view.setPack(pack);

            return this;
        }

        public AppItemView build() {
            android.view.ViewGroup.LayoutParams layoutParams = view.itemIcon.getLayoutParams();
            layoutParams.width = layoutParams.height = (int) view.getIconSize();
            view.itemIcon.setLayoutParams(layoutParams);

            if (AppObject.instance.context != null) {
                String key = "BMPACKAGENAME$" + view.pack;
                qt requestBuilder;

                if (view.itemUri != null && !view.itemUri.equals("")) {
                    requestBuilder = jt
                            .e(AppObject.instance.context)
                            .s(view.itemUri)
                            .W(view.requestOptions);
                    requestBuilder = gt.m(AppObject.instance.context, key, requestBuilder);
                } else {
                    requestBuilder = jt
                            .e(AppObject.instance.context)
                            .s(key)
                            .W(view.requestOptions);
                }

                requestBuilder.L(view.itemIcon);
            }

            if (view.showLabel) {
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

        public Builder bindAppItem(final AppItem item, final rn1 listener) {
            view.setLabel(item.a_3);
            view.setItemUri(item.i);
            view.setPack(item.g);
            view.setOnClickListener(new AppItemClickListener(this, listener, item));

            return this;
        }

        public Builder setLongClick(final AppItem item, final fs1 target, final DragCallback callback, final rn1 listener) {
            view.setOnLongClickListener(new ao1(this, listener, item, target, callback));
            return this;
        }
    }
}
