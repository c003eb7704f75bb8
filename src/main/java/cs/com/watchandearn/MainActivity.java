/*
 * Main screen of a watch-and-earn app. A float balance under coins, in a preferences file named
 * after the app, gains 0.2 per fully watched rewarded video and 0.4 for a daily bonus, and loses
 * 0.2 per idle day found on resume. NoOfVideosWatchedStartApp caps rewarded videos at 3 and is
 * reset on resume when LastUsed falls on an earlier calendar day. Ad listeners drive the state
 * label and the balance, and tiles open the rewarded video, bonus, sharing, info and payment
 * screens, several of them followed by an interstitial.
 */
package cs.com.watchandearn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.c;
import android.text.format.DateUtils;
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

public class MainActivity extends c
{
  private static final String TAG = MainActivity.class.getSimpleName();
  private SharedPreferences prefs;
  /**
   * One editor shared by every write; each commit saves all changes put on it so far, including
   * changes put without their own commit.
   */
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
  /**
   * Only the state label and a toast react to loading; showing the ad is left to the watch tile.
   */
  AppLovinAdLoadListener adLoadListener = new AppLovinAdLoadListener()
  {
    @Override
    public void adReceived(AppLovinAd ad)
    {
      MainActivity.this.adStateView.setText("Watch Now");
    }

    @Override
    public void failedToReceiveAd(int errorCode)
    {
      MainActivity.this.adStateView.setText("Failed To Receive Ad");
      Toast.makeText(MainActivity.this, "Failed To Receive Ad", Toast.LENGTH_LONG).show();
    }
  };
  AppLovinAdVideoPlaybackListener videoPlaybackListener = new AppLovinAdVideoPlaybackListener()
  {
    @Override
    public void videoPlaybackBegan(AppLovinAd ad)
    {
    }

    // Pays only for a fully watched video; percentViewed is not used, so a partial view earns
    // nothing and does not count toward the cap.
    @Override
    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched)
    {
      if (fullyWatched)
      {
        MainActivity.this.addCoins(0.2F);
        MainActivity.this.incrementVideoCount("NoOfVideosWatchedStartApp");
        MainActivity.this.updateCoinsText();
      }
    }
  };
  /**
   * userRewardVerified does nothing, so the reward rests only on the playback listener; the other
   * callbacks only report through the label and a toast.
   */
  AppLovinAdRewardListener rewardListener = new AppLovinAdRewardListener()
  {
    @Override
    public void userDeclinedToViewAd(AppLovinAd ad)
    {
      MainActivity.this.adStateView.setText("User Declined To View Ad");
      Toast.makeText(MainActivity.this, "User Declined To View Ad", Toast.LENGTH_LONG).show();
    }

    @Override
    public void userOverQuota(AppLovinAd ad, Map<String, String> response)
    {
      MainActivity.this.adStateView.setText("User Over Quota");
      Toast.makeText(MainActivity.this, "User Over Quota", Toast.LENGTH_LONG).show();
    }

    @Override
    public void userRewardRejected(AppLovinAd ad, Map<String, String> response)
    {
      MainActivity.this.adStateView.setText("User Reward Rejected");
      Toast.makeText(MainActivity.this, "User Reward Rejected", Toast.LENGTH_LONG).show();
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map<String, String> response)
    {
    }

    @Override
    public void validationRequestFailed(AppLovinAd ad, int responseCode)
    {
      MainActivity.this.adStateView.setText("Validation Request Failed");
      Toast.makeText(MainActivity.this, "Validation Request Failed", Toast.LENGTH_LONG).show();
    }
  };

  AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener()
  {
    @Override
    public void adDisplayed(AppLovinAd ad)
    {
    }

    // Preloads the next rewarded ad each time one closes, reusing rewardedAd, so the watch tile
    // has one ready again.
    @Override
    public void adHidden(AppLovinAd ad)
    {
      MainActivity.this.rewardedAd.preload(MainActivity.this.adLoadListener);
    }
  };

  private int getIntPref(String key)
  {
    return this.prefs.getInt(key, 0);
  }

  /**
   * Adds to the stored balance and commits synchronously; for example 1.0 plus 0.2 stores 1.2. The
   * toast shows the amount rather than the new balance, and the caller refreshes the label.
   */
  private void addCoins(float amount)
  {
    Toast.makeText(this, "You earned " + amount + " coins.", Toast.LENGTH_SHORT).show();
    this.prefsEditor.putFloat("coins", amount + this.prefs.getFloat("coins", 0.0F)).commit();
  }

  /**
   * Refreshing LastUsed restarts the idle-day clock and marks today for the daily reset; the new
   * count may then switch the label to Limit Over.
   */
  private void incrementVideoCount(String key)
  {
    this.prefsEditor.putLong("LastUsed", System.currentTimeMillis()).commit();
    this.prefsEditor.putInt(key, 1 + this.prefs.getInt(key, 0)).commit();
    updateLimitMessage();
  }

  /**
   * Creates the interstitial once and starts loading; later loads reuse this object.
   */
  private void createInterstitial()
  {
    this.interstitialAd = new g(this);
    this.interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
    loadInterstitialAd();
  }

  /**
   * Each call requests a new ad and sets a listener that calls this method again on a load failure
   * or a close, so another ad is requested right after each close or failure.
   */
  private void loadInterstitialAd()
  {
    this.interstitialAd.a(new c_2.a().a());
    this.interstitialAd.a(new a_2()
    {
      @Override
      public void a()
      {
        Log.d(MainActivity.TAG, "======onAdLoaded====");
      }

      @Override
      public void a(int errorCode)
      {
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

  /**
   * Shows only while the activity is not finishing, the ad exists and a() is true; otherwise the
   * tap goes on without an ad.
   */
  private void showInterstitial()
  {
    if ((!isFinishing()) && (this.interstitialAd != null) && (this.interstitialAd.a()))
      this.interstitialAd.b();
  }

  /**
   * Sets the label only at 3 or more; below the cap it leaves whatever text is there.
   */
  private void updateLimitMessage()
  {
    if (getIntPref("NoOfVideosWatchedStartApp") >= 3)
      this.adStateView.setText("Limit Over");
  }

  private void updateCoinsText()
  {
    float coins = this.prefs.getFloat("coins", 0.0F);
    this.coinsView.setText(String.valueOf(coins));
  }

  private void loadBannerAd()
  {
    this.adView.a(new c_2.a().a());
  }

  // Deducts coins after more than one idle day and resets the daily video count on a new day.
  private void applyInactivityPenalty()
  {
    long lastUsed = this.prefs.getLong("LastUsed", 0L);
    // A LastUsed of 0 means no video was ever counted, so neither the penalty nor the reset
    // applies.
    if (lastUsed != 0L)
    {
      long now = System.currentTimeMillis();
      // Whole days come from integer division: 47 hours gives 1 and no charge, while 72 hours
      // gives 3, so a balance of 1.0 drops to about 0.4.
      int idleDays = (int)((now - lastUsed) / DateUtils.DAY_IN_MILLIS);
      if (idleDays > 1)
      {
        float coins = this.prefs.getFloat("coins", 0.0F);
        // Each idle day costs 0.2 coins: 2 days deduct 0.4.
        float reduced = coins - idleDays * 0.2F;
        // The balance never goes below 0; 0.3 with 2 idle days becomes 0.
        float balance = reduced < 0.0F ? 0.0F : reduced;
        // "LastUsed" moves to now, so the same idle days are not charged again on the next resume.
        this.prefsEditor.putFloat("coins", balance).putLong("LastUsed", now).commit();
        updateCoinsText();
      }
      // Uses the lastUsed read before the update above, so a new day still resets the count even
      // when a penalty has just moved LastUsed to now.
      if (isNewDay(lastUsed))
        this.prefsEditor.putInt("NoOfVideosWatchedStartApp", 0).commit();
    }
  }

  private void openInfoActivity()
  {
    startActivity(new Intent(this, InfoActivity.class));
  }

  /**
   * The label is set even at the cap, but the SDK and rewardedAd are set up only below 3, so at
   * the cap rewardedAd stays null until onResume loads it after a reset.
   */
  private void loadRewardedVideo()
  {
    this.adStateView.setText("Loading Video");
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
    Toast.makeText(this, "No ad is currently available", Toast.LENGTH_LONG).show();
    this.adStateView.setText("No ad is currently available");
  }

  public boolean isNewDay(long timestamp)
  {
    // A timestamp of 0 counts as a new day; otherwise the local calendar days of the timestamp and
    // of now are compared.
    boolean newDay = true;
    if (timestamp != 0L)
    {
      Calendar then = Calendar.getInstance();
      Calendar today = Calendar.getInstance();
      then.setTimeInMillis(timestamp);
      // Year and day of year are compared, so the same day number in another month is a new day.
      if ((then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) && (then.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)))
        newDay = false;
    }
    return newDay;
  }

  public int getVideosWatchedToday()
  {
    // Reads the same counter that getIntPref reads for the cap.
    return this.prefs.getInt("NoOfVideosWatchedStartApp", 0);
  }

  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // prefs and prefsEditor must be set before anything below reads the balance, the name or the
    // counter.
    this.prefs = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
    this.prefsEditor = this.prefs.edit();
    a(findViewById(R.id.toolbar));
    this.userFirstCharacterView = findViewById(R.id.tvUserFirstCharacter);
    this.userFirstCharacterView.setText("" + this.prefs.getString("Username", "").charAt(0));
    this.userNameView = findViewById(R.id.tvUserName);
    this.userNameView.setText("" + this.prefs.getString("Username", ""));
    this.coinsView = findViewById(R.id.tvCoins);
    updateCoinsText();
    this.watchAndEarnContainer = findViewById(R.id.rlWatchAndEarnContainerAppLovin);
    this.adStateView = findViewById(R.id.tvAppLovinVideoAdState);
    this.adStateView.setText("Loading Video");
    this.dailyBonusContainer = findViewById(R.id.rlDailyBonusContainer);
    this.shareAndEarnContainer = findViewById(R.id.rlShareAndEarn);
    this.howToEarnContainer = findViewById(R.id.rlHowToEarn);
    this.howToRedeemContainer = findViewById(R.id.rlHowToRedeem);
    this.watchAndEarnContainer.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // Below 3 videos this tries to show the rewarded video; at the cap it shows a toast and an
        // interstitial.
        if (MainActivity.this.getIntPref("NoOfVideosWatchedStartApp") < 3)
        {
          MainActivity.this.showRewardedVideo();
          return;
        }
        Toast.makeText(MainActivity.this, "You can watch only 3 videos daily, please try tomorrow.", Toast.LENGTH_LONG).show();
        MainActivity.this.showInterstitial();
      }
    });
    this.dailyBonusContainer.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // The interstitial is tried on every tap, whether or not the bonus is granted.
        MainActivity.this.showInterstitial();
        if (MainActivity.this.getVideosWatchedToday() >= 3)
        {
          // The bonus needs 3 videos today and a DAILY_BONUS_EARNED time on an earlier calendar
          // day, or no stored time at all.
          if (MainActivity.this.isNewDay(MainActivity.this.prefs.getLong("DAILY_BONUS_EARNED", 0L)))
          {
            // Not committed here: the commit inside addCoins on the shared editor saves this
            // timestamp together with the new balance.
            MainActivity.this.prefsEditor.putLong("DAILY_BONUS_EARNED", System.currentTimeMillis());
            MainActivity.this.addCoins(0.4F);
            MainActivity.this.updateCoinsText();
          }
          else
          {
            Toast.makeText(MainActivity.this, "You already earn today's bonus points, please come tomorrow and try again. Thanks!", Toast.LENGTH_LONG).show();
          }
        }
        else
        {
          Toast.makeText(MainActivity.this, "Please watch 3 videos daily to earn daily bonus points", Toast.LENGTH_LONG).show();
        }
      }
    });
    this.shareAndEarnContainer.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        AppUtils.shareApp(MainActivity.this);
      }
    });
    this.howToEarnContainer.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        MainActivity.this.openInfoActivity();
        MainActivity.this.showInterstitial();
      }
    });
    this.howToRedeemContainer.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        MainActivity.this.startActivity(new Intent(MainActivity.this, PaymentActivity.class));
        MainActivity.this.showInterstitial();
      }
    });

    // loadRewardedVideo runs after this and sets the label back to Loading Video, so at the cap
    // Limit Over only returns with the updateLimitMessage call in onResume.
    updateLimitMessage();
    createInterstitial();
    loadRewardedVideo();
    this.adView = findViewById(R.id.ad_view);
    loadBannerAd();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.activity_main, menu);
    return true;
  }

  @Override
  public void onDestroy()
  {
    // Here the banner's c runs before the base onDestroy.
    if (this.adView != null)
      this.adView.c();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // Unmatched items fall through, and every path returns the base class result.
    int id = item.getItemId();
    if (id == R.id.nav_rate)
      AppUtils.rateApp(this);
    else if (id == R.id.nav_feedback)
      AppUtils.sendFeedback(this);
    else if (id == R.id.nav_privacy_policy)
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app-policy.example/privacy/privacy-make-earn.html")));
    return super.onOptionsItemSelected(item);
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
    // Runs first so that a reset count is in place before deciding whether to load a rewarded
    // video.
    applyInactivityPenalty();
    // onCreate loads no video at the cap, so a count reset on a new day loads one here.
    if (this.rewardedAd == null)
      loadRewardedVideo();
    // Restores Limit Over at the cap after loadRewardedVideo has set the label to Loading Video.
    updateLimitMessage();
    if (this.adView != null)
      this.adView.a();
    super.onResume();
  }
}
