// Stand-in for the Google Mobile Ads SDK reward item (not served by any registry here): the type and amount of a reward.
package com.google.android.gms.ads.reward;

public interface RewardItem {

    String getType();

    int getAmount();
}
