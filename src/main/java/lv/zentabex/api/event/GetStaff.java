/*
 * Requests an event's staff page by page, with type choosing the group. _re() parses the reply
 * into GetStaffRe. Fields left null, such as count or pg, are dropped from the body by org.json's
 * put.
 */
package lv.zentabex.api.event;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.event.struct.GetStaffRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStaff extends ApiMethod<GetStaffRe> {

    @Nullable
    public Integer count;

    public Integer eventId;

    @Nullable
    public Integer pg;

    /**
     * Takes one of the TYPE_ constants below. The string is sent exactly as given, and nothing in
     * this class checks it.
     */
    public String type;

    public GetStaff() {
        _T = 3406;
        _CL = "Event__GetStaff";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetStaffRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetStaffRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        json.put("eventId", eventId);
        json.put("pg", pg);
        json.put("type", type);
        return json;
    }

    public static final String TYPE_ALL = "all";

    public static final String TYPE_ORGANIZER = "organizer";

    public static final String TYPE_PARTICIPANT = "participant";

    public static final String TYPE_SPONSOR = "sponsor";

    /**
     * Has no members and uses SOURCE retention, so it is discarded at compile time and adds no
     * runtime check on type.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }
}
