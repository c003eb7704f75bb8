/*
 * Builds implicit intents on the given Context and starts them. A share sends a plain-text Play
 * Store link through a chooser, rating opens a market link, and feedback opens an email draft
 * whose subject is the app_name string followed by " Feedback". Each link ends with the package
 * name.
 */
package cs.com.watchandearn;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Share, rate and feedback intents for the main screen's menu and tiles.
 */
public class AppUtils
{
  public static void shareApp(Context context)
  {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
    context.startActivity(Intent.createChooser(intent, "Share via"));
  }

  public static void rateApp(Context context)
  {
    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
  }

  public static void sendFeedback(Context context)
  {
    // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps and leaves the recipient
    // empty.
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " Feedback");
    context.startActivity(intent);
  }
}
