/*
 * Binder proxy for the remote interface whose descriptor goes to the base class. Each call writes
 * the callbacks, then the options, into a parcel from d_ and sends it with b under code 101 or
 * 103, so the receiving side must read them in that order.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.nd;
import com.google.android.gms.internal.nf;

public final class s
  extends nd
  implements r
{
  s(IBinder remote)
  {
    super(remote, "com.google.android.gms.auth.api.signin.internal.ISignInService");
  }

  // Binder transaction 101
  @Override
  public final void a(p callbacks, GoogleSignInOptions options)
  {
    Parcel data = d_();
    nf.a(data, callbacks);
    nf.a(data, options);
    b(101, data);
  }

  // Binder transaction 103
  @Override
  public final void b(p callbacks, GoogleSignInOptions options)
  {
    Parcel data = d_();
    nf.a(data, callbacks);
    nf.a(data, options);
    b(103, data);
  }
}
