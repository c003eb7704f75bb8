/*
 * Handles an incoming call only when the calling UID passes f.a. It reads the default account and
 * its options from the w store and builds an API client with those options, or with
 * GoogleSignInOptions.d_3 when no account is stored. What it does next depends on whether the
 * client connects and whether an account exists.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.a_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.e;
import com.google.android.gms.common.f;

public final class t extends o
{
  private final Context context;

  public t(Context context)
  {
    this.context = context;
  }

  @Override
  public final void a()
  {
    if (!f.a(this.context, Binder.getCallingUid()))
    {
      throw new SecurityException("Calling UID " + Binder.getCallingUid() + " is not Google Play services.");
    }

    w cache = w.a(this.context);

    GoogleSignInAccount account = cache.a();

    GoogleSignInOptions options = GoogleSignInOptions.d_3;
    if (account != null)
      options = cache.b();

    e client = new e.a(this.context).a(a_2.e_3, options).b();
    try
    {
      // When f().b() is false nothing besides g runs; g in the finally block runs on every path,
      // including the early return and a thrown call.
      if (client.f().b())
      {
        if (account != null)
        {
          a_2.h.c(client);
          return;
        }

        client.h();
      }
    }
    finally
    {
      client.g();
    }
  }
}
