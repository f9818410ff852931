package com.renbefen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ssp.sdk.platform.ui.PBannerAd;

public class toos
{
  /**
   * Called by the game when it starts: shows a banner at once, then every 270 seconds.
   */
  public static void init(Context paramContext)
  {
    PBannerAd localPBannerAd = new PBannerAd(paramContext);
    localPBannerAd.setAdListener(new toos$4(localPBannerAd));
    localPBannerAd.loadAd();
    Handler localHandler = new Handler(Looper.getMainLooper());
    localHandler.postDelayed(new toos$2(paramContext, localHandler), 270000L);
  }

  public static void showAD(Context paramContext)
  {
    PBannerAd localPBannerAd = new PBannerAd(paramContext);
    localPBannerAd.setAdListener(new toos$3(localPBannerAd));
    localPBannerAd.loadAd();
  }
}
