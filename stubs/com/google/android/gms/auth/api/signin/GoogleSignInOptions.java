// Stand-in for Play services' sign-in options: the scopes asked for, kept as JSON and written to
// a Parcel.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInOptions implements Parcelable
{
  /**
   * The default options: the user's id and basic profile.
   */
  public static final GoogleSignInOptions d_3 = new GoogleSignInOptions("openid profile");
  private final String scopes;

  public GoogleSignInOptions(String json)
  {
    this.scopes = json;
  }

  public static GoogleSignInOptions a(String json) throws JSONException
  {
    return new GoogleSignInOptions(new JSONObject(json).getString("scopes"));
  }

  public String f()
  {
    try
    {
      return new JSONObject().put("scopes", this.scopes).toString();
    }
    catch (JSONException e)
    {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.scopes);
  }
}
