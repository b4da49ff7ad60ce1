package org.cocos2dx.javascript.sdk;

import android.content.Context;
import android.provider.Settings;

public class DeviceInfoUtils {
    /**
     * The device's Android id, which the ad request uses as the user id.
     */
    public static String getDeviceInfo(Context context) {
        // Null if the setting is absent; from Android 8 the value is scoped to the app's signing
        // key and user.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
