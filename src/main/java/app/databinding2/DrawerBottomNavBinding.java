/*
 * Abstract binding for a drawer layout that hosts a bottom navigation bar and exposes that bar
 * under two field names. The constructor stores only the bottom navigation view; it does not keep
 * the frame layout or the drawer it receives.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class DrawerBottomNavBinding extends ViewDataBinding {

  @NonNull
  public final BottomNavigationView bottomNavigation;
  /**
   * This field is always the same instance as bottomNavigation, so both names reach one view.
   */
  public final BottomNavigationView navigation;

  public DrawerBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, DrawerLayout drawer, BottomNavigationView bottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    // The bottom bar, as the dashboard names it.
    this.navigation = bottomNavigation;
  }
}
