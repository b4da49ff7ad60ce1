/*
 * Sends a named analytics event with JSON-encoded attributes to Umeng through the shared
 * AppActivity.
 */
package org.cocos2dx.javascript.sdk.umeng;

import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.sdk.Tools;

public class UMHandle {
    static String TAG = "UMHandle";

    public static void event(String key,String data){
        // An empty key or payload is logged and not reported.
        if(key.isEmpty() || data.isEmpty()) {
            Log.i(TAG, "event: key is null or data is null!");
            return;
        }
        // The JSON payload becomes the attribute map sent with the key.
        Map<String, String> map = Tools.getMapFromJsonStr(data);

        MobclickAgent.onEvent(AppActivity.activity, key, map);//自定义事件
    }
}
