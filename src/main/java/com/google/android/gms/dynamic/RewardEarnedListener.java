package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.MainSettingsActivity;

/**
 * The reward of the rewarded video. No ad is ever served here, so it is never earned, and the
 * code does not tell what it gives: nothing is granted.
 */
public final class RewardEarnedListener implements RewardedAd.OnUserEarnedRewardListener {
    public final MainSettingsActivity activity;

    public RewardEarnedListener(MainSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(Object rewardItem) {
    }
}
