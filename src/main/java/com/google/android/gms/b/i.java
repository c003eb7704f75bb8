package com.google.android.gms.b;

import com.google.android.gms.common.internal.ag;

import java.util.concurrent.Executor;

/**
 * Single-completion task result; state is guarded by a, and listeners are notified outside the
 * lock.
 */
final class i<TResult> extends b<TResult>
{
  private boolean c;
  private TResult d;
  private Exception e;
  private final Object a = new Object();
  private final h<TResult> b = new h<>();

  private final void c()
  {
    ag.a(!this.c, "Task is already complete");
  }

  /**
   * Flushes listeners added after completion; before completion, queued listeners wait for the
   * completing call.
   */
  private final void d()
  {
    synchronized (this.a)
    {
      if (!this.c)
        return;
    }
    this.b.a(this);
  }

  @Override
  public final b<TResult> a(Executor paramExecutor, a<TResult> paramListener)
  {
    this.b.a(new e(paramExecutor, paramListener));
    d();
    return this;
  }

  public final void a(Exception paramException)
  {
    ag.a(paramException, "Exception must not be null");
    synchronized (this.a)
    {
      // Throws if the task is already complete, so a result or exception can be set only once.
      c();
      this.c = true;
      this.e = paramException;
    }
    this.b.a(this);
  }

  public final void a(TResult paramTResult)
  {
    synchronized (this.a)
    {
      c();
      this.c = true;
      this.d = paramTResult;
    }
    this.b.a(this);
  }

  @Override
  public final boolean a()
  {
    synchronized (this.a)
    {
      // Success means complete with no exception; a null result still counts as success.
      return this.c && this.e == null;
    }
  }

  @Override
  public final Exception b()
  {
    synchronized (this.a)
    {
      return this.e;
    }
  }

  /**
   * Non-throwing variant: returns false instead of throwing when already complete.
   */
  public final boolean b(Exception paramException)
  {
    ag.a(paramException, "Exception must not be null");
    synchronized (this.a)
    {
      if (this.c)
        return false;
      this.c = true;
      this.e = paramException;
    }
    this.b.a(this);
    return true;
  }
}
