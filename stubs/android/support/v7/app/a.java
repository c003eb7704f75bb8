// Stand-in for the Android support library's ActionBar, over the platform one.
package android.support.v7.app;

import android.app.ActionBar;

public class a
{
  private final ActionBar a;

  a(ActionBar paramActionBar)
  {
    this.a = paramActionBar;
  }

  public void a(boolean paramBoolean)
  {
    this.a.setHomeButtonEnabled(paramBoolean);
  }

  public void b(boolean paramBoolean)
  {
    this.a.setDisplayHomeAsUpEnabled(paramBoolean);
  }
}
