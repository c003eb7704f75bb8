// Stand-in for Play services' queue of task listeners: each is told once, then dropped.
package com.google.android.gms.b;

import java.util.ArrayDeque;
import java.util.Queue;

final class h<TResult>
{
  private final Queue<e<TResult>> a = new ArrayDeque<>();

  void a(e<TResult> parame)
  {
    synchronized (this.a)
    {
      this.a.add(parame);
    }
  }

  void a(b<TResult> paramb)
  {
    while (true)
    {
      e<TResult> locale;
      synchronized (this.a)
      {
        locale = this.a.poll();
      }
      if (locale == null)
        return;
      locale.a(paramb);
    }
  }
}
