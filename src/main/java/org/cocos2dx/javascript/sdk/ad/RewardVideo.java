/*
 * Loads and shows a rewarded video through the mediation ad SDK and reports each step to the
 * script side as ad events. All state is static: one ad object, the serial id of the latest load
 * request, and flags for load success and earned reward. loadRewardVideo starts a load, deferring
 * it through a config callback until SDK settings are ready, or emits loadSucess at once if an ad
 * is already ready. playRewardVideo shows the ad only when it is loaded and ready, and
 * destoryRewardVideo resets everything for a fresh load.
 */
package org.cocos2dx.javascript.sdk.ad;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTAdConstant;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.sdk.DeviceInfoUtils;
import org.cocos2dx.javascript.sdk.Tools;
import org.cocos2dx.javascript.sdk.event.EnumJSEventKey;
import org.cocos2dx.javascript.sdk.event.GameEvent;

public class RewardVideo {
    private static String TAG = "TTRewardAVideo";
    /**
     * Replaced by each _loadAd call; null before the first load and after destoryRewardVideo.
     */
    private static TTRewardAd mttRewardAd;
    /**
     * Serial id of the latest load request; load and show callbacks tag their events with this
     * value rather than a per-call id.
     */
    private static String _serialId;
    private static TTVideoOption videoOption = new TTVideoOption.Builder()
  .setMuted(true) //设置初始化视频广告是否静音播放
  .setAdmobAppVolume(0f) //设置媒体的音量
  .build();
    /**
     * Registered when settings are not yet loaded, so the ad load runs once configuration arrives.
     */
    private static TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            _loadAd();
        }
    };
    /**
     * Set by the load callbacks and cleared on load failure or destroy; checked together with
     * isReady before showing.
     */
    private static boolean loadSuccess = false;
    /**
     * True once onRewardVerify fires in the current showing; reset on show and close, it decides
     * whether a skip reports playFail.
     */
    private static boolean isReward;

    private static void _loadAd() {
        // The ad unit id is read from the adID application meta-data entry.
        mttRewardAd = new TTRewardAd(AppActivity.activity, Tools.getApplicationMetaData("adID", AppActivity.activity));
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                //视频播放选项
                .setTTVideoOption(videoOption)
                //广告样式类型
                .setAdStyleType(1)
                //奖励的名称
                .setRewardName("奖励")
                //奖励的数量
                .setRewardAmount(1)
                //用户id
                .setUserID(DeviceInfoUtils.getDeviceInfo(AppActivity.activity))
                //设置下载类型
                .setDownloadType(1)
                //设置广告方向
                .setOrientation(1)
                .build();

        //加载GroMore激励广告
        mttRewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // Sends the third-party error code converted to text, together with its message.
                GameEvent.emit(EnumJSEventKey.EnumJSEventKeyAd, new NativeMsg(_serialId,  CSJADState.loadFail, adError.thirdSdkErrorCode+"", adError.thirdSdkErrorMessage));
                loadSuccess = false;
            }
            @Override
            public void onRewardVideoAdLoad() {
                // Loaded but not yet cached; the flag is set, but no event goes out until
                // onRewardVideoCached.
                loadSuccess = true;
            }
            @Override
            public void onRewardVideoCached() {
                loadSuccess = true;
                GameEvent.emit(EnumJSEventKey.EnumJSEventKeyAd, new NativeMsg(_serialId, CSJADState.loadSucess, "加载完成可以播放", "加载中..."));
            }
        });
    }
    private static void loadRewardVideo(String serialId, String csjID) {
        _serialId = serialId;
        // Loads again when no successful load is recorded, no ad object exists, or the SDK reports
        // the ad not ready; otherwise reuses the ready ad.
        if (!loadSuccess || mttRewardAd == null || !mttRewardAd.isReady()) {
                //判断sdk配置是否加载成功
                if (TTMediationAdSdk.configLoadSuccess()) {
                    //调用广告加载接口
                    _loadAd();
                } else {
                    //若未成功，注册config回调，配置加载后再加载广告
                    TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
                }
        } else {
            GameEvent.emit(EnumJSEventKey.EnumJSEventKeyAd, new NativeMsg(_serialId, CSJADState.loadSucess, "加载完成可以播放", "加载中..."));
        }
    }
    public static void playRewardVideo(String serialId) {
        // The error is tagged with the serialId passed in; the show callbacks use the stored _serialId.
        if (!loadSuccess || mttRewardAd == null || !mttRewardAd.isReady()) {
            GameEvent.emit(EnumJSEventKey.EnumJSEventKeyAd, new NativeMsg(serialId, CSJADState.adError, "广告未就绪"));
        } else {
            //展示广告，并传入广告展示的场景
            Map<TTAdConstant.GroMoreExtraKey, Object> extraInfo = new HashMap<>();
            //设置广告场景值
            extraInfo.put(TTAdConstant.GroMoreExtraKey.RIT_SCENES, TTAdConstant.GroMoreRitScenes.HOME_OPEN_BONUS);
            //设置自定义场景值
            extraInfo.put(TTAdConstant.GroMoreExtraKey.CUSTOMIZE_RIT_SCENES, "zidingyi_scenes");
            mttRewardAd.showRewardAd(AppActivity.activity, extraInfo, mTTRewardedAdListener);
        }
    }
    /**
     * Destroys the current ad and clears the serial id and load flag, so the next load call builds
     * a new ad object.
     */
    protected static void destoryRewardVideo(String serialId) {
        if (mttRewardAd != null) {
            mttRewardAd.destroy();
        }
        mttRewardAd = null;
        _serialId = null;
        loadSuccess = false;
    }
    private static TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {
        //激励视频广告展示的回调
        @Override
        public void onRewardedAdShow() {
            // Each showing starts with no reward earned.
            isReward = false;
        }
        //激励视频广告展示失败的回调
        @Override
        public void onRewardedAdShowFail(AdError adError) {
            // A null error is reported as code 0 with an empty message.
            int code = adError != null ? adError.thirdSdkErrorCode : 0 ;
            String msg = "";
            if (adError != null) {
                msg = adError.thirdSdkErrorMessage;
            }
            GameEvent.emit(EnumJSEventKey.EnumJSEventKeyAd, new NativeMsg(_serialId, CSJADState.adError, code + "", msg));
        }
        //激励视频广告关闭的回调
        @Override
        public void onRewardedAdClosed() {
            // Closing reports playOver whether or not a reward was earned, then clears the reward
            // flag.
            GameEvent.emit(EnumJSEventKey.EnumJSEventKeyAd, new NativeMsg(_serialId, CSJADState.playOver, "播放完成"));
            isReward = false;
        }
        //激励视频播放完毕的回调
        @Override
        public void onVideoComplete() {
        }
        //激励视频播放失败的回调
        @Override
        public void onVideoError() {
            GameEvent.emit(EnumJSEventKey.EnumJSEventKeyAd, new NativeMsg(_serialId, CSJADState.adError, "广告错误"));
        }
        @Override
        public void onRewardClick() {
        }
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            // The custom data is only logged, with its transId, when the serving network name is
            // gdt; the reward flag is set either way.
            Map<String, Object> customData = rewardItem.getCustomData();
            if (customData != null) {
                String adnName = (String) customData.get("adnName");
                if ("gdt".equals(adnName)) {
                    Logger.d(TAG, "rewardItem gdt: " + customData.get("transId"));
                }
            }
            isReward = true;
        }
        @Override
        public void onSkippedVideo() {
            // A skip after the reward was verified sends nothing; a skip before it reports
            // playFail with a fixed message.
            if (!isReward) {
                GameEvent.emit(EnumJSEventKey.EnumJSEventKeyAd, new NativeMsg(_serialId, CSJADState.playFail, "跳过广告", "观看完整广告才可领取奖励"));
            }
        }
    };
}
