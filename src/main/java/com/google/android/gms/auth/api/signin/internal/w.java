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

/**
 * Process-wide cache of the default account and its options in one SharedPreferences file, keyed
 * by account id.
 */
public final class w
{
  private static w b;
  /**
   * Static lock guards creation of the singleton; the instance lock c guards preference reads and
   * writes.
   */
  private static final Lock a = new ReentrantLock();
  private final Lock c = new ReentrantLock();
  private final SharedPreferences d;

  private w(Context paramContext)
  {
    this.d = paramContext.getSharedPreferences("com.google.android.gms.signin", 0);
  }

  /**
   * Returns null for an empty id, a missing entry, or JSON that fails to parse; parse errors are
   * swallowed.
   */
  private final GoogleSignInAccount a(String paramString)
  {
    GoogleSignInAccount localGoogleSignInAccount = null;
    if (!TextUtils.isEmpty(paramString))
    {
      String str = c(b("googleSignInAccount", paramString));
      if (str != null)
      {
        try
        {
          localGoogleSignInAccount = GoogleSignInAccount.a(str);
        }
        catch (JSONException localJSONException)
        {
        }
      }
    }
    return localGoogleSignInAccount;
  }

  public static w a(Context paramContext)
  {
    ag.a(paramContext);
    a.lock();
    try
    {
      // The application context is stored so the singleton never holds on to an Activity.
      if (b == null)
        b = new w(paramContext.getApplicationContext());
      return b;
    }
    finally
    {
      a.unlock();
    }
  }

  private final void a(String paramString1, String paramString2)
  {
    this.c.lock();
    try
    {
      // apply() writes asynchronously; reads in the same process see the new value right away.
      this.d.edit().putString(paramString1, paramString2).apply();
      return;
    }
    finally
    {
      this.c.unlock();
    }
  }

  private final GoogleSignInOptions b(String paramString)
  {
    GoogleSignInOptions localGoogleSignInOptions = null;
    if (!TextUtils.isEmpty(paramString))
    {
      String str = c(b("googleSignInOptions", paramString));
      if (str != null)
      {
        try
        {
          localGoogleSignInOptions = GoogleSignInOptions.a(str);
        }
        catch (JSONException localJSONException)
        {
        }
      }
    }
    return localGoogleSignInOptions;
  }

  /**
   * Builds a per-account key, e.g. "googleSignInAccount" and "abc" give "googleSignInAccount:abc".
   */
  private static String b(String paramString1, String paramString2)
  {
    String str = String.valueOf(":");
    return paramString1 + str + paramString2;
  }

  private final String c(String paramString)
  {
    this.c.lock();
    try
    {
      String str = this.d.getString(paramString, null);
      return str;
    }
    finally
    {
      this.c.unlock();
    }
  }

  private final void d(String paramString)
  {
    this.c.lock();
    try
    {
      this.d.edit().remove(paramString).apply();
      return;
    }
    finally
    {
      this.c.unlock();
    }
  }

  public final GoogleSignInAccount a()
  {
    return a(c("defaultGoogleSignInAccount"));
  }

  public final void a(GoogleSignInAccount paramGoogleSignInAccount, GoogleSignInOptions paramGoogleSignInOptions)
  {
    ag.a(paramGoogleSignInAccount);
    ag.a(paramGoogleSignInOptions);
    // The default id is written before its account and options entries, so a reader can briefly
    // see an id whose entries are still missing and get null.
    a("defaultGoogleSignInAccount", paramGoogleSignInAccount.j());
    ag.a(paramGoogleSignInAccount);
    ag.a(paramGoogleSignInOptions);
    String str = paramGoogleSignInAccount.j();
    a(b("googleSignInAccount", str), paramGoogleSignInAccount.k());
    a(b("googleSignInOptions", str), paramGoogleSignInOptions.f());
  }

  public final GoogleSignInOptions b()
  {
    return b(c("defaultGoogleSignInAccount"));
  }

  /**
   * The id is read before it is removed because it is needed to build the per-account keys; the
   * order must stay this way.
   */
  public final void c()
  {
    String str = c("defaultGoogleSignInAccount");
    d("defaultGoogleSignInAccount");
    if (!TextUtils.isEmpty(str))
    {
      d(b("googleSignInAccount", str));
      d(b("googleSignInOptions", str));
    }
  }
}
