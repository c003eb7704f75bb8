// Stand-in for Play services' signature checks: tells whether a uid belongs to Google Play services.
package com.google.android.gms.common;

import android.content.Context;

public final class f
{
  public static boolean a(Context paramContext, int paramInt)
  {
    String[] arrayOfString = paramContext.getPackageManager().getPackagesForUid(paramInt);
    if (arrayOfString != null)
    {
      for (String str : arrayOfString)
      {
        if ("com.google.android.gms".equals(str))
          return true;
      }
    }
    return false;
  }
}
