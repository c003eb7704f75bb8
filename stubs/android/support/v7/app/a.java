// Stand-in for the Android support library's ActionBar, over the platform one.
package android.support.v7.app;

import android.app.ActionBar;

public class a
{
  private final ActionBar actionBar;

  a(ActionBar actionBar)
  {
    this.actionBar = actionBar;
  }

  public void a(boolean enabled)
  {
    this.actionBar.setHomeButtonEnabled(enabled);
  }

  public void b(boolean enabled)
  {
    this.actionBar.setDisplayHomeAsUpEnabled(enabled);
  }
}
