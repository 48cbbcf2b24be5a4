/*
 * Sends an attendance flag for one event and parses the reply into a Status. toJSON adds "_t",
 * attending, dateId, id and stats to the base class's JSON.
 */
package lv.zentabex.api.events;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetAttending extends ApiMethod<Status> {
    public Boolean attending; // Required Mark attendance
    @Nullable
    public Integer dateId; // NoRequired Event date id
    public Integer id; // Required Event ID
    @Nullable
    public String stats; // NoRequired Statistics

    public SetAttending() {
        _T = 473;
        _CL = "Events__SetAttending";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Status(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // attending is boxed, so false is sent as false, while null drops the key through put. A
        // null dateId or stats is dropped the same way.
        json.put("attending", attending);
        json.put("dateId", dateId);
        json.put("id", id);
        json.put("stats", stats);
        return json;
    }
}
