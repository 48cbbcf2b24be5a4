/*
 * Describes a call carrying a single integer, type. toJSON adds the value held in _T under "_t",
 * plus type, onto the JSON built by the parent class. _re wraps whatever reply JSON it is handed
 * in a new Status.
 */
package lv.zentabex.api.profilenews;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class EventClick  extends ApiMethod<Status> {
    /*
     * ATTRIBUTES
     */
    public Integer type;

    /*
     * CONSTRUCTORS
     */
    public EventClick() {
        _T = 859;
        _CL = "Profilenews__EventClick";
    }

    /*
     * MANDATORY METHODS
     */
    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        // Only stores the listener; nothing here invokes it.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // The "_t" key is written after super.toJSON(), so it replaces any "_t" the parent may
        // already have put.
        json.put("_t", _T);
        // If type is null, org.json's put removes the key, so the request carries no "type" at
        // all.
        json.put("type", type);
        return json;
    }
}
