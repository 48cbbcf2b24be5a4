package lv.zentabex.api.events;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.events.struct.Events;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests events from dateTimeFrom to dateTimeTo, optionally for one uid. The response is parsed
 * into Events.
 */
public class GetByDate extends ApiMethod<Events> {
    public Integer dateTimeFrom; // Required Date and time from which events are fetched.
    public Integer dateTimeTo; // Required Date and time to which events are fetched.
    @Nullable
    public Integer uid; // NoRequired User id whose events are fetched.

    public GetByDate() {
        _T = 2662;
        _CL = "Events__GetByDate";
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
        // Both bounds are Integer and sent unchanged. A null one drops its key, as does a null
        // uid.
        json.put("dateTimeFrom", dateTimeFrom);
        json.put("dateTimeTo", dateTimeTo);
        json.put("uid", uid);
        return json;
    }
}
