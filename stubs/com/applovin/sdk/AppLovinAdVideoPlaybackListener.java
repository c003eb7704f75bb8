// Stand-in for AppLovin's video playback listener, an ad service.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener
{
  void videoPlaybackBegan(AppLovinAd paramAppLovinAd);

  void videoPlaybackEnded(AppLovinAd paramAppLovinAd, double paramDouble, boolean paramBoolean);
}
