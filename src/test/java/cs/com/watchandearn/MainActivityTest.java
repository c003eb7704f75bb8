/*
 * Robolectric tests of the main screen's earning rules, seen through its views, toasts, log and
 * shared preferences. A video pays 0.2 coins, up to three a day. A daily bonus of 0.4 needs those
 * three videos. Coins are deducted for idle days when the screen starts. Tiles and menu items
 * start other screens. Ads arrive through the AppLovin and AdMob classes under stubs, whose
 * callbacks the tests depend on.
 */
package cs.com.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.format.DateUtils;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
  private SharedPreferences prefs;

  @Before
  public void saveName()
  {
    // LoginActivity opens its preferences under R.string.app_name, so this literal must stay equal
    // to that string.
    this.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Watch and Earn", Context.MODE_PRIVATE);
    this.prefs.edit().putString("Username", "Alice").commit();
  }

  private MainActivity start()
  {
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private static String text(Activity activity, int id)
  {
    return ((TextView)activity.findViewById(id)).getText().toString();
  }

  private static void tap(Activity activity, int id)
  {
    // Runs work posted to the main looper first, such as the preload in
    // AppLovinIncentivizedInterstitial that delivers the ad, so each tap finds an ad ready.
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(id).performClick();
  }

  @Test
  public void watchAndEarnPaysForThreeVideosADayThenShowsTheInterstitial()
  {
    MainActivity main = start();
    assertEquals("Watch Now", text(main, R.id.tvAppLovinVideoAdState));
    tap(main, R.id.rlWatchAndEarnContainerAppLovin);
    // show in AppLovinIncentivizedInterstitial calls every listener in a row, so the 0.2 reward
    // lands within the same tap and takes 0.0 to "0.2".
    assertEquals("You earned 0.2 coins.", ShadowToast.getTextOfLatestToast());
    assertEquals("0.2", text(main, R.id.tvCoins));
    tap(main, R.id.rlWatchAndEarnContainerAppLovin);
    tap(main, R.id.rlWatchAndEarnContainerAppLovin);
    // Three rewards reach the daily cap: the tile reads "Limit Over" and the counter getter
    // reports 3.
    assertEquals("Limit Over", text(main, R.id.tvAppLovinVideoAdState));
    assertEquals(3, main.getVideosWatchedToday());
    // No MainActivity log line so far, because no interstitial has been shown yet.
    assertTrue(ShadowLog.getLogsForTag("MainActivity").isEmpty());

    // A fourth tap pays nothing and shows the limit toast. The interstitial g closes as soon as it
    // is shown, and the test expects the close to log "======onAdClosed====" as the first
    // MainActivity entry.
    tap(main, R.id.rlWatchAndEarnContainerAppLovin);
    assertEquals("You can watch only 3 videos daily, please try tomorrow.", ShadowToast.getTextOfLatestToast());
    assertEquals(3, main.getVideosWatchedToday());
    assertEquals("======onAdClosed====", ShadowLog.getLogsForTag("MainActivity").get(0).msg);
  }

  @Test
  public void dailyBonusNeedsThreeVideosAndPaysOnceADay()
  {
    MainActivity main = start();
    // With no videos counted today, the bonus tile only shows a toast and the balance stays "0.0".
    tap(main, R.id.rlDailyBonusContainer);
    assertEquals("Please watch 3 videos daily to earn daily bonus points", ShadowToast.getTextOfLatestToast());
    assertEquals("0.0", text(main, R.id.tvCoins));

    // The count is written after start, so the test relies on the bonus check reading the stored
    // count at tap time rather than a value kept from start.
    this.prefs.edit().putInt("NoOfVideosWatchedStartApp", 3).commit();
    tap(main, R.id.rlDailyBonusContainer);
    // 0.0 plus the 0.4 bonus gives "0.4"; a second tap on the same day is refused, and the balance
    // holds.
    assertEquals("0.4", text(main, R.id.tvCoins));
    tap(main, R.id.rlDailyBonusContainer);
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You already earn today's bonus points"));
    assertEquals("0.4", text(main, R.id.tvCoins));
  }

  @Test
  public void resumeAfterIdleDaysDeductsAndANewDayAfterTheCapPlaysAgain()
  {
    // Seeds 2.0 coins, a full video count, and a last use two days and an hour ago.
    this.prefs.edit().putFloat("coins", 2.0F).putInt("NoOfVideosWatchedStartApp", 3)
        .putLong("LastUsed", System.currentTimeMillis() - 2 * DateUtils.DAY_IN_MILLIS - DateUtils.HOUR_IN_MILLIS).commit();
    MainActivity main = start();
    // Starting takes 2.0 down to 1.6, resets today's count, and a second start in the same test
    // still shows 1.6, so the deduction is not applied twice.
    assertEquals("1.6", text(main, R.id.tvCoins));
    assertEquals(0, main.getVideosWatchedToday());
    assertEquals("1.6", text(start(), R.id.tvCoins));
    // With the count reset, the cap no longer blocks, and a video pays 0.2 again.
    tap(main, R.id.rlWatchAndEarnContainerAppLovin);
    assertEquals("You earned 0.2 coins.", ShadowToast.getTextOfLatestToast());
    assertEquals(1, main.getVideosWatchedToday());
  }

  @Test
  public void penaltyStopsAtZeroAndSpareOneIdleDay()
  {
    // Five idle days against 0.6 coins: the balance stops at "0.0" rather than going below zero.
    this.prefs.edit().putFloat("coins", 0.6F).putLong("LastUsed", System.currentTimeMillis() - 5 * DateUtils.DAY_IN_MILLIS).commit();
    assertEquals("0.0", text(start(), R.id.tvCoins));
    // A gap of one day and an hour leaves 0.6 untouched.
    this.prefs.edit().putFloat("coins", 0.6F).putLong("LastUsed", System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS - DateUtils.HOUR_IN_MILLIS).commit();
    assertEquals("0.6", text(start(), R.id.tvCoins));
  }

  @Test
  public void isNewDayComparesTheRecordedDayWithToday()
  {
    MainActivity main = start();
    // The epoch, at 0, is a long-past day, the current time falls on today, and 24 hours back
    // counts as a new day.
    assertTrue(main.isNewDay(0L));
    assertFalse(main.isNewDay(System.currentTimeMillis()));
    assertTrue(main.isNewDay(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS));
  }

  @Test
  public void shareStartsTheChooserAndTheInfoTilesOpenTheirScreens()
  {
    MainActivity main = start();
    // The share tile starts a chooser that wraps the ACTION_SEND intent, and the shared text ends
    // with the package id.
    tap(main, R.id.rlShareAndEarn);
    Intent chooser = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=cs.com.watchandearn"));

    tap(main, R.id.rlHowToEarn);
    // The info tiles open InfoActivity and PaymentActivity, titled "How to Earn" and "How to
    // Redeem".
    assertInfoScreen(shadowOf(main).getNextStartedActivity(), InfoActivity.class, "How to Earn");
    tap(main, R.id.rlHowToRedeem);
    assertInfoScreen(shadowOf(main).getNextStartedActivity(), PaymentActivity.class, "How to Redeem");
  }

  /**
   * Builds the started screen from its intent and checks its toolbar title, the Up option on its
   * action bar and its AdMob banner view. It then checks that tapping Up finishes the screen.
   */
  private static void assertInfoScreen(Intent intent, Class<? extends Activity> screen, String title)
  {
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    Activity info = Robolectric.buildActivity(screen, intent).setup().get();
    assertEquals(title, ((Toolbar)info.findViewById(R.id.toolbar)).getTitle().toString());
    // The bitwise AND is non-zero only when DISPLAY_HOME_AS_UP is among the action bar's display
    // options.
    assertTrue((info.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    assertTrue(info.findViewById(R.id.ad_view) instanceof AdView);
    shadowOf(info).clickMenuItem(android.R.id.home);
    assertTrue(info.isFinishing());
  }

  @Test
  public void menuRatesGivesFeedbackAndOpensThePrivacyPolicy()
  {
    MainActivity main = start();
    // Idles the main looper so work posted during start has run before the toolbar menu is read.
    shadowOf(Looper.getMainLooper()).idle();
    android.view.Menu menu = ((Toolbar)main.findViewById(R.id.toolbar)).getMenu();

    // performIdentifierAction triggers each item as if it were chosen; rating must give the market
    // URI for the package, as AppUtils.rateApp builds it.
    menu.performIdentifierAction(R.id.nav_rate, 0);
    Intent rate = shadowOf(main).getNextStartedActivity();
    assertEquals("market://details?id=cs.com.watchandearn", rate.getDataString());
    menu.performIdentifierAction(R.id.nav_feedback, 0);
    Intent feedback = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
    assertEquals("mailto:", feedback.getDataString());
    // The privacy item must open a web URL whose path ends in the policy page.
    menu.performIdentifierAction(R.id.nav_privacy_policy, 0);
    Intent policy = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, policy.getAction());
    assertTrue(policy.getDataString().endsWith("/privacy/privacy-make-earn.html"));
  }
}
