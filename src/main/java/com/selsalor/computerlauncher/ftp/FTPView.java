/*
 * A scrolling panel that shows and controls an FTP server run elsewhere in this app. It asks for a
 * start or stop by sending package-scoped broadcasts, and it updates its labels from server-state
 * and connectivity broadcasts. The constructor inflates and binds the layout, then loads stored
 * users off the main thread. onUsersLoaded fills the labels from the first user, or from defaults,
 * and wires the anonymous checkbox. currentUser is shared by the load callback, the checkbox
 * listener and the edit dialog, and each of them saves it back through userStore. The two
 * receivers are registered in onAttachedToWindow and removed in onDetachedFromWindow.
 */
package com.selsalor.computerlauncher.ftp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.dynamic.FtpUserRepository;
import com.google.android.gms.dynamic.FtpUserEntity;
import com.google.android.gms.dynamic.FtpServerSettings;
import com.google.android.gms.dynamic.LauncherServices;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.android.gms.dynamic.FtpServerStatus;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.List;
import java.util.Objects;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class FTPView extends ScrollView implements View.OnClickListener {

    @BindView(R.id.ftp_status)
    public TextView status;
    @BindView(R.id.ftp_username)
    public TextView username;
    @BindView(R.id.ftp_username_title)
    public TextView usernameTitle;
    @BindView(R.id.ftp_password_title)
    public TextView passwordTitle;
    @BindView(R.id.ftp_password)
    public TextView password;
    @BindView(R.id.ftp_path)
    public TextView path;
    @BindView(R.id.ftp_path_title)
    public TextView pathTitle;
    @BindView(R.id.ftp_address)
    public TextView address;
    @BindView(R.id.action)
    public TextView action;
    @BindView(R.id.ftp_warning)
    public TextView warning;
    @BindView(R.id.ftp_guild)
    public TextView guideText;
    @BindView(R.id.cb_anonymous)
    public CheckBox cbAnonymous;

    public static final int DEFAULT_STATE = 0;
    public FtpUserRepository userStore;
    /**
     * Null until onUsersLoaded runs on the main thread. onClick checks for null before opening the
     * editor, and setAnonymous and the checkbox listener are only reached after it is set.
     */
    public FtpUserEntity currentUser;
    /**
     * The constructor's context, used for strings, broadcasts and registering and unregistering
     * both receivers.
     */
    public Context context;
    /**
     * Listen network connectivity changes
     */
    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (FtpServerStatus.b(context)) {
                setTextOrHide(warning, "");
            } else {
                sendStopServer();
                applyStatus(false);
                setTextOrHide(address, "");
                // This must come after applyStatus(false), because setStatus hides the warning; in
                // the other order the message would be lost.
                setTextOrHide(warning, FTPView.this.context.getString(R.string.local_no_connection));
            }
        }
    };

    /**
     * Listen for current state of the server
     */
    public BroadcastReceiver serverStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ((context.getPackageName() + ".action.FTPSERVER_STARTED").equals(action)) {
                applyStatus(true);
            } else if ((context.getPackageName() + ".action.FTPSERVER_FAILEDTOSTART").equals(action)) {
                applyStatus(false);
                // Set after applyStatus(false) so that setStatus's warning reset does not erase
                // it.
                setTextOrHide(warning, "Oops! Something went wrong");
            } else if ((context.getPackageName() + ".action.FTPSERVER_STOPPED").equals(action)) {
                applyStatus(false);
                // a stop for a lost connection keeps its warning
                if (!FtpServerStatus.b(context)) {
                    setTextOrHide(warning, FTPView.this.context.getString(R.string.local_no_connection));
                }
            }
        }
    };

    public FTPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Any Throwable from clearing children or detaching from a parent is swallowed, so
        // construction always goes on to the inflate.
        try {
            removeAllViews();
            if (getParent() != null)
                ((ViewGroup) getParent()).removeView(this);
        } catch (Throwable e) {
        }


        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(this.context).inflate(R.layout.ftp_view, this, true);

        setBackgroundColor(Color.BLACK);
        // Must follow the inflate, since the bound ids live in ftp_view; the listener calls below
        // need these fields to be non-null.
        ButterKnife.bind(this, this);

        // Users load on an io thread and arrive on the main thread, because onUsersLoaded touches
        // views. Errors go to RxJava's missing-error handler, and in that case onUsersLoaded never
        // runs and currentUser stays null.
        userStore = LauncherServices.f();
        userStore.loadUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUsersLoaded, Functions.ON_ERROR_MISSING);

        // One listener serves the action button, all six field and title views, and this view
        // itself; an id that matches no case in onClick has no effect.
        action.setOnClickListener(this);
        setOnClickListener(this);

        username.setOnClickListener(this);
        usernameTitle.setOnClickListener(this);

        password.setOnClickListener(this);
        passwordTitle.setOnClickListener(this);

        path.setOnClickListener(this);
        pathTitle.setOnClickListener(this);
    }

    /**
     * Only the first stored user is used. With an empty list, defaults from FtpServerSettings.e() go into a new
     * anonymous user whose a is 0. The field pairs copied here must match in both branches.
     */
    public void onUsersLoaded(List<FtpUserEntity> users) {
        FtpServerSettings data;
        if (users.size() > 0) {
            currentUser = users.get(0);
            data = new FtpServerSettings();
            data.d = currentUser.b;
            data.f = currentUser.f;
            data.g = currentUser.h;
            data.e = currentUser.e;
            data.h = currentUser.c;
            data.i = currentUser.d;
            data.j = currentUser.g;
            data.l(currentUser.i);
            // currentUser.i already equals the argument, so setAnonymous sends no stop from here;
            // it still saves currentUser again and keeps the checkbox disabled until that save
            // ends.
            setAnonymous(currentUser.i);
            cbAnonymous.setChecked(currentUser.i);
        } else {
            currentUser = new FtpUserEntity();
            data = FtpServerSettings.e();
            currentUser.b = data.d;
            currentUser.f = data.f;
            currentUser.h = data.g;
            currentUser.e = data.e;
            currentUser.g = data.j;
            currentUser.c = data.h;
            currentUser.d = data.i;
            // i is set true before setAnonymous(true) so that call sees no change and sends no
            // stop; it then saves this new record for the first time.
            currentUser.i=true;
            currentUser.a=0;

            setAnonymous(true);
            cbAnonymous.setChecked(true);
        }

        // Empty values fall back to display text. For example, h = "" and i = "x" show the
        // username as "anonymous" and the password as "x".
        path.setText(data.j);
        username.setText(TextUtils.isEmpty(data.h) ? "anonymous" : data.h);
        password.setText(TextUtils.isEmpty(data.i) ? context.getString(R.string.none) : data.i);

        // The initial labels come from FtpServerStatus.d instead of waiting for a server-state
        // broadcast.
        setStatus(FtpServerStatus.d(context));
        // The listener is attached after the setChecked calls above, so those initial values do
        // not trigger it. On each toggle it requests a stop if FtpServerStatus.d is true, disables
        // the four credential views when checked, and then hands the flag to setAnonymous.
        cbAnonymous.setOnCheckedChangeListener((buttonView, isChecked) -> {
            boolean isRunning = FtpServerStatus.d(context);
            if (isRunning) {
                sendStopServer();
            }
            username.setEnabled(!isChecked);
            password.setEnabled(!isChecked);
            usernameTitle.setEnabled(!isChecked);
            passwordTitle.setEnabled(!isChecked);

            setAnonymous(isChecked);
        });
    }

    /**
     * A stop is sent only when the flag actually changes and FtpServerStatus.d is true. For
     * example, i = false with anonymous = true while the server runs sends a stop, but a repeat of
     * the same value does not. The checkbox stays disabled until the save completes or fails, so
     * the user cannot toggle it again mid-save.
     */
    public  void setAnonymous(boolean anonymous){
        if (currentUser.i != anonymous)
            if(FtpServerStatus.d(context))
                sendStopServer();
        if(anonymous){
            username.setVisibility(GONE);
            password.setVisibility(GONE);
            usernameTitle.setVisibility(GONE);
            passwordTitle.setVisibility(GONE);
        } else {
            username.setVisibility(VISIBLE);
            password.setVisibility(VISIBLE);
            usernameTitle.setVisibility(VISIBLE);
            passwordTitle.setVisibility(VISIBLE);
        }
        currentUser.i =anonymous;
        cbAnonymous.setEnabled(false);
        userStore.save(currentUser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver(){
                    @Override
                    public void onError(Throwable e) {
                        cbAnonymous.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        cbAnonymous.setEnabled(true);
                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {

                    }
                });
    }


    /**
     * Runs on every attach, paired with onDetachedFromWindow. The two must stay balanced, because
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter connectivityFilter = new IntentFilter();
        connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(connectivityReceiver, connectivityFilter);

        IntentFilter serverStateFilter = new IntentFilter();
        // These three actions must match the strings compared in serverStateReceiver.
        serverStateFilter.addAction(context.getPackageName() + ".action.FTPSERVER_STARTED");
        serverStateFilter.addAction(context.getPackageName() + ".action.FTPSERVER_STOPPED");
        serverStateFilter.addAction(context.getPackageName() + ".action.FTPSERVER_FAILEDTOSTART");
        context.registerReceiver(serverStateReceiver, serverStateFilter);
    }

    @Override
    public void onClick(View v) {
        // For the action button: when FtpServerStatus.d is false, it broadcasts START_FTPSERVER,
        // limited to this package, but only if FtpServerStatus.b is true; otherwise it shows the
        // no-connection warning. When d is true it requests a stop. The labels change only when a
        // server-state broadcast comes back.
        switch (v.getId()) {
            case R.id.action:
                boolean isRunning = FtpServerStatus.d(context);
                if (!isRunning) {
                    boolean isConnected = FtpServerStatus.b(context);
                    if (isConnected) {
                        Intent intent = new Intent(context.getPackageName() + ".action.START_FTPSERVER");
                        intent.setPackage(context.getPackageName());
                        context.sendBroadcast(intent);
                    } else {
                        setTextOrHide(warning, context.getString(R.string.local_no_connection));
                    }
                } else {
                    sendStopServer();
                }
                break;
            // Any of these six views opens the same editor for all three values.
            case R.id.ftp_username_title:
            case R.id.ftp_username:
            case R.id.ftp_password_title:
            case R.id.ftp_password:
            case R.id.ftp_path:
            case R.id.ftp_path_title:
                //Show edit username + pw + path dialog
                // not before the stored user has loaded
                if (currentUser == null) {
                    break;
                }
                // The server is asked to stop before editing. All six views are disabled so
                // another click cannot open a second dialog, and the dismiss listener turns them
                // back on.
                isRunning = FtpServerStatus.d(context);
                if (isRunning) {
                    sendStopServer();
                }
                username.setEnabled(false);
                usernameTitle.setEnabled(false);
                password.setEnabled(false);
                passwordTitle.setEnabled(false);
                path.setEnabled(false);
                pathTitle.setEnabled(false);

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(Objects.requireNonNull(getContext()).getString(R.string.edit));
                LayoutInflater inflater = LayoutInflater.from(getContext());
                // Inflated with no parent, because setView attaches it to the dialog.
                @SuppressLint("InflateParams") View childView = inflater.inflate(R.layout.include_add_user_pw, null);
                AppCompatEditText edtUserName = childView.findViewById(R.id.edt_user_name);
                AppCompatEditText edtUserPW = childView.findViewById(R.id.edt_user_pw);
                AppCompatEditText edtPath = childView.findViewById(R.id.edt_path);
                edtUserName.setText(currentUser.c);
                edtUserPW.setText(currentUser.d);
                edtPath.setText(currentUser.g);
                builder.setView(childView);
                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Starts from FtpServerSettings.e() rather than the loaded settings. Only h, i
                    // and j are overwritten, and they feed the labels refreshed in onComplete.
                    FtpServerSettings data = FtpServerSettings.e();
                    data.h = edtUserName.getText().toString();
                    data.i = edtUserPW.getText().toString();
                    data.j = edtPath.getText().toString();

                    currentUser.c = edtUserName.getText().toString();
                    currentUser.d = edtUserPW.getText().toString();
                    currentUser.g = edtPath.getText().toString();
                    // i becomes true only when both entered strings are empty. For example, a name
                    // of "" with a password of "abc" gives false, so the credential views stay
                    // visible.
                    currentUser.i = !(currentUser.c.length() > 0 || currentUser.d.length() > 0);
                    data.l(currentUser.i);
                    //Update anonymous
                    cbAnonymous.setChecked(currentUser.i);

                    userStore.save(currentUser)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CompletableObserver() {
                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                    username.setText(TextUtils.isEmpty(data.h) ? "anonymous" : data.h);
                                    password.setText(TextUtils.isEmpty(data.i) ? context.getString(R.string.none) : data.i);
                                    path.setText(data.j);
                                }

                                @Override
                                public void onSubscribe(Disposable subscription) {

                                }
                            });
                });
                builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());

                // Runs after OK, Cancel or a back press, since each of these dismisses the dialog,
                // and it restores the six views disabled before the dialog was shown.
                builder.setOnDismissListener(dialog -> {
                    username.setEnabled(true);
                    usernameTitle.setEnabled(true);
                    password.setEnabled(true);
                    passwordTitle.setEnabled(true);
                    path.setEnabled(true);
                    pathTitle.setEnabled(true);
                });
                builder.show();
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        context.unregisterReceiver(connectivityReceiver);
        context.unregisterReceiver(serverStateReceiver);
    }

    private void applyStatus(boolean isRunning) {
        setStatus(isRunning);
    }

    /**
     * When running, the address shows FtpServerStatus.a and the second guide text appears. When
     * stopped, the first guide text shows and both the address and the warning are hidden, so any
     * warning has to be set after this call.
     */
    private void setStatus(boolean isRunning) {
        if (isRunning) {
            setTextOrHide(address, FtpServerStatus.a(getContext()));
            setTextOrHide(guideText, getContext().getString(R.string.ftp_guide_2));
            status.setText(getContext().getString(R.string.ftp_status_running));
            action.setText(R.string.stop_ftp);
        } else {
            setTextOrHide(guideText, getContext().getString(R.string.ftp_guide));
            setTextOrHide(address, "");
            setTextOrHide(warning, "");
            status.setText(getContext().getString(R.string.ftp_status_not_running));
            action.setText(R.string.start_ftp);
        }
    }

    /**
     * Null or empty text sets GONE, so the view takes no layout space; any other text makes it
     * VISIBLE.
     */
    public final void setTextOrHide(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Only sends the request and changes no labels; the view updates when serverStateReceiver sees
     * FTPSERVER_STOPPED.
     */
    public final void sendStopServer() {
        Intent intent = new Intent(context.getPackageName() + ".action.STOP_FTPSERVER");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
