/*
 * Four named choice modes, an enum with no fields or methods.
 */
package app.model.choice;

public enum ChoiceMode {
    SINGLE,
    MULTI,
    REQUIRED,
    NONE
}
