/*
 * Plain JUnit tests, run without Robolectric, of the rule that a TaskCompletionSource completes
 * only once and of InlineExecutor's nesting limit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TaskCompletionSourceTest {
    @Test
    public void taskCompletesOnceAndASecondCompletionThrows() {
        // ExecutorHolder serves as the task here; its completed, result and error fields show what
        // the source set.
        ExecutorHolder task = new ExecutorHolder();
        TaskCompletionSource source = new TaskCompletionSource(task);
        source.setResult("done");
        assertTrue(task.completed);
        assertEquals("done", task.result);
        // A second completion must throw and must leave the first result in place, with no error
        // recorded.
        try {
            source.setError(new Exception("late"));
            fail();
        } catch (IllegalStateException expected) {
            assertNull(task.error);
            assertEquals("done", task.result);
        }
    }

    @Test
    public void sixteenthNestedCallRunsOnAnotherThread() throws Exception {
        InlineExecutor executor = new InlineExecutor();
        Thread[] threads = new Thread[17];
        CountDownLatch last = new CountDownLatch(1);
        Runnable[] calls = new Runnable[17];
        // Each call records its thread and then runs the next level from inside itself, so level n
        // runs at nesting depth n. calls[level + 1] is read only when a call runs, by which time
        // every slot is filled.
        for (int depth = 16; depth >= 1; depth--) {
            final int level = depth;
            calls[level] = () -> {
                threads[level] = Thread.currentThread();
                if (level < 16) {
                    executor.execute(calls[level + 1]);
                } else {
                    last.countDown();
                }
            };
        }
        executor.execute(calls[1]);
        // Level 16 runs on another thread, so the test waits up to 5 seconds for it. countDown
        // comes after that thread is stored, so the read below sees it.
        assertTrue(last.await(5, TimeUnit.SECONDS));
        for (int level = 1; level <= 15; level++) {
            assertSame(Thread.currentThread(), threads[level]);
        }
        assertNotSame(Thread.currentThread(), threads[16]);

        // Once the nesting has unwound, a new top-level call runs on the calling thread again.
        executor.execute(() -> threads[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), threads[0]);
    }
}
