/*
 * One test: after run(), the li passed to ll's constructor must hold 7L in its value field.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class llTest
{
  @Test
  public void runHandsItsLongToItsOwner()
  {
    li owner = new li();
    new ll(owner, 7L).run();
    assertEquals(7L, owner.value);
  }
}
