package com.renbefen;

import android.util.Log;

import com.ssp.sdk.adInterface.AdListener;
import com.ssp.sdk.platform.ui.PBannerAd;

class toos$4
  implements AdListener
{
  private final PBannerAd bannerAd;

  toos$4(PBannerAd paramPBannerAd)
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
