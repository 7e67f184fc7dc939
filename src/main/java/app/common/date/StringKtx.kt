/*
 * Receivers pass straight to DateUtils. A null or unreadable String gives the current moment from
 * the parsing forms, and an empty or unchanged string from the formatting ones.
 */
package app.common.date

import java.util.Calendar

/*
 * Extension forms of DateUtils for Kotlin callers, and compressDate for Java callers
 * (StringKtxKt.compressDate).
 */

fun Calendar.formatDate(format: DateFormat): String = DateUtils.format(this, format)

fun Calendar.format(format: DateFormat): String = DateUtils.format(this, format)

fun String?.toCalendar(format: DateFormat): Calendar = DateUtils.parse(this, format)

fun String?.apiToDate(format: DateFormat): Calendar = DateUtils.parse(this, format)

fun String?.formatDateValue(from: DateFormat, to: DateFormat): String = DateUtils.format(this, from, to)

fun String?.compressDate(from: DateFormat, to: DateFormat): String = DateUtils.format(this, from, to)
