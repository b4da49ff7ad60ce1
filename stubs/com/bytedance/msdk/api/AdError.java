// Stand-in for the GroMore ad SDK, an ad service that is not rebuilt here: only what RewardVideo uses.
package com.bytedance.msdk.api;

public class AdError {
    public int thirdSdkErrorCode;
    public String thirdSdkErrorMessage;

    public AdError(int thirdSdkErrorCode, String thirdSdkErrorMessage) {
        this.thirdSdkErrorCode = thirdSdkErrorCode;
        this.thirdSdkErrorMessage = thirdSdkErrorMessage;
    }
}
