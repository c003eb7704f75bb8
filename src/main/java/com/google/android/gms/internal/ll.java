package com.google.android.gms.internal;

/**
 * Deferred task that passes the stored long back to its owner when run.
 */
final class ll
  implements Runnable
{
  private li b;
  private long a;

  ll(li paramOwner, long paramLong)
  {
    this.b = paramOwner;
    this.a = paramLong;
  }

  @Override
  public final void run()
  {
    li.access$100(this.b, this.a);
  }
}
