/*
 * Unit tests of the task i. Listeners added with an executor are handed to it when the task
 * completes, and a completed task refuses a second result or failure. The executor here only
 * collects runnables, so each test decides when listeners actually run.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class TaskTest
{
  private final List<Runnable> queued = new ArrayList<>();
  /**
   * execute is the list's add, so listener calls wait in queued until runQueued runs them.
   */
  private final Executor executor = this.queued::add;
  private final List<b<String>> told = new ArrayList<>();

  private void runQueued()
  {
    for (Runnable runnable : this.queued)
      runnable.run();
    this.queued.clear();
  }

  @Test
  public void resultCompletesOnceAndTellsEachListenerOnceOnItsExecutor()
  {
    i<String> task = new i<>();
    task.a(this.executor, this.told::add);
    assertFalse(task.a());
    task.a("done");
    assertTrue(task.a());
    // Completion only queues the listener, and told stays empty until runQueued.
    assertEquals(1, this.queued.size());
    runQueued();
    assertEquals(List.of(task), this.told);

    // A listener added after completion is still queued and told, which makes told hold two
    // entries.
    task.a(this.executor, this.told::add);
    runQueued();
    assertEquals(2, this.told.size());
    try
    {
      task.a("again");
      fail();
    }
    catch (IllegalStateException expected)
    {
      assertEquals("Task is already complete", expected.getMessage());
    }
    // A failure on an already complete task returns false instead of throwing, unlike a second
    // result, and queues no listener.
    assertFalse(task.b(new Exception()));
    runQueued();
    assertEquals(2, this.told.size());
  }

  @Test
  public void exceptionCompletesWithoutSuccess()
  {
    i<String> task = new i<>();
    Exception failure = new Exception("failed");
    assertTrue(task.b(failure));
    assertFalse(task.a());
    assertSame(failure, task.b());
    try
    {
      task.a(new Exception());
      fail();
    }
    catch (IllegalStateException expected)
    {
      // The first failure is kept after the refused second one.
      assertSame(failure, task.b());
    }
  }
}
