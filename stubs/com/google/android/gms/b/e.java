// Stand-in for Play services' queued task listener: a listener and the executor that runs it.
package com.google.android.gms.b;

import java.util.concurrent.Executor;

final class e<TResult>
{
  private final Executor executor;
  private final a<TResult> listener;

  e(Executor executor, a<TResult> listener)
  {
    this.executor = executor;
    this.listener = listener;
  }

  void a(final b<TResult> task)
  {
    this.executor.execute(new Runnable()
    {
      @Override
      public void run()
      {
        e.this.listener.a(task);
      }
    });
  }
}
