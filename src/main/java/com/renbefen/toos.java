/*
 * Shows banner ads for the game. init loads one banner at once and schedules a repeater on the
 * main looper, and every later banner comes from showAD, which builds a fresh PBannerAd on each
 * call. Each banner gets its own listener holding that same PBannerAd, so the listener shows it
 * and adds its close button once loading succeeds. Nothing is shared between runs except the
 * handler, and this code never removes an earlier banner, so each one stays until its close button
 * is used.
 */
package com.renbefen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ssp.sdk.adInterface.AdListener;
import com.ssp.sdk.platform.ui.PBannerAd;

public class toos
{
  /**
   * Called by the game when it starts: shows a banner at once, then every 270 seconds.
   */
  public static void init(Context context)
  {
    // The listener is attached before loadAd because the result of the load reaches this code only
    // through the listener.
    PBannerAd bannerAd = new PBannerAd(context);
    bannerAd.setAdListener(new InitBannerListener(bannerAd));
    bannerAd.loadAd();
    // The handler uses the main looper, so the repeater and the banners it adds run on the UI
    // thread whichever thread calls init. The 270000 ms delay is 4.5 minutes: the first repeat
    // comes 270 s after init and each later one 270 s after the previous run.
    Handler handler = new Handler(Looper.getMainLooper());
    handler.postDelayed(new ShowAdRepeater(context, handler), 270000L);
  }

  public static void showAD(Context context)
  {
    PBannerAd bannerAd = new PBannerAd(context);
    bannerAd.setAdListener(new BannerListener(bannerAd));
    bannerAd.loadAd();
  }

  static class ShowAdRepeater
    implements Runnable
  {
    private final Context context;
    private final Handler handler;

    ShowAdRepeater(Context context, Handler handler)
    {
      this.context = context;
      this.handler = handler;
    }

    /**
     * Reposts itself on the same handler after each show, so it repeats until its callbacks are
     * removed.
     */
    public void run()
    {
      toos.showAD(this.context);
      // Show the ad again every 270 seconds
      this.handler.postDelayed(this, 270000L);
    }
  }

  /**
   * Behaves exactly like InitBannerListener: it logs every event under the tag banner and shows
   * its banner only from onLoadSuccess.
   */
  static class BannerListener
    implements AdListener
  {
    private final PBannerAd bannerAd;

    BannerListener(PBannerAd bannerAd)
    {
      this.bannerAd = bannerAd;
    }

    public void onAdClick()
    {
      Log.v("banner", "onAdClick");
    }

    public void onAdClose()
    {
      Log.v("banner", "onAdClose");
    }

    public void onAdOpen()
    {
      Log.v("banner", "onAdOpen");
    }

    public void onLoadFail(int code, String message)
    {
      // Only the message is logged; the numeric code is dropped.
      Log.v("banner", "AdErrorMsg = " + message);
    }

    public void onLoadSuccess()
    {
      Log.v("banner", "onLoadSuccess");
      // The banner appears only once loading succeeds; onLoadFail only logs, so a failed load shows
      // nothing and is not retried here.
      this.bannerAd.showAd();
      this.bannerAd.setShowCloseButton(true);
    }
  }

  static class InitBannerListener
    implements AdListener
  {
    private final PBannerAd bannerAd;

    InitBannerListener(PBannerAd bannerAd)
    {
      this.bannerAd = bannerAd;
    }

    public void onAdClick()
    {
      Log.v("banner", "onAdClick");
    }

    public void onAdClose()
    {
      Log.v("banner", "onAdClose");
    }

    public void onAdOpen()
    {
      Log.v("banner", "onAdOpen");
    }

    public void onLoadFail(int code, String message)
    {
      Log.v("banner", "AdErrorMsg = " + message);
    }

    public void onLoadSuccess()
    {
      Log.v("banner", "onLoadSuccess");
      // Showing waits for a successful load; onLoadFail logs only the message, drops the error code,
      // and never retries from this listener.
      this.bannerAd.showAd();
      this.bannerAd.setShowCloseButton(true);
    }
  }
}
