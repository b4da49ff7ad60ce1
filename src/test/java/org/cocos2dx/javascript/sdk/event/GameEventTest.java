/*
 * Checks that GameEvent holds ad messages while the activity is paused, sends them in order on
 * resume, and sends them at once after that. What reached the script side is read back from the
 * log, where the bridge's evalString writes each script under its own tag.
 */
package org.cocos2dx.javascript.sdk.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.sdk.ad.CSJADState;
import org.cocos2dx.javascript.sdk.ad.NativeMsg;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameEventTest {
    /**
     * Each message is this script call with the JSON as its second argument; sent() cuts off the
     * prefix and the closing parenthesis to parse it.
     */
    static final String PREFIX = "xgame.getXGame().platform.onRecvNativeMsg(0, ";

    /** The ad messages that reached the script side, in order. */
    public static List<JSONObject> sent() throws Exception {
        List<JSONObject> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            // Any bridge line of another shape fails the test instead of being skipped.
            assertTrue(item.msg, item.msg.startsWith(PREFIX) && item.msg.endsWith(")"));
            messages.add(new JSONObject(item.msg.substring(PREFIX.length(), item.msg.length() - 1)));
        }
        return messages;
    }

    @Test
    public void messagesAreHeldWhilePausedAndSentInOrderOnResume() throws Exception {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Pausing before clearing the log keeps anything logged during setup out of the count.
        controller.pause();
        ShadowLog.clear();
        GameEvent.emit(EnumJSEventKey.EnumJSEventKeyAd, new NativeMsg("s1", CSJADState.loadSucess, "c", "m"));
        GameEvent.emit(EnumJSEventKey.EnumJSEventKeyAd, new NativeMsg("s2", CSJADState.playOver, "c"));
        assertTrue(sent().isEmpty());

        controller.resume();
        List<JSONObject> messages = sent();
        assertEquals(2, messages.size());
        JSONObject first = messages.get(0);
        assertEquals("c", first.getString("errorCode"));
        assertEquals("s1", first.getString("serialID"));
        assertEquals("m", first.getString("errorMsg"));
        // loadSucess is expected to be sent as state 0.
        assertEquals(0, first.getInt("state"));
        assertEquals("s2", messages.get(1).getString("serialID"));
        // With three arguments, NativeMsg sends an empty errorMsg.
        assertEquals("", messages.get(1).getString("errorMsg"));

        // Now resumed, the message goes out at once; a null state leaves out the state key
        // entirely.
        GameEvent.emit(EnumJSEventKey.EnumJSEventKeyAd, new NativeMsg("s3", null, "c"));
        messages = sent();
        assertEquals(3, messages.size());
        assertEquals("s3", messages.get(2).getString("serialID"));
        assertFalse(messages.get(2).has("state"));
    }
}
