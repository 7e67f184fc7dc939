/*
 * Static entry point for the order-history screens that passes a view straight to
 * BindingAdaptersKt.applyRtlDirection and adds no logic of its own.
 */
package app.glide.wrap;

import android.view.View;

/**
 * Order-history screens' view helpers; they lay views out as {@link BindingAdaptersKt} does.
 */
public final class OrderExtensionKt {
    private OrderExtensionKt() {
    }

    public static void applyRtlDirection(View view) {
        BindingAdaptersKt.applyRtlDirection(view);
    }
}
