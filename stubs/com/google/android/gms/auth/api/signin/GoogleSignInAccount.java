// Stand-in for Play services' signed-in account: its id and email, kept as JSON.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInAccount
{
  private final String a;
  private final String b;

  public GoogleSignInAccount(String paramString1, String paramString2)
  {
    this.a = paramString1;
    this.b = paramString2;
  }

  public static GoogleSignInAccount a(String paramString) throws JSONException
  {
    JSONObject localJSONObject = new JSONObject(paramString);
    return new GoogleSignInAccount(localJSONObject.getString("id"), localJSONObject.optString("email", null));
  }

  public String j()
  {
    return this.a;
  }

  public String k()
  {
    try
    {
      return new JSONObject().put("id", this.a).put("email", this.b).toString();
    }
    catch (JSONException localJSONException)
    {
      throw new IllegalStateException(localJSONException);
    }
  }
}
