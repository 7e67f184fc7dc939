package unnamed;

import android.view.View;

import app.resource.animated.widget.menu.AnimatedMenu;
import app.resource.animated.widget.menu.motion.MenuAnimator;

// Click handler for the animated menu
public final class AnimatedMenuClickHandler implements View.OnClickListener {
    /**
     * The mode picks one of four menu actions; target must be an AnimatedMenu.
     */
    private final int mode;
    private final Object target;

    public AnimatedMenuClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Animate to the opposite state
                MenuAnimator animator = ((AnimatedMenu) target).animator;
                // The target is 0 when open and 1 when closed, so each click flips the state.
                animator.animateTo(animator.isOpen ? 0.0f : 1.0f);
                break;
            case 1:
                // Open or close the toggle depending on the expanded state
                AnimatedMenu menu1 = (AnimatedMenu) target;
                // The toggle opens while isExpanded is true and closes otherwise.
                if (menu1.isExpanded) {
                    menu1.fabToggle.open();
                } else {
                    menu1.fabToggle.close();
                }
                break;
            case 2:
                // Forward to the first listener
                AnimatedMenu menu2 = (AnimatedMenu) target;
                // The stored view is passed instead of the clicked view, so the listener always
                // sees its own view.
                menu2.firstListener.onClick(menu2.firstView);
                break;
            case 3:
                // Forward to the second listener
                AnimatedMenu menu3 = (AnimatedMenu) target;
                menu3.secondListener.onClick(menu3.secondView);
                break;
            default:
                // Modes outside 0 to 3 throw a NullPointerException.
                throw null;
        }
    }
}
