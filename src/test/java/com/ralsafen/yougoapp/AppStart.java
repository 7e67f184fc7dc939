/*
 * Walks the app from its launcher activity. Each started screen is built and resumed, settled,
 * drawn into a bitmap, saved as target/screens/<n>-<SimpleName>.png and printed, and the next
 * activity it started becomes the next screen. Screens.backend() runs first so the app's base URL
 * is set before any screen starts. At most eight screens are visited, and the walk ends early when
 * a screen starts nothing.
 */
package com.ralsafen.yougoapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not a test; run it with the README's start command): starts the backend stand-in, launches the
 * manifest's launcher activity, follows each screen it starts, prints it and saves a PNG of it under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
  @Test
  @SuppressWarnings("unchecked")
  public void start() throws Exception {
    Screens.backend();
    File dir = new File("target/screens");
    dir.mkdirs();
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
    // NATIVE graphics mode makes the draw below produce real pixels.
    for (int n = 1; intent != null && n <= 8; n++) {
      Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
      Screens.settle();
      View root = activity.getWindow().getDecorView();
      // A view not yet laid out has a width or height of 0, which Bitmap.createBitmap rejects, so
      // each side is at least 1 pixel.
      Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File png = new File(dir, n + "-" + screen.getSimpleName() + ".png");
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("screen " + n + ": " + screen.getName() + " -> " + png);
      // Takes the oldest started activity still queued; null ends the loop.
      intent = Screens.next();
    }
  }
}
