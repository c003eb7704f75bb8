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
  private AppLovinAd a;

  public static AppLovinIncentivizedInterstitial create(Context paramContext)
  {
    return new AppLovinIncentivizedInterstitial();
  }

  public void preload(final AppLovinAdLoadListener paramAppLovinAdLoadListener)
  {
    new Handler(Looper.getMainLooper()).post(new Runnable()
    {
      @Override
      public void run()
      {
        AppLovinIncentivizedInterstitial.this.a = new AppLovinAd() {};
        paramAppLovinAdLoadListener.adReceived(AppLovinIncentivizedInterstitial.this.a);
      }
    });
  }

  public boolean isAdReadyToDisplay()
  {
    return this.a != null;
  }

  public void show(Context paramContext, AppLovinAdRewardListener paramAppLovinAdRewardListener,
      AppLovinAdVideoPlaybackListener paramAppLovinAdVideoPlaybackListener,
      AppLovinAdDisplayListener paramAppLovinAdDisplayListener)
  {
    AppLovinAd localAppLovinAd = this.a;
    this.a = null;
    paramAppLovinAdDisplayListener.adDisplayed(localAppLovinAd);
    paramAppLovinAdVideoPlaybackListener.videoPlaybackBegan(localAppLovinAd);
    paramAppLovinAdVideoPlaybackListener.videoPlaybackEnded(localAppLovinAd, 100.0D, true);
    paramAppLovinAdRewardListener.userRewardVerified(localAppLovinAd, Collections.<String, String>emptyMap());
    paramAppLovinAdDisplayListener.adHidden(localAppLovinAd);
  }
}
