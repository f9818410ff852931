/* A plain stand-in for the Unity player's activity, not the engine: on start the game hands it to toos. */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

import com.renbefen.toos;

public class UnityPlayerActivity
  extends Activity
{
  protected void onCreate(Bundle savedInstanceState)
  {
    // Unlike Unity's own activity, this sets no player view, so content starts empty.
    super.onCreate(savedInstanceState);
    toos.init(this);
  }
}
