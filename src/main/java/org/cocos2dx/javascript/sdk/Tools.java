package org.cocos2dx.javascript.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Tools {
    static String TAG = "Tools";

    /**
     * A <meta-data> value made of digits is held as a number, so it is read as an Object and
     * turned into text; a missing key gives null.
     */
    public static String getApplicationMetaData(String key, Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A manifest with no <meta-data> at all leaves metaData null.
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Only when the package itself cannot be found; the caller sees the same null as for a
            // missing key.
            Log.e(TAG, "getApplicationMetaData: " + key, e);
            return null;
        }
    }

    /**
     * Maps each top-level key of a JSON object to its value as a string; text that is not a JSON
     * object is logged, and what was read so far is returned.
     */
    public static Map<String, String> getMapFromJsonStr(String jsonStr) {
        Map<String, String> map = new HashMap<>();
        try {
            // Text that is not a JSON object, such as an array, throws here and leaves the map
            // empty.
            JSONObject json = new JSONObject(jsonStr);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Numbers and nested values come back as text, so {"level":3} gives "3".
                map.put(key, json.getString(key));
            }
        } catch (JSONException e) {
            Log.e(TAG, "getMapFromJsonStr: " + jsonStr, e);
        }
        return map;
    }
}
