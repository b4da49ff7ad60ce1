/*
 * Checks under Robolectric that taking an AppActivity through its setup lifecycle stores that same
 * instance, compared by identity, in the static activity field.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startSetsTheActivity() {
        AppActivity started = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(started, AppActivity.activity);
    }
}
