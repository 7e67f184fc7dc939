package com.ralsafen.yougoapp;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps itself reachable for code that has no Context of its own.
 */
public class YouGoApplication extends Application {
  public static YouGoApplication instance;

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
  }

  public Context getContext() {
    return getApplicationContext();
  }
}
