/*
 * _all, 0, is the id data binding uses to mean every variable at once; the other constants each
 * name one variable.
 */
package com.ralsafen.yougoapp;

/**
 * Variable ids of the app's data-binding layouts, at the numbers the binding classes test in
 * setVariable: 15 is a row's position and 18 a row's item (the "data" of an ItemBinding).
 */
public class BR {
    public static final int _all = 0;

    public static final int pos = 15;

    public static final int data = 18;
}
