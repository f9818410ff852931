package com.renbefen;

import android.content.Context;
import android.os.Handler;

class toos$2
  implements Runnable
{
  private final Context context;
  private final Handler handler;

  toos$2(Context paramContext, Handler paramHandler)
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
