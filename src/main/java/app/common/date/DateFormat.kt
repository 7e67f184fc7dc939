/*
 * Names the SimpleDateFormat patterns that DateUtils formats and parses with; the pattern string,
 * not the name, is what gets applied.
 */
package app.common.date

/**
 * The date and time layouts the app reads from and writes to the server and shows on screen. Each
 * name spells its pattern: an underscore stands for the separator, MMM is the short month name,
 * EEE the short day name and AA the am/pm marker.
 */
enum class DateFormat(val pattern: String) {
    YYYY_MM_DD("yyyy-MM-dd"),
    HHMM("HHmm"),
    HH_MM("HH:mm"),
    DD_MMM_YYYY("dd MMM yyyy"),
    DDMMYY("ddMMyy"),
    EEE_DD_MMM("EEE, dd MMM"),
    DDMMYYHHMM("ddMMyyHHmm"),
    DD_MMM("dd MMM"),
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),
    /**
     * hh is the 12-hour clock, so the am/pm marker is needed: 14:05 shows as 02:05 PM.
     */
    DD_MMM_YYYY_HH_MM_AA("dd MMM yyyy hh:mm aa"),
    EEE_DD_MMM_YY("EEE, dd MMM yy"),
    DD_MM_YYYY("dd-MM-yyyy")
}
