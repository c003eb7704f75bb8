// Stand-in for Play services' Auth entry points, part of a sign-in service.
package com.google.android.gms.auth.api;

import com.google.android.gms.common.api.e;

public final class a_2
{
  /**
   * The sign-in API, handed to the client builder.
   */
  public static final Object e_3 = new Object();
  public static final SignInApi h = new SignInApi();

  public static final class SignInApi
  {
    /**
     * Revokes the app's access, which forgets its stored sign-in.
     */
    public void c(e client)
    {
      client.h();
    }
  }
}
