/*
 * Full-size contacts panel with a search field and a fast-scroll list that slides up when shown
 * and down when hidden. The constructor inflates the layout and reads the background color. It
 * then shows a permission prompt or loads contacts, depending on LauncherHelpers.S0. loadContacts
 * runs a callable on an IO thread and delivers the result to ContactSectionsConsumer on the main
 * thread. toggle flips the shown flag, and when the prompt is still up but S0 now returns true, it
 * switches to the list and loads again. Text typed in the search field goes to a
 * ContactSearchWatcher built with this view.
 */
package com.selsalor.computerlauncher.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.dynamic.ContactSearchWatcher;
import com.google.android.gms.dynamic.ClearAnimationListener;
import com.google.android.gms.dynamic.ContactsListAdapter;
import com.google.android.gms.dynamic.LauncherHelpers;
import com.google.android.gms.dynamic.FastScrollSectionAdapter;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.ContactSectionsConsumer;
import com.google.android.gms.dynamic.ContactPermissionClickListener;
import com.google.android.gms.dynamic.ContactSectionsLoader;
import com.google.android.gms.dynamic.LauncherServices;
import com.l4digital.fastscroll.FastScrollView;
import com.selsalor.computerlauncher.darkmode.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * Component view of contact
 */
public class ContactListView extends ConstraintLayout implements ContactsListAdapter.a {

    public Context context;

    public FastScrollView contactList;
    public TextView permissionView;
    public TextView emptyView;
    public FastScrollSectionAdapter adapter;

    public Animation slideUpAnim;
    public Animation slideDownAnim;

    public boolean shown = false;
    public static final int UNSET = 0;

    public AppPreferences prefs;

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // -1 for both dimensions is MATCH_PARENT.
        setLayoutParams(new LayoutParams(-1, -1));

        LayoutInflater.from(this.context).inflate(R.layout.view_contacts_list, this, true);
        contactList = findViewById(R.id.vcl_rcv);
        emptyView = findViewById(R.id.vcl_no_contact);
        permissionView = findViewById(R.id.vcl_request_permission);

        this.prefs = LauncherServices.b();

        // With no stored color the background is black.
        setBackgroundColor(prefs.c(R.string.pref_key__contact_color, Color.BLACK));

        adapter = new FastScrollSectionAdapter();

        // A single column in a vertical grid, so each contact fills a full row.
        contactList.setLayoutManager(new NpaGridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));

        EditText searchEdit = findViewById(R.id.vcl_search_edit);
        searchEdit.addTextChangedListener(new ContactSearchWatcher(this));

        // When S0 returns false, the prompt is shown, the list and empty text are hidden, and
        // clicks go to ContactPermissionClickListener. Otherwise contacts load right away.
        if (!LauncherHelpers.S0(this.context)) {
            permissionView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            contactList.setVisibility(View.GONE);
            permissionView.setOnClickListener(new ContactPermissionClickListener(this));
        } else {
            permissionView.setVisibility(View.GONE);
            contactList.setVisibility(View.VISIBLE);
            loadContacts(this.context, this);
        }

        // The slide-in lasts 300 ms and decelerates, and the slide-out lasts 150 ms and
        // accelerates. Both are started from setVisibility.
        slideUpAnim = AnimationUtils.loadAnimation(this.context, R.anim.slide_up);
        slideDownAnim = AnimationUtils.loadAnimation(this.context, R.anim.slide_down_bottom);
        slideUpAnim.setInterpolator(new DecelerateInterpolator());
        slideDownAnim.setInterpolator(new AccelerateInterpolator());
        slideUpAnim.setDuration(300);
        slideDownAnim.setDuration(150);
        slideUpAnim.setAnimationListener(new ClearAnimationListener(this));
        slideDownAnim.setAnimationListener(new ClearAnimationListener(this));
    }

    @SuppressLint("CheckResult")
    public final void loadContacts(Context context, final ContactsListAdapter.a listener) {
        // emptyView shows the copying_path string until the result arrives. The subscription is
        // not kept, so this class cannot cancel a running load. Errors go to RxJavaPlugins.onError
        // through ON_ERROR_MISSING.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setText(context.getString(R.string.copying_path));
        final ContactSectionsLoader contactsCallable = new ContactSectionsLoader(this, context, listener);
        Observable.fromCallable(contactsCallable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ContactSectionsConsumer(this, context), Functions.ON_ERROR_MISSING);
    }


    public void hide() {
        if (!shown) return;
        shown = false;
        setVisibility(GONE);
    }

    public void toggle() {
        // setVisibility runs before shown is updated, and the animation played follows the new
        // visibility.
        if (shown) {
            setVisibility(GONE);
            shown = false;
        } else {
            setVisibility(VISIBLE);
            shown = true;
            // the contacts load once their permission was granted after the window was built
            if (permissionView.getVisibility() == View.VISIBLE && LauncherHelpers.S0(context)) {
                permissionView.setVisibility(View.GONE);
                contactList.setVisibility(View.VISIBLE);
                loadContacts(context, this);
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {

        /* Handle in/out animations */
        if (visibility == VISIBLE && slideUpAnim != null) {
            startAnimation(slideUpAnim);
        } else if (visibility == GONE && slideDownAnim != null) {
            startAnimation(slideDownAnim);
        }
        super.setVisibility(visibility);
    }
}
