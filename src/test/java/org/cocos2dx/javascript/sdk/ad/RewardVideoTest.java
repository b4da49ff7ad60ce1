/*
 * Drives RewardVideo the way the script bridge would, by reflection, each call tagged with a
 * serial id. It then checks the messages sent to the script side, which GameEventTest.sent reads
 * back, by their count, serialID and state. The activity is set up and resumed before each test,
 * so messages go out at once rather than being held. The rewarded ad behaves as TTRewardAd shows:
 * a load with no ad unit id fails with 40001, any other load makes the ad ready, and showing it
 * plays to the end.
 */
package org.cocos2dx.javascript.sdk.ad;

import static org.cocos2dx.javascript.sdk.event.GameEventTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    /** Calls RewardVideo as the engine's reflection bridge does, private methods too. */
    static void call(String name, String... args) throws Exception {
        // Every parameter type is String, so the number of arguments picks the method:
        // call("loadRewardVideo", "s1", "x") finds (String, String).
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method method = RewardVideo.class.getDeclaredMethod(name, types);
        method.setAccessible(true);
        // A null receiver works because the methods are static; the Object[] cast spreads args as
        // separate parameters instead of passing one array.
        method.invoke(null, (Object[]) args);
    }

    static Object field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        // Reading with a null owner object means only static fields can be read this way.
        return field.get(null);
    }

    static JSONObject last() throws Exception {
        List<JSONObject> messages = sent();
        // Throws if nothing has been sent yet.
        return messages.get(messages.size() - 1);
    }

    static void assertSent(int count, String serialID, CSJADState state) throws Exception {
        List<JSONObject> messages = sent();
        // On failure, the message lists everything that was sent.
        assertEquals(messages.toString(), count, messages.size());
        JSONObject last = messages.get(count - 1);
        assertEquals(serialID, last.optString("serialID", null));
        assertEquals(state.getValue(), last.getInt("state"));
    }

    @Before
    public void startAndClear() throws Exception {
        // setup runs create through resume, so AppActivity.activity is set and messages are not
        // held back.
        Robolectric.buildActivity(AppActivity.class).setup();
        // Clears any ad left by an earlier test. The log is cleared afterwards, so every test
        // counts its messages from zero.
        call("destoryRewardVideo", "s0");
        ShadowLog.clear();
    }

    @Test
    public void loadSendsLoadSuccess() throws Exception {
        Field configLoaded = TTMediationAdSdk.class.getDeclaredField("configLoaded");
        configLoaded.setAccessible(true);
        configLoaded.set(null, false);
        call("loadRewardVideo", "s1", "x");
        assertSent(1, "s1", CSJADState.loadSucess);
        assertTrue(TTMediationAdSdk.configLoadSuccess());

        // After destroy, a new load reports success under the new id s2.
        call("destoryRewardVideo", "s1");
        call("loadRewardVideo", "s2", "x");
        assertSent(2, "s2", CSJADState.loadSucess);

        // A load while an ad is held keeps the same mttRewardAd object, yet still reports
        // loadSucess for s3.
        Object ad = field(RewardVideo.class, "mttRewardAd");
        call("loadRewardVideo", "s3", "x");
        assertSent(3, "s3", CSJADState.loadSucess);
        assertSame(ad, field(RewardVideo.class, "mttRewardAd"));
    }

    @Test
    public void loadWithoutAdUnitIdSendsLoadFail() throws Exception {
        AppActivity activity = AppActivity.activity;
        // Removing adID leaves the ad unit id empty, so the load fails, with the SDK's code and
        // text copied into errorCode and errorMsg.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.remove("adID");
        call("loadRewardVideo", "s1", "x");
        assertSent(1, "s1", CSJADState.loadFail);
        assertEquals("40001", last().getString("errorCode"));
        assertEquals("no ad unit id", last().getString("errorMsg"));
    }

    @Test
    public void playBeforeLoadSendsAdError() throws Exception {
        // Nothing was loaded, so the ad is not ready; the fixed text is sent as the errorCode.
        call("playRewardVideo", "s1");
        assertSent(1, "s1", CSJADState.adError);
        assertEquals("广告未就绪", last().getString("errorCode"));
    }

    @Test
    public void playAfterLoadSendsPlayOver() throws Exception {
        // showRewardAd fires show, complete, reward verify and close, yet only playOver follows
        // the load's message.
        call("loadRewardVideo", "s1", "x");
        call("playRewardVideo", "s1");
        assertSent(2, "s1", CSJADState.playOver);
    }

    @Test
    public void listenerReportsSkipsAndErrors() throws Exception {
        call("loadRewardVideo", "s1", "x");
        // Calling the stored listener directly mimics SDK events without showing an ad.
        TTRewardedAdListener listener = (TTRewardedAdListener) field(RewardVideo.class, "mTTRewardedAdListener");
        listener.onRewardedAdShow();
        // A skip with no reward verified sends playFail.
        listener.onSkippedVideo();
        assertSent(2, "s1", CSJADState.playFail);

        listener.onRewardedAdShow();
        listener.onRewardVerify(new RewardItem(null));
        // Once the reward is verified, a skip sends nothing, so the count stays at 2.
        listener.onSkippedVideo();
        assertEquals(2, sent().size());

        // A null AdError still sends adError, with errorCode "0".
        listener.onRewardedAdShowFail(null);
        assertSent(3, "s1", CSJADState.adError);
        assertEquals("0", last().getString("errorCode"));
        listener.onVideoError();
        assertSent(4, "s1", CSJADState.adError);
    }

    @Test
    public void destroyClearsTheAd() throws Exception {
        // Playing after destroy reports adError under s2, so the loaded ad was dropped.
        call("loadRewardVideo", "s1", "x");
        call("destoryRewardVideo", "s1");
        call("playRewardVideo", "s2");
        assertSent(2, "s2", CSJADState.adError);
    }
}
