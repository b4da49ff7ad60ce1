/*
 * Ad lifecycle states reported to the script side, each with a fixed integer code; a static map
 * filled at class load turns codes back into states.
 */
package org.cocos2dx.javascript.sdk.ad;

import java.util.HashMap;
import java.util.Map;

public enum CSJADState {
    loadSucess(0),
    loadFail(1),
    playOver(2),
    playFail(3),
    adError(4),
    adClose(5);

    private static final Map<Integer, CSJADState> MY_MAP = new HashMap<>();
    private int value;

    CSJADState(
            int value
    ) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    static {
        for (CSJADState state : CSJADState.values()) {
            MY_MAP.put(state.getValue(), state);
        }
    }

    /**
     * Returns null for an unknown code, such as 6.
     */
    public static CSJADState getByValue(int value) {
        return MY_MAP.get(value);
    }

    @Override
    public String toString() {
        return name();
    }
}
