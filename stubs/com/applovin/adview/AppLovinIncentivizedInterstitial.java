// Stand-in for AppLovin's rewarded video, an ad service: an ad arrives on the main thread after each
// preload, and showing it plays it through to its end; it is then spent until the next preload.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.Collections;

public final class AppLovinIncentivizedInterstitial
{
  private AppLovinAd ad;

  public static AppLovinIncentivizedInterstitial create(Context context)
  {
    return new AppLovinIncentivizedInterstitial();
  }

  public void preload(final AppLovinAdLoadListener listener)
  {
    // Every preload succeeds in this stub; AppLovin's load can fail and call failedToReceiveAd.
    new Handler(Looper.getMainLooper()).post(new Runnable()
    {
      @Override
      public void run()
      {
        AppLovinIncentivizedInterstitial.this.ad = new AppLovinAd() {};
        listener.adReceived(AppLovinIncentivizedInterstitial.this.ad);
      }
    });
  }

  public boolean isAdReadyToDisplay()
  {
    return this.ad != null;
  }

  public void show(Context context, AppLovinAdRewardListener rewardListener,
      AppLovinAdVideoPlaybackListener videoPlaybackListener,
      AppLovinAdDisplayListener displayListener)
  {
    AppLovinAd shown = this.ad;
    this.ad = null;
    displayListener.adDisplayed(shown);
    videoPlaybackListener.videoPlaybackBegan(shown);
    videoPlaybackListener.videoPlaybackEnded(shown, 100.0D, true);
    rewardListener.userRewardVerified(shown, Collections.<String, String>emptyMap());
    displayListener.adHidden(shown);
  }
}
