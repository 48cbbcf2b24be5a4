/*
 * Asks for staff using eventId and parses the reply into a GetStaffRe. toJSON puts "_t" and
 * eventId over the base class's JSON, so a new request needs only eventId set.
 */
package lv.zentabex.api.events;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.events.struct.GetStaffRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get the event's staff.
 */
public class GetStaff extends ApiMethod<GetStaffRe> {
    public Integer eventId; // Required Event id

    public GetStaff() {
        _T = 1216;
        _CL = "Events__GetStaff";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // If the GetStaffRe constructor throws, _re exits without assigning re.
        re = new GetStaffRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetStaffRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("eventId", eventId);
        return json;
    }
}
