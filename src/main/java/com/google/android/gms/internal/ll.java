/*
 * Runnable that holds an li owner and a long, and on run passes both to li.access$100.
 */
package com.google.android.gms.internal;

final class ll
  implements Runnable
{
  private li owner;
  private long value;

  ll(li owner, long value)
  {
    this.owner = owner;
    this.value = value;
  }

  @Override
  public final void run()
  {
    li.access$100(this.owner, this.value);
  }
}
