/*
 * Gates the app on a saved user name, kept in private preferences named after the app_name string.
 * When a name is already stored, onCreate goes straight to MainActivity. Otherwise it shows a form
 * whose button trims the input, checks it, saves it and then moves on.
 */
package cs.com.watchandearn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Launcher: asks for the user's name once, saves it under "Username" and opens the main screen.
 */
public class LoginActivity extends Activity
{
  private SharedPreferences prefs;

  private void openMainActivity()
  {
    startActivity(new Intent(this, MainActivity.class));
    // Finishing takes this screen off the back stack, so Back from the main screen does not return
    // to the form.
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.prefs = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
    // With an empty default, a missing key counts as no name yet; a blank name can never be stored
    // because the click handler trims first.
    if (!this.prefs.getString("Username", "").isEmpty())
    {
      openMainActivity();
      return;
    }
    setContentView(R.layout.activity_login);
    final EditText nameInput = findViewById(R.id.etName);
    findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        String name = nameInput.getText().toString().trim();
        // A name of only spaces trims to empty and is refused like no input.
        if (name.isEmpty())
        {
          Toast.makeText(LoginActivity.this, "Please enter your name", Toast.LENGTH_SHORT).show();
          return;
        }
        // commit writes synchronously, so the name is on disk before MainActivity starts and can
        // read it.
        LoginActivity.this.prefs.edit().putString("Username", name).commit();
        LoginActivity.this.openMainActivity();
      }
    });
  }
}
