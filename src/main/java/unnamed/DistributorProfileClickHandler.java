/*
 * Routes clicks on the distributor profile screen to its follow-up activities, choosing by the
 * mode fixed at construction. Modes 0 to 4 start the profile update, password change, transaction
 * PIN, commission list and document upload activities with plain intents. Modes 5 to 7 start
 * language selection, address entry and KYC upload, each with one boolean extra set to true. The
 * target must be a DistributorProfileAct, because every case casts it before use.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.config2.BundleKeys;
import com.ralsafen.yougoapp.auth.ui.AddAddressActivity;
import com.ralsafen.yougoapp.auth.ui.KycDocumentUploadActivity;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.CommissionList;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.DistributorProfileAct;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.UploadDocuments;
import com.ralsafen.yougoapp.userModule.ui.ChangePassword;
import com.ralsafen.yougoapp.userModule.ui.UpdateTransactionPin;
import com.ralsafen.yougoapp.userModule.ui.UpdateUserProfile;
import com.ralsafen.yougoapp.welcome.LanguageSelectionActivity;

// Click handler for the DistributorProfile screen
public final class DistributorProfileClickHandler implements View.OnClickListener {
    /**
     * Fixed per instance, so one handler always opens the same screen; valid values are 0 to 7.
     */
    private final int mode;
    /**
     * Held as Object and cast on each click, so a target of another type fails only when the
     * button is pressed, with a ClassCastException.
     */
    private final Object target;

    public DistributorProfileClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Update profile
                Intent intent1 = new Intent((DistributorProfileAct) target, UpdateUserProfile.class);
                ((DistributorProfileAct) target).startActivity(intent1);
                break;
            case 1:
                // Change password
                Intent intent2 = new Intent((DistributorProfileAct) target, ChangePassword.class);
                ((DistributorProfileAct) target).startActivity(intent2);
                break;
            case 2:
                // Update transaction PIN
                Intent intent3 = new Intent((DistributorProfileAct) target, UpdateTransactionPin.class);
                ((DistributorProfileAct) target).startActivity(intent3);
                break;
            case 3:
                // Commission list
                Intent intent4 = new Intent((DistributorProfileAct) target, CommissionList.class);
                ((DistributorProfileAct) target).startActivity(intent4);
                break;
            case 4:
                // Upload documents
                Intent intent5 = new Intent((DistributorProfileAct) target, UploadDocuments.class);
                ((DistributorProfileAct) target).startActivity(intent5);
                break;
            case 5:
                // Change language
                Intent intent6 = new Intent((DistributorProfileAct) target, LanguageSelectionActivity.class);
                // The extra is read back by its key, so this literal key must match the name the
                // language selection screen looks up.
                intent6.putExtra("isFromHome", true);
                ((DistributorProfileAct) target).startActivity(intent6);
                break;
            case 6:
                // Add address
                Intent intent7 = new Intent((DistributorProfileAct) target, AddAddressActivity.class);
                BundleKeys.getAddAddressFromProfileKey();
                // The same rule holds here: the address screen sees the true flag only under
                // exactly this literal key.
                intent7.putExtra("BUNDLE_ADD_ADDRESS_FROM_PROFILE", true);
                ((DistributorProfileAct) target).startActivity(intent7);
                break;
            case 7:
                // KYC document upload
                Intent intent8 = new Intent((DistributorProfileAct) target, KycDocumentUploadActivity.class);
                BundleKeys.getKycFromProfileKey();
                // The KYC screen likewise finds the flag only under this exact key text.
                intent8.putExtra("BUNDLE_KYC_FROM_PROFILE", true);
                ((DistributorProfileAct) target).startActivity(intent8);
                break;
            default:
                // Modes outside 0 to 7 throw a NullPointerException when clicked.
                throw null;
        }
    }
}
