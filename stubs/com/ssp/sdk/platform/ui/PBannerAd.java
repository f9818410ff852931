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

  public PBannerAd(Context paramContext)
  {
    this.context = paramContext;
  }

  public void setAdListener(AdListener paramAdListener)
  {
    this.listener = paramAdListener;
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
    Activity localActivity = (Activity) this.context;
    this.banner = new FrameLayout(localActivity);
    this.banner.setBackgroundColor(Color.rgb(21, 101, 192));
    TextView localTextView = new TextView(localActivity);
    localTextView.setText("AD");
    localTextView.setTextColor(Color.WHITE);
    localTextView.setGravity(Gravity.CENTER);
    this.banner.addView(localTextView);
    this.banner.setOnClickListener(paramView -> this.listener.onAdClick());
    int localHeight = Math.round(50 * localActivity.getResources().getDisplayMetrics().density);
    ViewGroup localViewGroup = localActivity.findViewById(android.R.id.content);
    localViewGroup.addView(this.banner,
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, localHeight, Gravity.BOTTOM));
    this.listener.onAdOpen();
  }

  public void setShowCloseButton(boolean paramBoolean)
  {
    if (!paramBoolean)
    {
      return;
    }
    Button localButton = new Button(this.context);
    localButton.setText("Close");
    localButton.setOnClickListener(paramView -> {
      ((ViewGroup) this.banner.getParent()).removeView(this.banner);
      this.listener.onAdClose();
    });
    this.banner.addView(localButton, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.END | Gravity.CENTER_VERTICAL));
  }
}
