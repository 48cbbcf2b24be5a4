/*
 * Requests events through the Pg base and parses the reply into Events. toJSON adds "_t", active
 * and uid to Pg's JSON.
 */
package lv.zentabex.api.events;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.events.struct.Events;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserEvents extends Pg<Events> {
    @Nullable
    public Boolean active; // NoRequired Fetch only active events.
    @Nullable
    public Integer uid; // NoRequired User id whose events are fetched.

    public GetUserEvents() {
        _T = 1298;
        _CL = "Events__GetUserEvents";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Events(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Events> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Both filters are optional, and put leaves out a null active or uid. A fresh
        // GetUserEvents therefore sends only the Pg fields and "_t".
        json.put("active", active);
        json.put("uid", uid);
        return json;
    }
}
