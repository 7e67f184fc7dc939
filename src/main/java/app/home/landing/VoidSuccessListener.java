/*
 * Shared completion listener for Void tasks that ignores the outcome: success and failure both end
 * in an empty onComplete.
 */
package app.home.landing;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class VoidSuccessListener<TResult> implements OnCompleteListener<Void> {
    public static final VoidSuccessListener instance = new VoidSuccessListener<>();

    @Override
    public final void onComplete(Task<Void> task) {}
}
