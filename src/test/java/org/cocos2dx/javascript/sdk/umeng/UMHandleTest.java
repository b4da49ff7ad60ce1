/*
 * Checks that UMHandle.event sends a named event to MobclickAgent with AppActivity.activity and
 * the JSON's top-level keys as string attributes. It also checks that an empty key or data sends
 * nothing and logs once under the UMHandle tag. MobclickAgent's static methods are mocked only
 * inside each try block.
 */
package org.cocos2dx.javascript.sdk.umeng;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyMap;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UMHandleTest {
    @Test
    public void eventSendsTheJsonAsAttributes() {
        Robolectric.buildActivity(AppActivity.class).setup();
        try (MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            // The number 3 is expected as "3", since each value is read as a string.
            UMHandle.event("level_win", "{\"level\":3,\"stars\":\"2\"}");
            Map<String, String> expected = new HashMap<>();
            expected.put("level", "3");
            expected.put("stars", "2");
            agent.verify(() -> MobclickAgent.onEvent(AppActivity.activity, "level_win", expected));

            // Text that is not a JSON object still sends the event, with what was read.
            UMHandle.event("bad", "not json");
            // Unparsable text gives an empty map, which equals Collections.emptyMap().
            agent.verify(() -> MobclickAgent.onEvent(AppActivity.activity, "bad", Collections.emptyMap()));
        }
    }

    @Test
    public void emptyKeyOrDataSendsNothing() {
        Robolectric.buildActivity(AppActivity.class).setup();
        try (MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            UMHandle.event("", "{\"a\":1}");
            UMHandle.event("level_win", "");
            agent.verify(() -> MobclickAgent.onEvent(any(Context.class), anyString(), anyMap()), never());
            // One log line for each rejected call; setup is expected to log nothing under this
            // tag.
            assertEquals(2, ShadowLog.getLogsForTag("UMHandle").size());
        }
    }
}
