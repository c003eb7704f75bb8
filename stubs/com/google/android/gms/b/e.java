// Stand-in for Play services' queued task listener: a listener and the executor that runs it.
package com.google.android.gms.b;

import java.util.concurrent.Executor;

final class e<TResult>
{
  private final Executor a;
  private final a<TResult> b;

  e(Executor paramExecutor, a<TResult> parama)
  {
    this.a = paramExecutor;
    this.b = parama;
  }

  void a(final b<TResult> paramb)
  {
    this.a.execute(new Runnable()
    {
      @Override
      public void run()
      {
        e.this.b.a(paramb);
      }
    });
  }
}
