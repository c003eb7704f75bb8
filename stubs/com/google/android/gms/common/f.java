// Stand-in for Play services' signature checks: tells whether a uid belongs to Google Play services.
package com.google.android.gms.common;

import android.content.Context;

public final class f
{
  public static boolean a(Context context, int uid)
  {
    String[] packages = context.getPackageManager().getPackagesForUid(uid);
    if (packages != null)
    {
      for (String name : packages)
      {
        if ("com.google.android.gms".equals(name))
          return true;
      }
    }
    return false;
  }
}
