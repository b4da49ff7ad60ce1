/*
 * Ad event message that adds the numeric ad state to the base fields serialized by the parent
 * class.
 */
package org.cocos2dx.javascript.sdk.ad;

import org.cocos2dx.javascript.sdk.event.ANativeMsg;
import org.json.JSONObject;

public class NativeMsg extends ANativeMsg {

    public CSJADState state;

    /**
     * Sets errorMsg to an empty string rather than null, so the JSON still carries that key.
     */
    public NativeMsg(String serialID, CSJADState state, String errorCode) {
        this.state = state;
        this.errorCode = errorCode;
        this.serialID = serialID;
        this.errorMsg = "";
    }
    public NativeMsg(String serialID, CSJADState state, String errorCode, String errorMsg) {
        this.state = state;
        this.errorCode = errorCode;
        this.serialID = serialID;
        this.errorMsg = errorMsg;
    }
    @Override
    public void onAddEvent(JSONObject event) throws Exception {
        super.onAddEvent(event);
        // A null state leaves the key out instead of failing.
        if (state != null) {
            event.put("state", state.getValue());
        }
    }
}
