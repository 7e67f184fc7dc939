package app.model.choice;

/** Marker interface. */
public interface Selectable {
}
