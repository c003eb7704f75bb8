package cs.com.watchandearn;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.c;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;

import java.util.Calendar;
import java.util.Map;

/**
 * Main screen: rewarded videos add coins, capped at 3 per day, plus a daily bonus, an idle penalty
 * and interstitials on navigation.
 */
public class MainActivity extends c
{
  private static final String TAG = MainActivity.class.getSimpleName();
  private SharedPreferences prefs;
  private SharedPreferences.Editor prefsEditor;
  private g interstitialAd;
  private AdView adView;
  private AppLovinIncentivizedInterstitial rewardedAd;
  private TextView userFirstCharacterView;
  private TextView userNameView;
  private TextView coinsView;
  private RelativeLayout watchAndEarnContainer;
  private TextView adStateView;
  private RelativeLayout dailyBonusContainer;
  private RelativeLayout shareAndEarnContainer;
  private RelativeLayout howToEarnContainer;
  private RelativeLayout howToRedeemContainer;
  AppLovinAdLoadListener adLoadListener = new AppLovinAdLoadListener()
  {
    @Override
    public void adReceived(AppLovinAd paramAnonymousAppLovinAd)
    {
      MainActivity.this.adStateView.setText("Watch Now");
    }

    @Override
    public void failedToReceiveAd(int paramAnonymousInt)
    {
      MainActivity.this.adStateView.setText("Failed To Receive Ad");
      Toast.makeText(MainActivity.this, "Failed To Receive Ad", 1).show();
    }
  };
  AppLovinAdVideoPlaybackListener videoPlaybackListener = new AppLovinAdVideoPlaybackListener()
  {
    @Override
    public void videoPlaybackBegan(AppLovinAd paramAnonymousAppLovinAd)
    {
    }

    @Override
    public void videoPlaybackEnded(AppLovinAd paramAnonymousAppLovinAd, double paramAnonymousDouble, boolean paramAnonymousBoolean)
    {
      // Coins are granted only when the playback flag passed to this callback is true; a false
      // flag adds nothing.
      if (paramAnonymousBoolean)
      {
        // Each rewarded video adds 0.2 coins, so 3 videos give 0.6 before the bonus.
        MainActivity.this.addCoins(0.2F);
        MainActivity.this.incrementVideoCount("NoOfVideosWatchedStartApp");
        MainActivity.this.updateCoinsText();
      }
    }
  };
  AppLovinAdRewardListener rewardListener = new AppLovinAdRewardListener()
  {
    @Override
    public void userDeclinedToViewAd(AppLovinAd paramAnonymousAppLovinAd)
    {
      MainActivity.this.adStateView.setText("User Declined To View Ad");
      Toast.makeText(MainActivity.this, "User Declined To View Ad", 1).show();
    }

    @Override
    public void userOverQuota(AppLovinAd paramAnonymousAppLovinAd, Map<String, String> paramAnonymousMap)
    {
      MainActivity.this.adStateView.setText("User Over Quota");
      Toast.makeText(MainActivity.this, "User Over Quota", 1).show();
    }

    @Override
    public void userRewardRejected(AppLovinAd paramAnonymousAppLovinAd, Map<String, String> paramAnonymousMap)
    {
      MainActivity.this.adStateView.setText("User Reward Rejected");
      Toast.makeText(MainActivity.this, "User Reward Rejected", 1).show();
    }

    @Override
    public void userRewardVerified(AppLovinAd paramAnonymousAppLovinAd, Map<String, String> paramAnonymousMap)
    {
    }

    @Override
    public void validationRequestFailed(AppLovinAd paramAnonymousAppLovinAd, int paramAnonymousInt)
    {
      MainActivity.this.adStateView.setText("Validation Request Failed");
      Toast.makeText(MainActivity.this, "Validation Request Failed", 1).show();
    }
  };

  AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener()
  {
    @Override
    public void adDisplayed(AppLovinAd paramAnonymousAppLovinAd)
    {
    }

    @Override
    public void adHidden(AppLovinAd paramAnonymousAppLovinAd)
    {
      // A new ad is preloaded after each one is hidden, so the next tap can show it.
      MainActivity.this.rewardedAd.preload(MainActivity.this.adLoadListener);
    }
  };

  private int getIntPref(String paramString)
  {
    return this.prefs.getInt(paramString, 0);
  }

  private void addCoins(float paramFloat)
  {
    Toast.makeText(this, "You earned " + paramFloat + " coins.", 0).show();
    // Read-add-write with no lock; coins are stored as a float, so repeated 0.2 steps can gather
    // rounding error.
    this.prefsEditor.putFloat("coins", paramFloat + this.prefs.getFloat("coins", 0.0F)).commit();
  }

  private void incrementVideoCount(String paramString)
  {
    // Every watched video also refreshes "LastUsed", which drives the idle penalty and the daily
    // reset.
    this.prefsEditor.putLong("LastUsed", System.currentTimeMillis()).commit();
    this.prefsEditor.putInt(paramString, 1 + this.prefs.getInt(paramString, 0)).commit();
    updateLimitMessage();
  }

  private void createInterstitial()
  {
    this.interstitialAd = new g(this);
    this.interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
    loadInterstitialAd();
  }

  private void loadInterstitialAd()
  {
    c_2 localc_2 = new c_2.a().a();
    this.interstitialAd.a(localc_2);
    this.interstitialAd.a(new a_2()
    {
      @Override
      public void a()
      {
        Log.d(MainActivity.TAG, "======onAdLoaded====");
      }

      @Override
      public void a(int paramAnonymousInt)
      {
        // Reloads at once on failure, with no delay or retry limit.
        MainActivity.this.loadInterstitialAd();
        Log.d(MainActivity.TAG, "======onAdFailedToLoad====");
      }

      @Override
      public void c()
      {
        MainActivity.this.loadInterstitialAd();
        Log.d(MainActivity.TAG, "======onAdClosed====");
      }
    });
  }

  private void showInterstitial()
  {
    // Shown only when loaded and the activity is not finishing; otherwise the call does nothing.
    if ((!isFinishing()) && (this.interstitialAd != null) && (this.interstitialAd.a()))
      this.interstitialAd.b();
  }

  private void updateLimitMessage()
  {
    if (getIntPref("NoOfVideosWatchedStartApp") >= 3)
      this.adStateView.setText("Limit Over");
  }

  private void updateCoinsText()
  {
    float f = this.prefs.getFloat("coins", 0.0F);
    this.coinsView.setText(String.valueOf(f));
  }

  private void loadBannerAd()
  {
    c_2 localc_2 = new c_2.a().a();
    this.adView.a(localc_2);
  }

  // Deducts coins after more than one idle day and resets the daily video count on a new day.
  private void applyInactivityPenalty()
  {
    long l1 = this.prefs.getLong("LastUsed", 0L);
    if (l1 != 0L)
    {
      long l2 = System.currentTimeMillis();
      // Whole idle days rounded down, e.g. 50 hours gives 2.
      int i = (int)((l2 - l1) / 86400000L);
      if (i > 1)
      {
        float f1 = this.prefs.getFloat("coins", 0.0F);
        // Each idle day costs 0.2 coins: 2 days deduct 0.4.
        float f2 = f1 - i * 0.2F;
        // The balance is clamped at zero, never negative.
        float f3 = !(f2 < 0.0F) ? f2 : 0.0F;
        // "LastUsed" moves to now, so the same idle days are not charged again on the next resume.
        this.prefsEditor.putFloat("coins", f3).putLong("LastUsed", l2).commit();
        updateCoinsText();
      }
      // The daily count is reset at most here; this runs on every resume.
      if (isNewDay(l1))
        this.prefsEditor.putInt("NoOfVideosWatchedStartApp", 0).commit();
    }
  }

  private void openInfoActivity()
  {
    startActivity(new Intent(this, InfoActivity.class));
  }

  private void loadRewardedVideo()
  {
    this.adStateView.setText("Loading Video");
    // Nothing is loaded once the daily cap of 3 is reached; the label stays "Loading Video" until
    // updateLimitMessage replaces it.
    if (getIntPref("NoOfVideosWatchedStartApp") < 3)
    {
      AppLovinSdk.initializeSdk(this);
      this.rewardedAd = AppLovinIncentivizedInterstitial.create(this);
      this.rewardedAd.preload(this.adLoadListener);
    }
  }

  private void showRewardedVideo()
  {
    // rewardedAd is set in loadRewardedVideo, which onResume calls when none was loaded under the cap.
    if (this.rewardedAd.isAdReadyToDisplay())
    {
      this.rewardedAd.show(this, this.rewardListener, this.videoPlaybackListener, this.displayListener);
      return;
    }
    Toast.makeText(this, "No ad is currently available", 1).show();
    this.adStateView.setText("No ad is currently available");
  }

  public boolean isNewDay(long paramLong)
  {
    boolean bool = true;
    // A zero timestamp means never recorded and counts as a new day.
    if (paramLong != 0L)
    {
      long l = System.currentTimeMillis();
      Calendar localCalendar1 = Calendar.getInstance();
      localCalendar1.setTimeInMillis(l);
      Calendar localCalendar2 = Calendar.getInstance();
      localCalendar1.setTimeInMillis(paramLong);
      // Fields 1 and 6 are Calendar.YEAR and DAY_OF_YEAR, so the same day number in another month is a new day.
      if ((localCalendar1.get(1) == localCalendar2.get(1)) && (localCalendar1.get(6) == localCalendar2.get(6)))
        bool = false;
    }
    return bool;
  }

  public int getVideosWatchedToday()
  {
    return this.prefs.getInt("NoOfVideosWatchedStartApp", 0);
  }

  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_main);
    this.prefs = getSharedPreferences(getString(R.string.app_name), 0);
    this.prefsEditor = this.prefs.edit();
    a((Toolbar)findViewById(R.id.toolbar));
    this.userFirstCharacterView = ((TextView)findViewById(R.id.tvUserFirstCharacter));
    // charAt(0) throws on an empty stored name, so a "Username" must be saved before this screen
    // opens.
    this.userFirstCharacterView.setText("" + this.prefs.getString("Username", "").charAt(0));
    this.userNameView = ((TextView)findViewById(R.id.tvUserName));
    this.userNameView.setText("" + this.prefs.getString("Username", ""));
    this.coinsView = ((TextView)findViewById(R.id.tvCoins));
    updateCoinsText();
    this.watchAndEarnContainer = ((RelativeLayout)findViewById(R.id.rlWatchAndEarnContainerAppLovin));
    this.adStateView = ((TextView)findViewById(R.id.tvAppLovinVideoAdState));
    this.adStateView.setText("Loading Video");
    this.dailyBonusContainer = ((RelativeLayout)findViewById(R.id.rlDailyBonusContainer));
    this.shareAndEarnContainer = ((RelativeLayout)findViewById(R.id.rlShareAndEarn));
    this.howToEarnContainer = ((RelativeLayout)findViewById(R.id.rlHowToEarn));
    this.howToRedeemContainer = ((RelativeLayout)findViewById(R.id.rlHowToRedeem));
    this.watchAndEarnContainer.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        // The cap is checked again at tap time because the count can change after the screen is
        // created.
        if (MainActivity.this.getIntPref("NoOfVideosWatchedStartApp") < 3)
        {
          MainActivity.this.showRewardedVideo();
          return;
        }
        Toast.makeText(MainActivity.this, "You can watch only 3 videos daily, please try tomorrow.", 1).show();
        MainActivity.this.showInterstitial();
      }
    });
    this.dailyBonusContainer.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        MainActivity.this.showInterstitial();
        if (MainActivity.this.getVideosWatchedToday() >= 3)
        {
          if (MainActivity.this.isNewDay(MainActivity.this.prefs.getLong("DAILY_BONUS_EARNED", 0L)))
          {
            // This put is saved only by the commit inside addCoins on the next line.
            MainActivity.this.prefsEditor.putLong("DAILY_BONUS_EARNED", System.currentTimeMillis());
            MainActivity.this.addCoins(0.4F);
            MainActivity.this.updateCoinsText();
          }
          else
          {
            Toast.makeText(MainActivity.this, "You already earn today's bonus points, please come tomorrow and try again. Thanks!", 1).show();
          }
        }
        else
        {
          Toast.makeText(MainActivity.this, "Please watch 3 videos daily to earn daily bonus points", 1).show();
        }
      }
    });
    this.shareAndEarnContainer.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        AppUtils.shareApp(MainActivity.this);
      }
    });
    this.howToEarnContainer.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        MainActivity.this.openInfoActivity();
        MainActivity.this.showInterstitial();
      }
    });
    this.howToRedeemContainer.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        Intent localIntent = new Intent(MainActivity.this, PaymentActivity.class);
        MainActivity.this.startActivity(localIntent);
        MainActivity.this.showInterstitial();
      }
    });

    // The limit label is set before loading so a capped user sees "Limit Over".
    updateLimitMessage();
    createInterstitial();
    loadRewardedVideo();
    this.adView = ((AdView)findViewById(R.id.ad_view));
    loadBannerAd();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu paramMenu)
  {
    getMenuInflater().inflate(R.menu.activity_main, paramMenu);
    return true;
  }

  @Override
  public void onDestroy()
  {
    if (this.adView != null)
      this.adView.c();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    int i = paramMenuItem.getItemId();
    if (i == R.id.nav_rate)
      AppUtils.rateApp(this);
    else if (i == R.id.nav_feedback)
      AppUtils.sendFeedback(this);
    else if (i == R.id.nav_privacy_policy)
      startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.app-policy.example/privacy/privacy-make-earn.html")));
    return super.onOptionsItemSelected(paramMenuItem);
  }

  @Override
  public void onPause()
  {
    if (this.adView != null)
      this.adView.b();
    super.onPause();
  }

  @Override
  public void onResume()
  {
    // The penalty runs before updateLimitMessage so that a count reset on a new day is shown at
    // once.
    applyInactivityPenalty();
    // onCreate loads no video at the cap, so a count reset on a new day loads one here.
    if (this.rewardedAd == null)
      loadRewardedVideo();
    updateLimitMessage();
    if (this.adView != null)
      this.adView.a();
    super.onResume();
  }
}
