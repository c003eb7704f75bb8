// Stand-in for Play services' Parcel helpers.
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class nf
{
  public static void a(Parcel parcel, IInterface value)
  {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }

  public static void a(Parcel parcel, Parcelable value)
  {
    if (value == null)
    {
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    value.writeToParcel(parcel, 0);
  }
}
