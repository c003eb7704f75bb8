/*
 * Drives the first-run flow with Robolectric. An empty name is refused and a typed name opens
 * MainActivity. A later launch skips the form because the saved name stays in shared preferences
 * for the rest of the test.
 */
package cs.com.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest
{
  @Test
  public void firstLaunchAsksForTheNameOnceThenOpensTheMainScreen()
  {
    Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // The name field starts empty, so the click only shows the toast, keeps the activity open and
    // starts nothing.
    login.findViewById(R.id.btnStart).performClick();
    assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
    assertFalse(login.isFinishing());
    assertNull(shadowOf(login).getNextStartedActivity());

    ((EditText)login.findViewById(R.id.etName)).setText("Alice");
    login.findViewById(R.id.btnStart).performClick();
    assertTrue(login.isFinishing());
    // getNextStartedActivity removes the recorded intent, and the test replays it to build
    // MainActivity as the app would.
    Intent next = shadowOf(login).getNextStartedActivity();
    Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    // The main screen shows the first character of "Alice", the whole name, and "0.0" coins
    // because no coins were stored yet.
    assertEquals("A", ((TextView)main.findViewById(R.id.tvUserFirstCharacter)).getText().toString());
    assertEquals("Alice", ((TextView)main.findViewById(R.id.tvUserName)).getText().toString());
    assertEquals("0.0", ((TextView)main.findViewById(R.id.tvCoins)).getText().toString());

    // A new LoginActivity in the same test finds "Alice" saved, so onCreate starts MainActivity
    // and finishes before any layout is set.
    Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
    assertTrue(again.isFinishing());
    assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
  }
}
