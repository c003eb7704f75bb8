// Stand-in for the Play services class that owns ll: it keeps the long that ll hands it.
package com.google.android.gms.internal;

class li
{
  long value;

  static void access$100(li owner, long value)
  {
    owner.value = value;
  }
}
