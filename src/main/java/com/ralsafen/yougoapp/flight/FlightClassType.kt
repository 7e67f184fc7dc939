/*
 * Enumerates the three cabin classes. Each carries a server code and one localization key, and all
 * five extra properties return that same key. Example: BUSINESS.title and BUSINESS.labelKey both
 * give "Key_Search_Flight_Business".
 */
package com.ralsafen.yougoapp.flight

/**
 * Cabin class of a flight search. [code] is sent to the server; [key] is the localization key of
 * its display name (the other property names are the same key under the names screens use).
 */
enum class FlightClassType(val code: String, val key: String) {
    ECONOMY("ECONOMY", "Key_Search_Flight_Economy"),
    BUSINESS("BUSINESS", "Key_Search_Flight_Business"),
    FIRST("FIRST", "Key_Search_Flight_First");

    val label: String get() = key
    val labelKey: String get() = key
    val localVal: String get() = key
    val title: String get() = key
    val titleKey: String get() = key
}
