/*
 * A plain stand-in for the ad SDK's banner, not the SDK: no network. A load succeeds for an
 * activity that can show a banner; the banner is a solid shape with the word "AD" at the bottom
 * of the activity's content.
 */
package com.ssp.sdk.platform.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ssp.sdk.adInterface.AdListener;

public class PBannerAd
{
  private final Context context;
  private AdListener listener;
  private FrameLayout banner;

  public PBannerAd(Context context)
  {
    this.context = context;
  }

  public void setAdListener(AdListener listener)
  {
    this.listener = listener;
  }

  /** Answers on the main looper, as the SDK answers after its request. */
  public void loadAd()
  {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!(this.context instanceof Activity) || ((Activity) this.context).isFinishing())
      {
        this.listener.onLoadFail(-1, "context is not an activity that can show a banner");
        return;
      }
      this.listener.onLoadSuccess();
    });
  }

  public void showAd()
  {
    Activity activity = (Activity) this.context;
    this.banner = new FrameLayout(activity);
    this.banner.setBackgroundColor(Color.rgb(21, 101, 192));
    TextView textView = new TextView(activity);
    textView.setText("AD");
    textView.setTextColor(Color.WHITE);
    textView.setGravity(Gravity.CENTER);
    this.banner.addView(textView);
    this.banner.setOnClickListener(view -> this.listener.onAdClick());
    int height = Math.round(50 * activity.getResources().getDisplayMetrics().density);
    ViewGroup content = activity.findViewById(android.R.id.content);
    content.addView(this.banner,
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
    this.listener.onAdOpen();
  }

  public void setShowCloseButton(boolean show)
  {
    if (!show)
    {
      return;
    }
    Button closeButton = new Button(this.context);
    closeButton.setText("Close");
    closeButton.setOnClickListener(view -> {
      ((ViewGroup) this.banner.getParent()).removeView(this.banner);
      this.listener.onAdClose();
    });
    this.banner.addView(closeButton, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.END | Gravity.CENTER_VERTICAL));
  }
}
