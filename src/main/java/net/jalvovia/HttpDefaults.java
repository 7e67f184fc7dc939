/*
 * Interface exposing one shared StandardHttpDefaults instance as the static field DEFAULT.
 */
package net.jalvovia;

import kotlin.jvm.JvmField;

public interface HttpDefaults {

    @JvmField HttpDefaults DEFAULT = new StandardHttpDefaults();
}
