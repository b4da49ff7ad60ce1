// Stand-in for the Cocos2d-x engine's script bridge, which is not rebuilt here: the engine would
// evaluate the script; this logs it under its own tag, so what reached the script side can be read.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
