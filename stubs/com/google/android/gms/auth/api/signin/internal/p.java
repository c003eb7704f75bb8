// Stand-in for Play services' sign-in callbacks, whose binder the remote service answers on.
package com.google.android.gms.auth.api.signin.internal;

import android.os.IInterface;

public interface p extends IInterface
{
}
