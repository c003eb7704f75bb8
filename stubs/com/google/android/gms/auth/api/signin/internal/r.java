// Stand-in for Play services' remote sign-in service interface.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public interface r
{
  void a(p callbacks, GoogleSignInOptions options);

  void b(p callbacks, GoogleSignInOptions options);
}
