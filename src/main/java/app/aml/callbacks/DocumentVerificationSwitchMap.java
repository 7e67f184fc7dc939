/*
 * Three identical tables indexed by DocumentVerificationActivity.DocumentType ordinal give switch
 * case numbers: QID is 1, PASSPORT is 2, and any other constant stays 0.
 */
package app.aml.callbacks;

import com.ralsafen.yougoapp.aml.ui.DocumentVerificationActivity;

public final class DocumentVerificationSwitchMap {
    /**
     * Sized from values().length so every ordinal is a valid index; for example, if PASSPORT has
     * ordinal 1, entry [1] becomes 2.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[DocumentVerificationActivity.DocumentType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        $EnumSwitchMapping$0[DocumentVerificationActivity.DocumentType.QID.ordinal()] = 1;
        $EnumSwitchMapping$0[DocumentVerificationActivity.DocumentType.PASSPORT.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[DocumentVerificationActivity.DocumentType.values().length];
        $EnumSwitchMapping$1[DocumentVerificationActivity.DocumentType.QID.ordinal()] = 1;
        $EnumSwitchMapping$1[DocumentVerificationActivity.DocumentType.PASSPORT.ordinal()] = 2;
        $EnumSwitchMapping$2 = new int[DocumentVerificationActivity.DocumentType.values().length];
        $EnumSwitchMapping$2[DocumentVerificationActivity.DocumentType.QID.ordinal()] = 1;
        $EnumSwitchMapping$2[DocumentVerificationActivity.DocumentType.PASSPORT.ordinal()] = 2;
    }
}
