/*
 * Asks for one event's settings. toJSON() adds eventId to the parent body, and _re() parses the
 * reply into a Settings object stored in re. A null eventId is left out of the body, because put
 * removes a key given null.
 */
package lv.zentabex.api.event;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.event.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

    public Integer eventId;

    public GetSettings() {
        _T = 3489;
        _CL = "Event__GetSettings";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Settings(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("eventId", eventId);
        return json;
    }
}
