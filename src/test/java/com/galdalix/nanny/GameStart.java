/*
 * Starts the app's launcher activity under Robolectric and streams every log line to standard
 * output. It then advances the main looper one minute at a time, so that delayed callbacks such as
 * the banner repeat fire and can be watched.
 */
package com.galdalix.nanny;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start, not a test (its name keeps it out of `mvn test`): `mvn -q test -Dtest=GameStart`
 * starts the app as Android's launcher does and prints its log for 10 minutes of Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart
{
  @Test
  public void start() throws Exception
  {
    // This is set before launch so that log lines written during onCreate are printed too.
    ShadowLog.stream = System.out;
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.galdalix.nanny");
    System.out.println("Launching " + intent.getComponent().getClassName());
    Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
        .asSubclass(Activity.class), intent).setup();
    for (int i = 0; i < 10; i++)
    {
      // idleFor runs every task due within that minute, so over the 10 steps the repeat fires
      // twice, at 4.5 and 9 minutes.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
      System.out.println("-- " + (i + 1) + " min --");
    }
  }
}
