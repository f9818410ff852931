/* Stand-in for the ad SDK's listener interface: the five events that the banner reports. */
package com.ssp.sdk.adInterface;

public interface AdListener
{
  void onAdClick();

  void onAdClose();

  void onAdOpen();

  void onLoadFail(int code, String message);

  void onLoadSuccess();
}
