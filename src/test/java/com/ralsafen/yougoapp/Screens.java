package com.ralsafen.yougoapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The next screen the app started, or null. */
  public static Intent next() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }
}
