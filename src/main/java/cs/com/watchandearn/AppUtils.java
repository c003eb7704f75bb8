package cs.com.watchandearn;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Share, rate and feedback intents for the main screen's menu and tiles.
 */
public class AppUtils
{
  public static void shareApp(Context paramContext)
  {
    Intent localIntent = new Intent(Intent.ACTION_SEND);
    localIntent.setType("text/plain");
    localIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + paramContext.getPackageName());
    paramContext.startActivity(Intent.createChooser(localIntent, "Share via"));
  }

  public static void rateApp(Context paramContext)
  {
    paramContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + paramContext.getPackageName())));
  }

  public static void sendFeedback(Context paramContext)
  {
    Intent localIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
    localIntent.putExtra(Intent.EXTRA_SUBJECT, paramContext.getString(R.string.app_name) + " Feedback");
    paramContext.startActivity(localIntent);
  }
}
