/*
 * Tests toos through the real launch path. The launcher activity is built from the package's
 * launch intent, the main looper is idled so the posted load can answer, and the activity's
 * content view is counted for banners. The order of listener events is checked by reading back
 * ShadowLog messages under the banner tag.
 */
package com.renbefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.galdalix.nanny.Manifest;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class toosTest
{
  /** Starts the app as Android's launcher does, through its launch intent. */
  private static ViewGroup launch() throws Exception
  {
    Application application = RuntimeEnvironment.getApplication();
    Intent intent = application.getPackageManager().getLaunchIntentForPackage("com.galdalix.nanny");
    Class<? extends Activity> activityClass =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
    // loadAd answers through a post to the main looper, so without this idle the first banner
    // would not be in content yet.
    shadowOf(Looper.getMainLooper()).idle();
    return activity.findViewById(android.R.id.content);
  }

  private static List<String> bannerLog()
  {
    // Only the message text is kept, in the order the messages were logged.
    return ShadowLog.getLogsForTag("banner").stream().map(logItem -> logItem.msg)
        .collect(Collectors.toList());
  }

  @Test
  public void launchShowsABannerAtOnceAndAgainEvery270Seconds() throws Exception
  {
    ViewGroup content = launch();
    assertEquals(1, content.getChildCount());
    // 269 s is still short of the 270000 ms delay, so the repeater has not run yet; one more
    // second reaches the delay exactly and the second banner appears.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(269));
    assertEquals(1, content.getChildCount());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(2, content.getChildCount());
    assertEquals("banner and its close button", 2, ((ViewGroup) content.getChildAt(1)).getChildCount());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(270));
    assertEquals(3, content.getChildCount());
    // The three opens are the banner at launch plus the repeats at 270 s and 540 s.
    assertEquals(3, bannerLog().stream().filter("onAdOpen"::equals).count());
  }

  @Test
  public void bannerLogsClickAndCloseRemovesIt() throws Exception
  {
    ViewGroup content = launch();
    ViewGroup banner = (ViewGroup) content.getChildAt(0);
    // Child 0 of the banner is the AD text and child 1 is the close button, which
    // setShowCloseButton adds after showAd.
    banner.performClick();
    View close = banner.getChildAt(1);
    close.performClick();
    assertEquals(0, content.getChildCount());
    // Comparing the exact list also proves that no repeat ran, since the looper was never advanced
    // past launch.
    assertEquals(List.of("onLoadSuccess", "onAdOpen", "onAdClick", "onAdClose"), bannerLog());
  }

  @Test
  public void failedLoadLogsTheMessageAndShowsNothing()
  {
    // An Application context is not an Activity, so the load fails; the listener logs only the
    // message, and showAd is never reached.
    toos.showAD(RuntimeEnvironment.getApplication());
    shadowOf(Looper.getMainLooper()).idle();
    List<String> log = bannerLog();
    assertEquals(1, log.size());
    assertTrue(log.get(0).startsWith("AdErrorMsg = "));
  }

  @Test
  public void manifestDeclaresThePermission() throws Exception
  {
    // getPermissionInfo throws NameNotFoundException for an undeclared permission, so reaching the
    // assert already shows that the permission exists.
    PermissionInfo permissionInfo = RuntimeEnvironment.getApplication().getPackageManager()
        .getPermissionInfo(Manifest.permission.nanny, 0);
    assertEquals("com.galdalix.nanny", permissionInfo.packageName);
  }
}
