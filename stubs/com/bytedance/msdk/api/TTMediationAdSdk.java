// Stand-in for the GroMore ad SDK, an ad service that is not rebuilt here: only what RewardVideo uses.
// The config is not loaded until a callback is registered; then it loads and calls configLoad.
package com.bytedance.msdk.api;

public class TTMediationAdSdk {
    private static boolean configLoaded = false;

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        configLoaded = true;
        callback.configLoad();
    }
}
