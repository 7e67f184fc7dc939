/*
 * instance stays null until onCreate has run, so code that reads it earlier, such as a
 * ContentProvider's onCreate, gets null.
 */
package com.ralsafen.yougoapp;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.ralsafen.yougoapp.utils.SessionManager;

/**
 * The application: keeps itself reachable for code that has no Context of its own, and loads the
 * stored session before any screen reads it.
 */
public class YouGoApplication extends Application {
  public static YouGoApplication instance;

  @Override
  public void onCreate() {
    super.onCreate();
    // Set first so that the calls below, and anything they start, can already reach the
    // application through instance.
    instance = this;
    // What FirebaseInitProvider does at process start once the libraries' manifests are merged.
    FirebaseApp.initializeApp(this);
    SessionManager.getInstance().init(this);
  }

  public Context getContext() {
    return getApplicationContext();
  }
}
