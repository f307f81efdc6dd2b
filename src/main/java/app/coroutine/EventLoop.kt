@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.ArrayQueue

@Suppress("LeakingThis")
@OptIn(InternalCoroutinesApi::class)
public abstract class EventLoop : CoroutineDispatcher() {
    companion object {
        const val IDLE_FLAG = 0
    }

    /**
     * Number of active uses of this event loop. An unconfined use adds `1 shl 32`,
     * any other use adds one.
     */
    private var useCount = 0L

    private var shutdownRequested = false
    /**
     * Created on the first enqueue, so null means no task was ever queued.
     */
    private var taskQueue: ArrayQueue<DispatchedTask<*>>? = null

    /**
     * Enqueues task to be executed later in this event loop.
     */
    @Suppress("EXPOSED_PARAMETER_TYPE")
    protected fun enqueueTask(task: DispatchedTask<*>) {
        (taskQueue ?: ArrayQueue<DispatchedTask<*>>().also { taskQueue = it }).addLast(task)
    }

    /**
     * Returns false for both a missing queue and an empty one. Tasks run in the order they were
     * enqueued.
     */
    private fun processNextTask(): Boolean {
        return (taskQueue?.removeFirstOrNull() ?: return false).run {
            run()
            true
        }
    }

    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        return this
    }


    /**
     * Decrements use count that was previously incremented with [incrementUseCount].
     *
     * When the count is no longer positive and a shutdown was requested, [shutdown] is called.
     */
    public fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= useCountDelta(unconfined)
        // Shutdown waits until no use remains, and it happens only if a plain use was ever
        // registered.
        if (useCount > 0) return
        if (shutdownRequested) {
            shutdown()
        }
    }

    /**
     * Increments use count of this event loop. A use that is not unconfined also
     * requests a shutdown once the count drops again.
     */
    public fun incrementUseCount(unconfined: Boolean = false) {
        useCount += useCountDelta(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    /**
     * Unconfined uses add 1 shl 32, so the count reaches that threshold only while one is active.
     * For example, three plain uses give 3 (false), and one unconfined use plus three plain ones
     * give 4294967299 (true).
     */
    public fun isUnconfinedLoopActive(): Boolean = useCount >= useCountDelta(unconfined = true)

    /**
     * The shift keeps plain uses in the low 32 bits and unconfined uses in the high bits.
     */
    private fun useCountDelta(unconfined: Boolean): Long = if (unconfined) (1L shl 32) else 1L

    protected open fun shutdown() {}

    /**
     * Runs the next queued task and returns `0`, or returns [Long.MAX_VALUE] when
     * the queue holds no task.
     */
    internal open fun nextTaskDelayNanos(): Long {
        // Long.MAX_VALUE signals that there is no pending work.
        if (!processNextTask()) return Long.MAX_VALUE
        return 0L
    }

}
