/*
 * Answers whether the step string held by SessionManager's single instance falls in a small fixed
 * set. Each call reads the step again, so results follow later session changes, and a null step
 * always gives false.
 */
package app.glide.wrap;

import com.ralsafen.yougoapp.utils.SessionManager;

import kotlin.jvm.JvmStatic;

/**
 * Checks on the current step value held by {@link SessionManager}.
 */
public final class StepCheckKt {
    @JvmStatic
    public static final boolean isStepOneToThree() {
        // For single-character strings hashCode equals the char code, so "1" is 49, "2" is 50 and
        // "3" is 51; equals then rejects other strings that share the hash.
        String step = SessionManager.Companion.getInstance().step;
        if (step != null) {
            switch (step.hashCode()) {
                case 49:
                    return step.equals("1");
                case 50:
                    return step.equals("2");
                case 51:
                    return step.equals("3");
            }
        }
        return false;
    }

    @JvmStatic
    public static final boolean isStepEmptyOneOrTwo() {
        String step = SessionManager.Companion.getInstance().step;
        if (step != null) {
            switch (step.hashCode()) {
                // The empty string hashes to 0, so this case catches ""; any other string with
                // hash 0 fails equals and gives false.
                case 0:
                    return step.equals("");
                case 49:
                    return step.equals("1");
                case 50:
                    return step.equals("2");
            }
        }
        return false;
    }

    @JvmStatic
    public static final boolean isStepEmptyOneOrFour() {
        String step = SessionManager.Companion.getInstance().step;
        if (step != null) {
            switch (step.hashCode()) {
                case 0:
                    return step.equals("");
                case 49:
                    return step.equals("1");
                case 52:
                    return step.equals("4");
            }
        }
        return false;
    }

    @JvmStatic
    public static final boolean isStepThreeOrFour() {
        String step = SessionManager.Companion.getInstance().step;
        if (step != null) {
            switch (step.hashCode()) {
                case 51:
                    return step.equals("3");
                case 52:
                    return step.equals("4");
            }
        }
        return false;
    }
}
