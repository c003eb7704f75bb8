// Stand-in for Play services' task completion listener.
package com.google.android.gms.b;

public interface a<TResult>
{
  void a(b<TResult> task);
}
