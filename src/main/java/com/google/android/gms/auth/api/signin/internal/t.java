package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.a_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Service-side handler that clears the cached default sign-in when invoked, accepting calls only
 * from Google Play services.
 */
public final class t extends o
{
  private final Context a;

  public t(Context paramContext)
  {
    this.a = paramContext;
  }

  @Override
  public final void a()
  {
    // The caller check runs before any cache access, so other UIs never touch stored sign-in data.
    if (!com.google.android.gms.common.f.a(this.a, Binder.getCallingUid()))
    {
      int i = Binder.getCallingUid();
      throw new SecurityException(new StringBuilder(52).append("Calling UID ").append(i)
          .append(" is not Google Play services.").toString());
    }

    w localGoogleSignInCache = w.a(this.a);

    GoogleSignInAccount localGoogleSignInAccount = localGoogleSignInCache.a();

    // With no cached account the client is built with the default options; otherwise the options
    // saved with that account are reused.
    GoogleSignInOptions localGoogleSignInOptions = GoogleSignInOptions.d_3;
    if (localGoogleSignInAccount != null)
      localGoogleSignInOptions = localGoogleSignInCache.b();

    Context localContext = this.a;

    com.google.android.gms.common.api.e locale = new com.google.android.gms.common.api.e.a(localContext).a(a_2.e_3, localGoogleSignInOptions).b();
    try
    {
      // Work is done only if the blocking connect succeeds; a failed connect does nothing.
      if (locale.f().b())
      {
        if (localGoogleSignInAccount != null)
        {
          // A stored account takes this path and returns, skipping the h() call below.
          a_2.h.c(locale);
          return;
        }

        locale.h();
      }
    }
    finally
    {
      // Runs on every path, including the early return and exceptions, so the client is always
      // released.
      locale.g();
    }
  }
}
