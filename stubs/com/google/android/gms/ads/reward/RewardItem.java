// Stand-in for the AdMob reward that a watched video grants.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
