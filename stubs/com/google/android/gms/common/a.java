// Stand-in for Play services' connection result.
package com.google.android.gms.common;

public final class a
{
  private final int a;

  public a(int paramInt)
  {
    this.a = paramInt;
  }

  /**
   * Whether the connection succeeded.
   */
  public boolean b()
  {
    return this.a == 0;
  }
}
