/*
 * Tests the use counting and task queue of the coroutine EventLoop. QueueLoop is a subclass that
 * queues every dispatched block and counts shutdowns, so the test decides when queued coroutines
 * run.
 */
package app.coroutine;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchedTask;
import org.junit.Test;

public class EventLoopTest {
    /** Queues what it is given to dispatch; the test runs the queue. */
    static final class QueueLoop extends EventLoop {
        int shutdowns;

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            // Dispatched blocks are queued rather than run, so nothing executes until next is
            // called.
            enqueueTask((DispatchedTask<?>) block);
        }

        @Override
        protected void shutdown() {
            shutdowns++;
        }

        long next() {
            // Each call runs at most one queued task. It answers 0 after running one and
            // Long.MAX_VALUE once the queue is empty, as the asserts below show.
            return nextTaskDelayNanos$aungpwal4us();
        }
    }

    @Test
    public void useCountShutdownAndParallelism() {
        QueueLoop loop = new QueueLoop();
        // One unconfined use and one regular use; the unconfined loop stays active only until the
        // unconfined use ends.
        loop.incrementUseCount(true);
        loop.incrementUseCount(false);
        assertTrue(loop.isUnconfinedLoopActive());
        loop.decrementUseCount(true);
        assertFalse(loop.isUnconfinedLoopActive());
        assertEquals(0, loop.shutdowns);
        // Shutdown runs once, when the last use ends.
        loop.decrementUseCount(false);
        assertEquals(1, loop.shutdowns);

        // A loop used only unconfined does not shut down when its count returns to zero.
        QueueLoop unconfinedOnly = new QueueLoop();
        unconfinedOnly.incrementUseCount(true);
        unconfinedOnly.decrementUseCount(true);
        assertEquals(0, unconfinedOnly.shutdowns);

        // Parallelism 1 returns the same loop, and 0 is rejected.
        assertSame(loop, loop.limitedParallelism(1));
        assertThrows(IllegalArgumentException.class, () -> loop.limitedParallelism(0));
    }

    @Test
    public void queuedTasksRunInOrder() {
        QueueLoop loop = new QueueLoop();
        List<String> seen = new ArrayList<>();
        assertEquals(Long.MAX_VALUE, loop.next());
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(loop);
        for (String name : Arrays.asList("a", "b")) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> {
                seen.add(name);
                return Unit.INSTANCE;
            });
        }
        // launch with DEFAULT start only dispatches here, so nothing has run yet.
        assertTrue(seen.isEmpty());
        // The first call runs a, the second runs b, and the third finds the queue empty.
        assertEquals(0L, loop.next());
        assertEquals(Arrays.asList("a"), seen);
        assertEquals(0L, loop.next());
        assertEquals(Long.MAX_VALUE, loop.next());
        assertEquals(Arrays.asList("a", "b"), seen);
    }
}
