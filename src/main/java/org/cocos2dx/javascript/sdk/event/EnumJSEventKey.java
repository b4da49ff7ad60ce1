/*
 * Channel keys for script-side events, each with an integer code passed first in the script call;
 * codes jump from 1 to 8.
 */
package org.cocos2dx.javascript.sdk.event;

import java.util.HashMap;
import java.util.Map;

public enum EnumJSEventKey {
    EnumJSEventKeyAd(0),
    EnumJSEventKeyLogin(1),

    EnumJSEventKeyTapTap(8);

    private static final Map<Integer, EnumJSEventKey> MY_MAP = new HashMap<>();
    private int value;

    EnumJSEventKey(
            int value
    ) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    static {
        for (EnumJSEventKey key : EnumJSEventKey.values()) {
            MY_MAP.put(key.getValue(), key);
        }
    }

    /**
     * Returns null for unassigned codes such as 2.
     */
    public static EnumJSEventKey getByValue(int value) {
        return MY_MAP.get(value);
    }

    @Override
    public String toString() {
        return name();
    }
}
