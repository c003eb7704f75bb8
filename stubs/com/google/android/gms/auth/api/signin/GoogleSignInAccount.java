// Stand-in for Play services' signed-in account: its id and email, kept as JSON.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInAccount
{
  private final String id;
  private final String email;

  public GoogleSignInAccount(String id, String email)
  {
    this.id = id;
    this.email = email;
  }

  public static GoogleSignInAccount a(String json) throws JSONException
  {
    JSONObject object = new JSONObject(json);
    return new GoogleSignInAccount(object.getString("id"), object.optString("email", null));
  }

  public String j()
  {
    return this.id;
  }

  public String k()
  {
    try
    {
      return new JSONObject().put("id", this.id).put("email", this.email).toString();
    }
    catch (JSONException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
