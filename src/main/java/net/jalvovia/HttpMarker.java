package net.jalvovia;

/**
 * HTTP标识接口
 */
public interface HttpMarker { }
