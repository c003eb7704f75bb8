// Stand-in for the Android support library's AppCompatActivity: the platform Activity with its
// Toolbar as the action bar.
package android.support.v7.app;

import android.app.Activity;
import android.view.MenuItem;
import android.widget.Toolbar;

public class c extends Activity
{
  /**
   * Makes the toolbar this screen's action bar.
   */
  public void a(Toolbar toolbar)
  {
    setActionBar(toolbar);
  }

  public a g()
  {
    return new a(getActionBar());
  }

  /**
   * Called when Up is tapped; true when the screen handled it.
   */
  public boolean h()
  {
    return false;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == android.R.id.home)
      return h();
    return super.onOptionsItemSelected(item);
  }
}
