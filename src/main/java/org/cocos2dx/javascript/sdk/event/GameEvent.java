/*
 * Delivers native events to the game's script by evaluating a call on the GL thread, queuing them
 * while the app is paused. isRunning starts false, so events emitted before the first onResume
 * wait in the list until onResume flushes them in order.
 */
package org.cocos2dx.javascript.sdk.event;

import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class GameEvent {
    static List<AbstractMap.SimpleEntry<Integer, String>> list = new LinkedList<>();
    static boolean isRunning = false;
    public static void onPause() {
        isRunning = false;
    }
    public static void onResume() {
        isRunning = true;
        notifyEmit();
    }
    public static void emit(EnumJSEventKey type, ANativeMsg data) {
        emit(type, data.toJSONString());
    }
    public static void emit(EnumJSEventKey type, String data) {
        // Queued entries hold the integer code and the already serialized JSON, so later changes
        // to the message object have no effect.
        if (!isRunning) {
            list.add(new AbstractMap.SimpleEntry<>(type.getValue(), data));
        } else {
            doEmit(type.getValue(), data);
        }
    }
    protected static void doEmit(int evt, String json) {
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The JSON text is spliced in as an object literal, so event 0 with {"state":0}
                // becomes onRecvNativeMsg(0, {"state":0}).
                String command = "xgame.getXGame().platform.onRecvNativeMsg(" + evt + ", " + json + ")";
                Log.e("JS_EMIT", command);
                Cocos2dxJavascriptJavaBridge.evalString(command);
            }
        });
    }

    private static void notifyEmit() {
        if (GameEvent.list.isEmpty()) {
            return;
        }
        List<AbstractMap.SimpleEntry<Integer, String>> pending = new ArrayList<AbstractMap.SimpleEntry<Integer, String>>(list);
        list = new LinkedList<>();
        for (AbstractMap.SimpleEntry<Integer, String> evt : pending) {
            doEmit(evt.getKey(), evt.getValue());
        }
    }
}
