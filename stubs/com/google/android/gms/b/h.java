// Stand-in for Play services' queue of task listeners: each is told once, then dropped.
package com.google.android.gms.b;

import java.util.ArrayDeque;
import java.util.Queue;

final class h<TResult>
{
  private final Queue<e<TResult>> queue = new ArrayDeque<>();

  void a(e<TResult> listener)
  {
    synchronized (this.queue)
    {
      this.queue.add(listener);
    }
  }

  void a(b<TResult> task)
  {
    while (true)
    {
      e<TResult> listener;
      synchronized (this.queue)
      {
        listener = this.queue.poll();
      }
      if (listener == null)
        return;
      listener.a(task);
    }
  }
}
