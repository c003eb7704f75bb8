/*
 * Robolectric tests of the stored default sign-in and its revocation. Each test saves an account
 * and options through w and reads them back as JSON strings. Other tests corrupt the stored
 * account entry or call t under faked caller UIDs. The last test checks that the proxy s writes
 * the callbacks binder and the options into each binder transaction.
 */
package com.google.android.gms.auth.api.signin.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.e;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class SignInTest
{
  private final Context context = RuntimeEnvironment.getApplication();
  private final GoogleSignInAccount account = new GoogleSignInAccount("42", "alice@example.com");
  private final GoogleSignInOptions options = new GoogleSignInOptions("email");

  @Before
  public void newProcess() throws Exception
  {
    // w is a process-wide singleton, and each test has a new application.
    Field instance = w.class.getDeclaredField("instance");
    instance.setAccessible(true);
    // Field.set with a null target writes the static field, and the null value drops whatever
    // instance an earlier test left there.
    instance.set(null, null);
  }

  @Test
  public void cacheKeepsTheDefaultSignInUntilCleared()
  {
    w.a(this.context).a(this.account, this.options);
    w cache = w.a(this.context);
    assertEquals(this.account.k(), cache.a().k());
    assertEquals(this.options.f(), cache.b().f());
    cache.c();
    assertNull(cache.a());
    assertNull(cache.b());
  }

  @Test
  public void malformedEntryReadsAsNull()
  {
    w.a(this.context).a(this.account, this.options);
    // Overwrites the key the test expects for account id 42 with text JSONObject cannot parse, and
    // leaves the options entry as it was.
    this.context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE).edit()
        .putString("googleSignInAccount:42", "{not json").commit();
    assertNull(w.a(this.context).a());
    assertEquals(this.options.f(), w.a(this.context).b().f());
  }

  @Test
  public void revocationRefusesCallersOtherThanPlayServices()
  {
    w.a(this.context).a(this.account, this.options);
    // Robolectric's ShadowBinder makes Binder.getCallingUid return 1234, and this test registers
    // no package for that UID.
    ShadowBinder.setCallingUid(1234);
    try
    {
      new t(this.context).a();
      fail();
    }
    catch (SecurityException expected)
    {
      assertEquals("Calling UID 1234 is not Google Play services.", expected.getMessage());
    }
    // The refused call must leave the stored account in place, so its id still reads "42".
    assertEquals("42", w.a(this.context).a().j());
  }

  @Test
  public void revocationFromPlayServicesForgetsTheSignInAndDisconnects()
  {
    // Unlike the previous test, UID 1234 now owns the Play services package name.
    shadowOf(this.context.getPackageManager()).setPackagesForUid(1234, "com.google.android.gms");
    ShadowBinder.setCallingUid(1234);
    w.a(this.context).a(this.account, this.options);
    new t(this.context).a();
    assertNull(w.a(this.context).a());
    assertNull(w.a(this.context).b());
    // e.connected is a static counter that e.f() raises and e.g() lowers, so 0 means each connect
    // made during revocation was matched by a disconnect.
    assertEquals(0, e.connected);

    // A second revocation, with nothing left stored, must still go through and keep the counter at
    // 0.
    new t(this.context).a();
    assertNull(w.a(this.context).a());
    assertEquals(0, e.connected);
  }

  @Test
  public void proxySendsCallbacksThenOptionsUnderTheDescriptor()
  {
    final Binder callbacks = new Binder();
    final List<String> sent = new ArrayList<>();
    // A local Binder receives each transaction in process. It checks the interface token, reads
    // the callbacks binder, an int and the options' string, and records the transaction code with
    // that string.
    IBinder service = new Binder()
    {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      {
        data.enforceInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        assertEquals(callbacks, data.readStrongBinder());
        // The int 1 must come before the options' string, which GoogleSignInOptions.writeToParcel
        // writes as its only field.
        assertEquals(1, data.readInt());
        sent.add(code + " " + data.readString());
        return true;
      }
    };
    // p declares nothing of its own, so asBinder from IInterface is the only method, and it
    // returns the binder the service expects to read.
    p proxyCallbacks = new p()
    {
      @Override
      public IBinder asBinder()
      {
        return callbacks;
      }
    };
    s proxy = new s(service);
    proxy.a(proxyCallbacks, this.options);
    proxy.b(proxyCallbacks, this.options);
    // Calls a then b, so codes 101 and 103 must arrive in that order, each followed by "email",
    // the scopes given to the options.
    assertEquals(List.of("101 email", "103 email"), sent);
  }
}
