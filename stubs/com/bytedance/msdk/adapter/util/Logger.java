// Stand-in for the GroMore ad SDK, an ad service that is not rebuilt here: only what RewardVideo uses.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
