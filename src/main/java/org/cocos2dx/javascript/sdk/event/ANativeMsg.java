/*
 * Base for messages sent to the script side; toJSONString fills a JSON object through onAddEvent,
 * which subclasses extend.
 */
package org.cocos2dx.javascript.sdk.event;

import org.json.JSONObject;

public abstract class ANativeMsg {
    public String serialID = "";
    public String errorCode = "";
    public String errorMsg = "";
    public String toJSONString() {
        JSONObject event = new JSONObject();
        // If onAddEvent throws, the partly filled object is still returned.
        try {
            onAddEvent(event);
        } catch (Exception e) {

        }
        return event.toString();
    }
    public void onAddEvent(JSONObject event) throws Exception {
        event.put("errorCode", errorCode);
        event.put("serialID", serialID);
        event.put("errorMsg", errorMsg);
    }
}
