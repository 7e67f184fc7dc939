/*
 * Top-level step checks that each delegate to StepCheckKt, plus two read-only properties for the
 * same checks with fixed JVM getter names.
 */
@file:JvmName("StepCheck")

package app.glide.wrap

/*
 * Checks on the session's step, named as the screens use them; StepCheckKt does the comparing.
 */

/** The step is "", "1" or "4". */
fun isFirstStep(): Boolean = StepCheckKt.isStepEmptyOneOrFour()

/** The step is "", "1" or "2". */
fun isStepWithinFirstTwo(): Boolean = StepCheckKt.isStepEmptyOneOrTwo()

/** The step is "1", "2" or "3". */
fun isStepWithinFirstThree(): Boolean = StepCheckKt.isStepOneToThree()

/** The step is "3" or "4". */
fun isLastTwoSteps(): Boolean = StepCheckKt.isStepThreeOrFour()

/** The same checks read as values. */
val isFirstStep: Boolean
    /**
     * The explicit JvmName keeps this getter's Java signature from clashing with the same-named
     * function isFirstStep().
     */
    @JvmName("getIsFirstStep") get() = isFirstStep()

val isStepWithinFirstTwo: Boolean
    /**
     * Same reason as above: without the JvmName the getter and the function would share one JVM
     * name.
     */
    @JvmName("getIsStepWithinFirstTwo") get() = isStepWithinFirstTwo()
