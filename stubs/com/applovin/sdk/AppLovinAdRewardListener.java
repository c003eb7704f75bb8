// Stand-in for AppLovin's reward listener, an ad service.
package com.applovin.sdk;

import java.util.Map;

public interface AppLovinAdRewardListener
{
  void userDeclinedToViewAd(AppLovinAd paramAppLovinAd);

  void userOverQuota(AppLovinAd paramAppLovinAd, Map<String, String> paramMap);

  void userRewardRejected(AppLovinAd paramAppLovinAd, Map<String, String> paramMap);

  void userRewardVerified(AppLovinAd paramAppLovinAd, Map<String, String> paramMap);

  void validationRequestFailed(AppLovinAd paramAppLovinAd, int paramInt);
}
