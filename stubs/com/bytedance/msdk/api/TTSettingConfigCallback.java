// Stand-in for the GroMore ad SDK, an ad service that is not rebuilt here: only what RewardVideo uses.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
