// Stand-in for Play services' precondition checks.
package com.google.android.gms.common.internal;

public final class ag
{
  public static <T> T a(T reference)
  {
    if (reference == null)
      throw new NullPointerException("null reference");
    return reference;
  }

  public static <T> T a(T reference, Object message)
  {
    if (reference == null)
      throw new NullPointerException(String.valueOf(message));
    return reference;
  }

  public static void a(boolean expression, Object message)
  {
    if (!expression)
      throw new IllegalStateException(String.valueOf(message));
  }
}
