/*
 * Searches a view tree depth first, visiting a view before its children in child order, and
 * gathers the views of a given type. list uses this to return the nth RecyclerView, so index 0 is
 * the first one met from the root.
 */
package com.ralsafen.yougoapp.flight;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** View lookups shared by the flight tests. */
final class FlightViews {
  private FlightViews() {}

  static RecyclerView list(View v, int nth) {
    List<RecyclerView> all = new ArrayList<>();
    collect(v, RecyclerView.class, all);
    // Throws IndexOutOfBoundsException if the tree holds fewer than nth + 1 RecyclerViews.
    return all.get(nth);
  }

  static <T extends View> void collect(View v, Class<T> type, List<T> out) {
    // isInstance also matches subclasses, and the root view itself is included.
    if (type.isInstance(v)) out.add(type.cast(v));
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }
  }
}
