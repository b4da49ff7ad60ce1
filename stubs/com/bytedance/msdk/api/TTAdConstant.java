// Stand-in for the GroMore ad SDK, an ad service that is not rebuilt here: only what RewardVideo uses.
package com.bytedance.msdk.api;

public class TTAdConstant {
    public enum GroMoreExtraKey {
        RIT_SCENES,
        CUSTOMIZE_RIT_SCENES
    }

    public enum GroMoreRitScenes {
        HOME_OPEN_BONUS
    }
}
