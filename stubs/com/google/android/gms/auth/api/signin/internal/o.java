// Stand-in for Play services' revocation handler base.
package com.google.android.gms.auth.api.signin.internal;

public abstract class o
{
  /**
   * Revokes the app's sign-in.
   */
  public abstract void a();
}
