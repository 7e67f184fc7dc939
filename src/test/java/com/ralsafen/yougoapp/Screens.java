/*
 * Shared helpers for Robolectric screen tests. backend() starts one BackendServer per JVM; start
 * builds and resumes an activity and then settles; next, dialogMessage and laidOut read what a
 * screen did; signIn writes a session as if the user had logged in. Because the server lives for
 * the whole JVM, a test that changes its data must restore it.
 */
package com.ralsafen.yougoapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.glide.wrap.AppSession;

import backend.BackendServer;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Runs screens as the app runs them, against one backend stand-in per test JVM. */
public final class Screens {
  private static BackendServer backend;

  private Screens() {}

  /** The backend stand-in; the app's base URL points at it before any screen starts. */
  public static synchronized BackendServer backend() {
    if (backend == null) {
      backend = BackendServer.start(0);
      System.setProperty("yougo.base.url", backend.baseUrl());
    }
    return backend;
  }

  public static <T extends Activity> T start(Class<T> screen, Intent intent) {
    backend();
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    settle();
    return activity;
  }

  /** Lets the main looper, the app's delayed posts and its network threads run until they are quiet. */
  public static void settle() {
    // Forty rounds of 100 ms of main-looper time, each with a 20 ms real sleep: 4 s of posted
    // delays run, and background threads get at least 800 ms to finish and post back.
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        // An interrupt ends settling early, skipping the final idle, and sets the thread's
        // interrupt flag again.
        return;
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The next screen the app started, or null. */
  public static Intent next() {
    // Each call removes the returned intent from the queue, so each click is matched with one
    // call.
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** An Intent for a screen of the app. */
  public static Intent intent(Class<?> screen) {
    return new Intent(RuntimeEnvironment.getApplication(), screen);
  }

  /** Signs in a user of the stand-in's seed as the sign-in observer stores it. */
  public static void signIn(int id, String mobile, String name, String type) {
    AppSession s = AppSession.getInstance();
    s.init(RuntimeEnvironment.getApplication());
    // The id is stored as text, e.g. 1 becomes "1"; the fixed contCode 974 is what screens show
    // before the mobile number.
    s.userId = String.valueOf(id);
    s.firstName = name;
    s.userName = name;
    s.name = name;
    s.mobileNumber = mobile;
    s.contCode = "974";
    s.memberType = type;
    s.loginName = "user" + id;
    s.token = "token-" + id;
    s.isLoggedIn = true;
    s.persist(RuntimeEnvironment.getApplication());
  }

  /** Lays a list out 1080 wide and 20000 high, so that its rows have view holders. */
  public static RecyclerView laidOut(RecyclerView rv) {
    // A RecyclerView creates holders only for rows inside its bounds; 20000 pixels of height
    // leaves room for long lists.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 20000);
    return rv;
  }

  /** The message of the dialog the app showed last; the dialog must still be showing. */
  public static String dialogMessage() {
    Dialog d = ShadowDialog.getLatestDialog();
    assertNotNull("no dialog shown", d);
    assertTrue("dialog not showing", d.isShowing());
    // Reads the standard android.R.id.message view, so a dialog without one fails here with a
    // NullPointerException.
    return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
  }
}
