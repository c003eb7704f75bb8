/*
 * A task that completes once, with either a result or an exception. The setters change state under
 * lock and then pass this task to listeners.a outside the lock. Adding a listener also passes it
 * when the task is already complete, so a listener added after completion still gets handled.
 */
package com.google.android.gms.b;

import com.google.android.gms.common.internal.ag;

import java.util.concurrent.Executor;

/**
 * Single-completion task result; state is guarded by lock, and listeners are notified outside the
 * lock.
 */
final class i<TResult> extends b<TResult>
{
  private boolean complete;
  private TResult result;
  private Exception exception;
  private final Object lock = new Object();
  private final h<TResult> listeners = new h<>();

  private final void checkNotComplete()
  {
    ag.a(!this.complete, "Task is already complete");
  }

  private final void flushIfComplete()
  {
    synchronized (this.lock)
    {
      if (!this.complete)
        return;
    }
    this.listeners.a(this);
  }

  @Override
  public final b<TResult> a(Executor executor, a<TResult> listener)
  {
    // Queueing before the completion check means that a completion landing in between still calls
    // listeners.a after this listener is in.
    this.listeners.a(new e(executor, listener));
    flushIfComplete();
    return this;
  }

  /**
   * Unlike b(Exception), which returns false on an already complete task, this path goes through
   * checkNotComplete.
   */
  public final void a(Exception exception)
  {
    ag.a(exception, "Exception must not be null");
    synchronized (this.lock)
    {
      checkNotComplete();
      this.complete = true;
      this.exception = exception;
    }
    this.listeners.a(this);
  }

  public final void a(TResult result)
  {
    synchronized (this.lock)
    {
      checkNotComplete();
      this.complete = true;
      this.result = result;
    }
    this.listeners.a(this);
  }

  /**
   * A completed task whose result is null still counts as successful; only a stored exception
   * makes this false.
   */
  @Override
  public final boolean a()
  {
    synchronized (this.lock)
    {
      return this.complete && this.exception == null;
    }
  }

  @Override
  public final Exception b()
  {
    synchronized (this.lock)
    {
      return this.exception;
    }
  }

  public final boolean b(Exception exception)
  {
    ag.a(exception, "Exception must not be null");
    synchronized (this.lock)
    {
      if (this.complete)
        return false;
      this.complete = true;
      this.exception = exception;
    }
    this.listeners.a(this);
    return true;
  }
}
