// Stand-in for Play services' base binder proxy over a remote interface.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class nd
{
  private final IBinder remote;
  private final String descriptor;

  protected nd(IBinder remote, String descriptor)
  {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  /**
   * A Parcel that starts with the interface's token.
   */
  protected final Parcel d_()
  {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(this.descriptor);
    return data;
  }

  protected final void b(int code, Parcel data)
  {
    try
    {
      this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
    }
    catch (RemoteException e)
    {
      throw e.rethrowAsRuntimeException();
    }
    finally
    {
      data.recycle();
    }
  }
}
