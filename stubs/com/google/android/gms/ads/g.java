// Stand-in for AdMob's interstitial ad, an ad service: every load succeeds, and showing the ad
// closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class g
{
  private boolean a;
  private a_2 b;

  public g(Context paramContext)
  {
  }

  /**
   * Sets the ad unit id.
   */
  public void a(String paramString)
  {
  }

  public void a(c_2 paramc_2)
  {
    this.a = true;
  }

  public void a(a_2 parama_2)
  {
    this.b = parama_2;
  }

  /**
   * Whether an ad is loaded.
   */
  public boolean a()
  {
    return this.a;
  }

  public void b()
  {
    this.a = false;
    if (this.b != null)
      this.b.c();
  }
}
