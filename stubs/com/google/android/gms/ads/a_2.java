// Stand-in for AdMob's ad listener, an ad service.
package com.google.android.gms.ads;

public abstract class a_2
{
  /**
   * The ad loaded.
   */
  public void a()
  {
  }

  /**
   * The ad failed to load, with its error code.
   */
  public void a(int errorCode)
  {
  }

  /**
   * The ad was closed.
   */
  public void c()
  {
  }
}
