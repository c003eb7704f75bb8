// Stand-in for AdMob's ad request, an ad service.
package com.google.android.gms.ads;

public final class c_2
{
  public static final class a
  {
    public c_2 a()
    {
      return new c_2();
    }
  }
}
