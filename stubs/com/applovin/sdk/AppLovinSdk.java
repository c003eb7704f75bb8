// Stand-in for the AppLovin SDK, an ad service: nothing to set up.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk
{
  public static void initializeSdk(Context context)
  {
  }
}
