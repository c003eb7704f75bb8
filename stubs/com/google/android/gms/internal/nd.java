// Stand-in for Play services' base binder proxy over a remote interface.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class nd
{
  private final IBinder a;
  private final String b;

  protected nd(IBinder paramIBinder, String paramString)
  {
    this.a = paramIBinder;
    this.b = paramString;
  }

  /**
   * A Parcel that starts with the interface's token.
   */
  protected final Parcel d_()
  {
    Parcel localParcel = Parcel.obtain();
    localParcel.writeInterfaceToken(this.b);
    return localParcel;
  }

  protected final void b(int paramInt, Parcel paramParcel)
  {
    try
    {
      this.a.transact(paramInt, paramParcel, null, IBinder.FLAG_ONEWAY);
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException.rethrowAsRuntimeException();
    }
    finally
    {
      paramParcel.recycle();
    }
  }
}
