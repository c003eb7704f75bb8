// Stand-in for Play services' task.
package com.google.android.gms.b;

import java.util.concurrent.Executor;

public abstract class b<TResult>
{
  /**
   * Adds a listener, told on the executor when the task completes.
   */
  public abstract b<TResult> a(Executor executor, a<TResult> listener);

  /**
   * Whether the task succeeded.
   */
  public abstract boolean a();

  public abstract Exception b();
}
