package p1.a.b1

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import p1.a.w

/**
 * Dispatcher that runs blocks by posting them to the handler [l].
 * [m] is an optional display name, [n] turns on immediate mode.
 */
class b(
    @JvmField val l: Handler,
    @JvmField val m: String?,
    @JvmField val n: Boolean
) : c(null), w {

    /**
     * Immediate variant over the same handler. It is this instance itself when [n] is set,
     * otherwise a new instance in immediate mode.
     */
    @Volatile
    @JvmField
    var _immediate: b? = if (n) this else null

    /**
     * Runs once per construction. The immediate copy is built with n set, so its own field points
     * back to itself and the recursion stops after one level.
     */
    init {
        if (_immediate == null) {
            _immediate = b(l, m, true)
        }
    }

    override fun a(context: CoroutineContext, runnable: Runnable) {
        l.post(runnable)
    }

    /**
     * Returning false lets the caller run the block inline; without immediate mode every block is
     * posted, even from the handler's own thread.
     */
    override fun a(context: CoroutineContext): Boolean {
        // Posting can only be skipped in immediate mode when already running on the handler's looper.
        return !n || Looper.myLooper() != l.looper
    }

    /**
     * Equality and hash depend only on the handler's identity, so the normal and immediate
     * instances over one handler compare equal.
     */
    override fun equals(other: Any?): Boolean = other is b && other.l === l
    override fun hashCode(): Int = System.identityHashCode(l)
    override fun toString(): String = m?.let { if (n) "$it [immediate]" else it } ?: l.toString()
}
