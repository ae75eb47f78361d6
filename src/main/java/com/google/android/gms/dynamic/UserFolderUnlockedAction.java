package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Option 5 once the password was given: the user folder, as item action 5 (UserFolderAction). */
public final class UserFolderUnlockedAction implements Runnable {
    public final HomeActivity activity;

    public UserFolderUnlockedAction(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new UserFolderAction(activity).run();
    }
}
