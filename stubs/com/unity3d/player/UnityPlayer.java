// Stand-in for Unity's player, which can't run here: only what the plug-in uses.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    /** Unity sets this to its own activity. */
    public static Activity currentActivity;

    /** Logs, under the tag "Unity", the message that Unity would deliver to the game object. */
    public static void UnitySendMessage(String gameObject, String method, String params) {
        Log.i("Unity", gameObject + "." + method + "(" + params + ")");
    }
}
