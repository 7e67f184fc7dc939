package p1.a.b1

import kotlin.jvm.internal.DefaultConstructorMarker
import p1.a.s0
import p1.a.w

/** Common base of the handler-backed dispatchers. */
abstract class c : s0, w {
    /**
     * Both constructors only delegate to the superclass; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : super()

    constructor() : super()
}
