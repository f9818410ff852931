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
  public static void init(Context paramContext)
  {
    PBannerAd localPBannerAd = new PBannerAd(paramContext);
    localPBannerAd.setAdListener(new InitBannerListener(localPBannerAd));
    localPBannerAd.loadAd();
    Handler localHandler = new Handler(Looper.getMainLooper());
    localHandler.postDelayed(new ShowAdRepeater(paramContext, localHandler), 270000L);
  }

  public static void showAD(Context paramContext)
  {
    PBannerAd localPBannerAd = new PBannerAd(paramContext);
    localPBannerAd.setAdListener(new BannerListener(localPBannerAd));
    localPBannerAd.loadAd();
  }

  static class ShowAdRepeater
    implements Runnable
  {
    private final Context context;
    private final Handler handler;

    ShowAdRepeater(Context paramContext, Handler paramHandler)
    {
      this.context = paramContext;
      this.handler = paramHandler;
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

  static class BannerListener
    implements AdListener
  {
    private final PBannerAd bannerAd;

    BannerListener(PBannerAd paramPBannerAd)
    {
      this.bannerAd = paramPBannerAd;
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

    public void onLoadFail(int paramInt, String paramString)
    {
      Log.v("banner", "AdErrorMsg = " + paramString);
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

    InitBannerListener(PBannerAd paramPBannerAd)
    {
      this.bannerAd = paramPBannerAd;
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

    public void onLoadFail(int paramInt, String paramString)
    {
      Log.v("banner", "AdErrorMsg = " + paramString);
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
