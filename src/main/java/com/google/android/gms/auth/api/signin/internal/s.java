package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.nd;
import com.google.android.gms.internal.nf;

/**
 * Client-side proxy that marshals sign-in calls into Binder transactions on the remote
 * "ISignInService" interface.
 */
public final class s
  extends nd
  implements r
{
  s(IBinder paramIBinder)
  {
    super(paramIBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
  }

  // Binder transaction 101
  @Override
  public final void a(p paramCallbacks, GoogleSignInOptions paramGoogleSignInOptions)
  {
    // Callbacks are written before options; the remote side reads them in this order, so the two
    // writes must not be swapped.
    Parcel localParcel = d_();
    nf.a(localParcel, paramCallbacks);
    nf.a(localParcel, paramGoogleSignInOptions);
    b(101, localParcel);
  }

  // Binder transaction 103
  @Override
  public final void b(p paramCallbacks, GoogleSignInOptions paramGoogleSignInOptions)
  {
    // Same layout as transaction 101: callbacks first, then options.
    Parcel localParcel = d_();
    nf.a(localParcel, paramCallbacks);
    nf.a(localParcel, paramGoogleSignInOptions);
    b(103, localParcel);
  }
}
