/*
 * Stores one default account and its sign-in options as JSON strings in a private preferences
 * file, through one lazily built instance per process. The key defaultGoogleSignInAccount holds an
 * id taken from account.j(), and the account and options JSON sit under prefix:id keys built by
 * key. Each single read, write or removal takes lock, but a group of them does not hold it
 * throughout.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.ag;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class w
{
  /**
   * Built once from the application context of the first caller; contexts passed later are
   * ignored.
   */
  private static w instance;
  /**
   * instanceLock guards creation of the singleton; lock guards preference reads and writes.
   */
  private static final Lock instanceLock = new ReentrantLock();
  private final Lock lock = new ReentrantLock();
  private final SharedPreferences prefs;

  private w(Context context)
  {
    this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
  }

  /**
   * Returns null for an empty or null id, a missing entry, or JSON that fails to parse; the parse
   * error is dropped.
   */
  private final GoogleSignInAccount getAccount(String id)
  {
    GoogleSignInAccount account = null;
    if (!TextUtils.isEmpty(id))
    {
      String json = getString(key("googleSignInAccount", id));
      if (json != null)
      {
        try
        {
          account = GoogleSignInAccount.a(json);
        }
        catch (JSONException e)
        {
        }
      }
    }
    return account;
  }

  public static w a(Context context)
  {
    ag.a(context);
    instanceLock.lock();
    try
    {
      if (instance == null)
        instance = new w(context.getApplicationContext());
      return instance;
    }
    finally
    {
      instanceLock.unlock();
    }
  }

  private final void putString(String key, String value)
  {
    this.lock.lock();
    try
    {
      this.prefs.edit().putString(key, value).apply();
    }
    finally
    {
      this.lock.unlock();
    }
  }

  private final GoogleSignInOptions getOptions(String id)
  {
    GoogleSignInOptions options = null;
    if (!TextUtils.isEmpty(id))
    {
      String json = getString(key("googleSignInOptions", id));
      if (json != null)
      {
        try
        {
          options = GoogleSignInOptions.a(json);
        }
        catch (JSONException e)
        {
        }
      }
    }
    return options;
  }

  /**
   * For example key("googleSignInOptions", "42") gives "googleSignInOptions:42".
   */
  private static String key(String prefix, String id)
  {
    return prefix + ":" + id;
  }

  private final String getString(String key)
  {
    this.lock.lock();
    try
    {
      return this.prefs.getString(key, null);
    }
    finally
    {
      this.lock.unlock();
    }
  }

  private final void remove(String key)
  {
    this.lock.lock();
    try
    {
      this.prefs.edit().remove(key).apply();
    }
    finally
    {
      this.lock.unlock();
    }
  }

  public final GoogleSignInAccount a()
  {
    return getAccount(getString("defaultGoogleSignInAccount"));
  }

  /**
   * Writes the default id, then the account JSON from k(), then the options JSON from f(), each
   * under its own lock hold, so a reader in between can see the new id before its entries and get
   * null. apply updates memory at once and writes to disk later.
   */
  public final void a(GoogleSignInAccount account, GoogleSignInOptions options)
  {
    ag.a(account);
    ag.a(options);
    putString("defaultGoogleSignInAccount", account.j());
    ag.a(account);
    ag.a(options);
    String id = account.j();
    putString(key("googleSignInAccount", id), account.k());
    putString(key("googleSignInOptions", id), options.f());
  }

  public final GoogleSignInOptions b()
  {
    return getOptions(getString("defaultGoogleSignInAccount"));
  }

  /**
   * The id must be read before its key is removed, since the per-account keys are built from it;
   * with no stored id only the default key is removed.
   */
  public final void c()
  {
    String id = getString("defaultGoogleSignInAccount");
    remove("defaultGoogleSignInAccount");
    if (!TextUtils.isEmpty(id))
    {
      remove(key("googleSignInAccount", id));
      remove(key("googleSignInOptions", id));
    }
  }
}
