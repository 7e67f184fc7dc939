/*
 * Builds a new throwable from a reflected constructor so that it wraps a given error. It returns
 * null instead of throwing when the constructor call or the cast fails. Any other id throws.
 */
package unnamed

import java.lang.reflect.Constructor
import kotlin.jvm.internal.Lambda

// id picks the constructor shape: (message, cause), (cause), or no-arg followed by initCause
class ThrowableFactory(
    @JvmField val id: Int,
    @JvmField val throwableConstructor: Any,
) : Lambda<Throwable?>(1),
    Function1<Throwable, Throwable?> {
  public override fun invoke(error: Throwable): Throwable? = when(id) {
    0 -> run {
      runCatching {
        (throwableConstructor as Constructor<*>).newInstance(error.message, error) as Throwable
      }.getOrNull()
    }
    1 -> run {
      runCatching {
        (throwableConstructor as Constructor<*>).newInstance(error) as Throwable
      }.getOrNull()
    }
    2 -> run {
      val result = runCatching {
        (throwableConstructor as Constructor<*>).newInstance() as Throwable
      }.getOrNull()
      // The cause is set only after a successful no-arg construction, since that constructor
      // cannot take it.
      if(result != null) {
        result.initCause(error)
        result
      } else {
        null
      }
    }
    else -> throw NullPointerException()
  }
}
