/*
 * Kinds of service a ServiceItem is tagged with, ending with a MORE entry.
 */
package app.home.model;

public enum ServiceType {
    EVENT,
    FLIGHT,
    RECHARGE,
    GIFT,
    DTH,
    LOCAL_RECHARGE,
    RECHARGE_CARD,
    MOVIE,
    RESTAURANT,
    STADIUM,
    HOTEL,
    METRO,
    MORE;
}
