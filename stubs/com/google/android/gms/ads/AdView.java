// Stand-in for AdMob's banner view, an ad service: a plain view that takes a request and shows no
// ad of its own.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
  public AdView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  /**
   * Loads a banner for the request.
   */
  public void a(c_2 request)
  {
  }

  /**
   * Resumes the banner.
   */
  public void a()
  {
  }

  /**
   * Pauses the banner.
   */
  public void b()
  {
  }

  /**
   * Destroys the banner.
   */
  public void c()
  {
  }
}
