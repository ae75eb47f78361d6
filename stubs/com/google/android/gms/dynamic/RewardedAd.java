// Stands in for the Mobile Ads SDK's RewardedAd (play-services-ads, not served); none is ever loaded.
package com.google.android.gms.dynamic;

import android.app.Activity;

public abstract class RewardedAd {
    /** OnUserEarnedRewardListener */
    public interface OnUserEarnedRewardListener {
        void onUserEarnedReward(Object rewardItem);
    }

    /** show */
    public abstract void a(Activity activity, OnUserEarnedRewardListener listener);
}
