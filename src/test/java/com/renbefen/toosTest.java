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
    Application localApplication = RuntimeEnvironment.getApplication();
    Intent localIntent = localApplication.getPackageManager().getLaunchIntentForPackage("com.galdalix.nanny");
    Class<? extends Activity> localClass =
        Class.forName(localIntent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity localActivity = Robolectric.buildActivity(localClass, localIntent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return localActivity.findViewById(android.R.id.content);
  }

  private static List<String> bannerLog()
  {
    return ShadowLog.getLogsForTag("banner").stream().map(paramLogItem -> paramLogItem.msg)
        .collect(Collectors.toList());
  }

  @Test
  public void launchShowsABannerAtOnceAndAgainEvery270Seconds() throws Exception
  {
    ViewGroup localContent = launch();
    assertEquals(1, localContent.getChildCount());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(269));
    assertEquals(1, localContent.getChildCount());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(2, localContent.getChildCount());
    assertEquals("banner and its close button", 2, ((ViewGroup) localContent.getChildAt(1)).getChildCount());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(270));
    assertEquals(3, localContent.getChildCount());
    assertEquals(3, bannerLog().stream().filter("onAdOpen"::equals).count());
  }

  @Test
  public void bannerLogsClickAndCloseRemovesIt() throws Exception
  {
    ViewGroup localContent = launch();
    ViewGroup localBanner = (ViewGroup) localContent.getChildAt(0);
    localBanner.performClick();
    View localClose = localBanner.getChildAt(1);
    localClose.performClick();
    assertEquals(0, localContent.getChildCount());
    assertEquals(List.of("onLoadSuccess", "onAdOpen", "onAdClick", "onAdClose"), bannerLog());
  }

  @Test
  public void failedLoadLogsTheMessageAndShowsNothing()
  {
    toos.showAD(RuntimeEnvironment.getApplication());
    shadowOf(Looper.getMainLooper()).idle();
    List<String> localLog = bannerLog();
    assertEquals(1, localLog.size());
    assertTrue(localLog.get(0).startsWith("AdErrorMsg = "));
  }

  @Test
  public void manifestDeclaresThePermission() throws Exception
  {
    PermissionInfo localPermissionInfo = RuntimeEnvironment.getApplication().getPackageManager()
        .getPermissionInfo(Manifest.permission.nanny, 0);
    assertEquals("com.galdalix.nanny", localPermissionInfo.packageName);
  }
}
