/*
 * Empty marker interface that declares no methods.
 */
package net.jalvovia.internal.marker;

public interface TaskMarker { }
