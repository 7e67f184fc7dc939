/*
 * Interface exposing one shared StandardHttpSettings instance as the static field DEFAULT.
 */
package net.jalvovia;

import kotlin.jvm.JvmField;

public interface HttpSettings {

    @JvmField HttpSettings DEFAULT = new StandardHttpSettings();
}
