// Stand-in for AdMob's interstitial ad, an ad service: every load succeeds, and showing the ad
// closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class g
{
  private boolean loaded;
  private a_2 listener;

  public g(Context context)
  {
  }

  /**
   * Sets the ad unit id.
   */
  public void a(String adUnitId)
  {
  }

  public void a(c_2 request)
  {
    this.loaded = true;
  }

  public void a(a_2 listener)
  {
    this.listener = listener;
  }

  /**
   * Whether an ad is loaded.
   */
  public boolean a()
  {
    return this.loaded;
  }

  public void b()
  {
    this.loaded = false;
    if (this.listener != null)
      this.listener.c();
  }
}
