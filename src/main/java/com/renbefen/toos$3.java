package com.renbefen;

import android.util.Log;

import com.ssp.sdk.adInterface.AdListener;
import com.ssp.sdk.platform.ui.PBannerAd;

class toos$3
  implements AdListener
{
  private final PBannerAd bannerAd;

  toos$3(PBannerAd paramPBannerAd)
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
