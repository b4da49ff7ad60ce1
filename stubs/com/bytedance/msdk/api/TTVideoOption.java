// Stand-in for the GroMore ad SDK, an ad service that is not rebuilt here: only what RewardVideo uses.
// Nothing plays sound here, so the builder keeps no options.
package com.bytedance.msdk.api;

public class TTVideoOption {
    public static class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setAdmobAppVolume(float admobAppVolume) {
            return this;
        }

        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
