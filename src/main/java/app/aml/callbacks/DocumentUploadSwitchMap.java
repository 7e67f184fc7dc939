/*
 * Lookup tables keyed by DocumentType ordinal that turn each document type into a small case
 * number for switch statements. QID maps to 1 and PASSPORT to 2, and any other constant keeps the
 * default 0.
 */
package app.aml.callbacks;

import com.ralsafen.yougoapp.aml.ui.DocumentUploadActivity;

public final class DocumentUploadSwitchMap {
    /**
     * Each array is sized to values().length, giving one slot per constant. The four tables hold
     * the same values, e.g. $EnumSwitchMapping$2[QID.ordinal()] is 1.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[DocumentUploadActivity.DocumentType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        // Filling by ordinal() keeps each number tied to its constant even if the enum's
        // declaration order changes.
        $EnumSwitchMapping$0[DocumentUploadActivity.DocumentType.QID.ordinal()] = 1;
        $EnumSwitchMapping$0[DocumentUploadActivity.DocumentType.PASSPORT.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[DocumentUploadActivity.DocumentType.values().length];
        $EnumSwitchMapping$1[DocumentUploadActivity.DocumentType.QID.ordinal()] = 1;
        $EnumSwitchMapping$1[DocumentUploadActivity.DocumentType.PASSPORT.ordinal()] = 2;
        $EnumSwitchMapping$2 = new int[DocumentUploadActivity.DocumentType.values().length];
        $EnumSwitchMapping$2[DocumentUploadActivity.DocumentType.QID.ordinal()] = 1;
        $EnumSwitchMapping$2[DocumentUploadActivity.DocumentType.PASSPORT.ordinal()] = 2;
        $EnumSwitchMapping$3 = new int[DocumentUploadActivity.DocumentType.values().length];
        $EnumSwitchMapping$3[DocumentUploadActivity.DocumentType.QID.ordinal()] = 1;
        $EnumSwitchMapping$3[DocumentUploadActivity.DocumentType.PASSPORT.ordinal()] = 2;
    }
}
