/*
 * Asks for one page of an event's members of a given kind and parses the reply into Members. The
 * request carries count, eventId, pg and type, and toJSON writes them after the inherited keys.
 */
package lv.zentabex.api.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.event.struct.Members;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAttendees extends ApiMethod<Members> {

    /**
     * Allowed values for the type field. The field is a plain String, so other strings are sent
     * unchanged.
     */
    public static final String TYPE_ACCEPTED = "accepted";
    public static final String TYPE_ATTENDING = "attending";
    public static final String TYPE_FOLLOWERS = "followers";
    public static final String TYPE_FRIENDS = "friends";
    public static final String TYPE_INTERESTED = "interested";
    public static final String TYPE_INVITED = "invited";

    /**
     * A source-only marker with no elements; nothing here checks type against it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * count and pg travel unchanged next to eventId. A null value for either one is omitted from
     * the JSON, because org.json's put drops nulls.
     */
    public Integer count;


    public Integer eventId;
    public Integer pg;

    public String type;

    public GetAttendees() {
        _T = 3413;
        _CL = "Event__GetAttendees";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Members(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Members> onSuccessListener) {
        successListener = onSuccessListener;
    }

    /**
     * The keys are written after super.toJSON(), so they replace any inherited keys with the same
     * names.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("count", count);
        object.put("eventId", eventId);
        object.put("pg", pg);
        object.put("type", type);
        return object;
    }
}
