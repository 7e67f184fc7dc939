/*
 * Four recharge modes: DIRECT_RECHARGE, EVOUCHER, LOCAL and INTERNATIONAL.
 */
package app.mobilerecharge.model;

public enum RechargeType {
    DIRECT_RECHARGE,
    EVOUCHER,
    LOCAL,
    INTERNATIONAL,
}
