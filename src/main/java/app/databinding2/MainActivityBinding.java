/*
 * An abstract binding base for the main layout. Of the content frame, drawer and bottom navigation
 * views passed to the constructor, only the bottom navigation is kept as a field.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {
	public final BottomNavigationView bottomNav;

	public MainActivityBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout content, DrawerLayout drawer, BottomNavigationView bottomNav) {
		super(bindingComponent, root, localFieldCount);
		this.bottomNav = bottomNav;
	}

}
