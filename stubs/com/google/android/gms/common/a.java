// Stand-in for Play services' connection result.
package com.google.android.gms.common;

public final class a
{
  private final int statusCode;

  public a(int statusCode)
  {
    this.statusCode = statusCode;
  }

  /**
   * Whether the connection succeeded.
   */
  public boolean b()
  {
    return this.statusCode == 0;
  }
}
