// Stand-in for Play services' API client, part of a sign-in service: connecting always succeeds,
// and clearing the default account forgets the app's stored sign-in.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.auth.api.signin.internal.w;

public final class e
{
  /**
   * How many clients are connected.
   */
  public static int connected;
  private final Context context;

  e(Context context)
  {
    this.context = context;
  }

  public static final class a
  {
    private final Context context;

    public a(Context context)
    {
      this.context = context;
    }

    /**
     * Adds an API with its options.
     */
    public a a(Object api, Object options)
    {
      return this;
    }

    public e b()
    {
      return new e(this.context);
    }
  }

  /**
   * Connects, blocking.
   */
  public com.google.android.gms.common.a f()
  {
    connected += 1;
    return new com.google.android.gms.common.a(0);
  }

  public void g()
  {
    connected -= 1;
  }

  /**
   * Clears the default account and reconnects.
   */
  public void h()
  {
    w.a(this.context).c();
  }
}
