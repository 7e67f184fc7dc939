/*
 * Checks that Robolectric creates the manifest's application class as YouGoApplication, and that
 * its static instance field holds that same object once the app is up.
 */
package com.ralsafen.yougoapp;

import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YouGoApplicationTest {
  @Test
  public void manifestStartsTheApplicationClass() {
    YouGoApplication app = (YouGoApplication) RuntimeEnvironment.getApplication();
    assertSame(app, YouGoApplication.instance);
  }
}
