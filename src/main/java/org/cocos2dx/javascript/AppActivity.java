/*
 * Keeps the running game activity in a static field for other code to reach, and tells GameEvent
 * about each resume and pause after the engine's own handling.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.sdk.event.GameEvent;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    public static AppActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on every create, so the field holds the newest activity.
        activity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameEvent.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GameEvent.onPause();
    }
}
