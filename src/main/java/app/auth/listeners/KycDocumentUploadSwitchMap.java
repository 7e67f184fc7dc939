/*
 * Three identical tables indexed by KycDocumentUploadActivity.DocumentType ordinal give each
 * document type a switch case number: COMMERCIAL is 1, COMPANY is 2 and TRADE is 3, and any other
 * constant keeps 0.
 */
package app.auth.listeners;

import com.ralsafen.yougoapp.auth.ui.KycDocumentUploadActivity;

public final class KycDocumentUploadSwitchMap{
    /**
     * Sizing from values().length gives one slot per constant, so indexing by ordinal() stays in
     * range. For example, $EnumSwitchMapping$0[TRADE.ordinal()] reads 3.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[KycDocumentUploadActivity.DocumentType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Keying by ordinal() keeps the numbers tied to the constants rather than to their
        // declaration order.
        $EnumSwitchMapping$0[KycDocumentUploadActivity.DocumentType.COMMERCIAL.ordinal()] = 1;
        $EnumSwitchMapping$0[KycDocumentUploadActivity.DocumentType.COMPANY.ordinal()] = 2;
        $EnumSwitchMapping$0[KycDocumentUploadActivity.DocumentType.TRADE.ordinal()] = 3;
        $EnumSwitchMapping$1 = new int[KycDocumentUploadActivity.DocumentType.values().length];
        $EnumSwitchMapping$1[KycDocumentUploadActivity.DocumentType.COMMERCIAL.ordinal()] = 1;
        $EnumSwitchMapping$1[KycDocumentUploadActivity.DocumentType.COMPANY.ordinal()] = 2;
        $EnumSwitchMapping$1[KycDocumentUploadActivity.DocumentType.TRADE.ordinal()] = 3;
        $EnumSwitchMapping$2 = new int[KycDocumentUploadActivity.DocumentType.values().length];
        $EnumSwitchMapping$2[KycDocumentUploadActivity.DocumentType.COMMERCIAL.ordinal()] = 1;
        $EnumSwitchMapping$2[KycDocumentUploadActivity.DocumentType.COMPANY.ordinal()] = 2;
        $EnumSwitchMapping$2[KycDocumentUploadActivity.DocumentType.TRADE.ordinal()] = 3;
    }
}
