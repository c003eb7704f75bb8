package cs.com.watchandearn;

import android.app.Activity;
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
    finish();
  }

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    this.prefs = getSharedPreferences(getString(R.string.app_name), 0);
    if (!this.prefs.getString("Username", "").isEmpty())
    {
      openMainActivity();
      return;
    }
    setContentView(R.layout.activity_login);
    final EditText localEditText = (EditText)findViewById(R.id.etName);
    findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        String str = localEditText.getText().toString().trim();
        if (str.isEmpty())
        {
          Toast.makeText(LoginActivity.this, "Please enter your name", 0).show();
          return;
        }
        LoginActivity.this.prefs.edit().putString("Username", str).commit();
        LoginActivity.this.openMainActivity();
      }
    });
  }
}
