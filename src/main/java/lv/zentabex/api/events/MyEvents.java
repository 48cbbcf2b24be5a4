/*
 * Builds on Pg and parses the reply into Events. toJSON adds "_t", archive and uid to Pg's JSON.
 */
package lv.zentabex.api.events;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.events.struct.Events;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the user's events
 */
public class MyEvents extends Pg<Events> {
    @Nullable
    public Boolean archive; // NoRequired Used for determining if archived events should be fetched too.
    @Nullable
    public Integer uid; // NoRequired User id

    public MyEvents() {
        _T = 460;
        _CL = "Events__MyEvents";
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
        // Setting archive to false sends the value false, while leaving it null drops the key. The
        // two cases produce different requests.
        json.put("archive", archive);
        // uid is omitted when null, so without it the request names no user.
        json.put("uid", uid);
        return json;
    }
}
