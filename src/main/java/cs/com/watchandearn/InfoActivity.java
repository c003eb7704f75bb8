/*
 * Shows the info layout with a toolbar set through a(...) and a banner AdView whose ad is
 * requested once in onCreate. onResume, onPause and onDestroy then call the view's a, b and c,
 * each skipped when the view was not found. h runs back handling and reports the event as handled
 * by returning true.
 */
package cs.com.watchandearn;

import android.os.Bundle;
import android.support.v7.app.c;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;

public class InfoActivity extends c
{
  private AdView adView;

  private void setupToolbar()
  {
    a(findViewById(R.id.toolbar));
    g().b(true);
    g().a(true);
  }

  private void loadAd()
  {
    this.adView.a(new c_2.a().a());
  }

  @Override
  public boolean h()
  {
    onBackPressed();
    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_info);
    setupToolbar();
    this.adView = findViewById(R.id.ad_view);
    loadAd();
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    if (this.adView != null)
      this.adView.c();
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    if (this.adView != null)
      this.adView.b();
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    if (this.adView != null)
      this.adView.a();
  }
}
