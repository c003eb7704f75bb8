// Stand-in for Play services' Parcel helpers.
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class nf
{
  public static void a(Parcel paramParcel, IInterface paramIInterface)
  {
    paramParcel.writeStrongBinder(paramIInterface == null ? null : paramIInterface.asBinder());
  }

  public static void a(Parcel paramParcel, Parcelable paramParcelable)
  {
    if (paramParcelable == null)
    {
      paramParcel.writeInt(0);
      return;
    }
    paramParcel.writeInt(1);
    paramParcelable.writeToParcel(paramParcel, 0);
  }
}
