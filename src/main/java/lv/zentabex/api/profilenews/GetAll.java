/*
 * Encodes a call whose only input is the optional integer business, and reads its reply as an
 * Events object. toJSON lays "_t" and business over the parent's JSON. _re parses the reply JSON
 * into Events, which fills its list through the Event constructor for each array element.
 */
package lv.zentabex.api.profilenews;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.profilenews.struct.Events;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAll  extends ApiMethod<Events> {
    /*
     * ATTRIBUTES
     */
    @Nullable
    public Integer business;

    /*
     * CONSTRUCTORS
     */
    public GetAll() {
        _T = 764;
        _CL = "Profilenews__GetAll";
    }

    /*
     * MANDATORY METHODS
     */
    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Events(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Events> successListener) {
        // Only stores the listener.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null business is not sent as JSON null: org.json's put drops the key when the value is
        // null.
        json.put("business", business);
        return json;
    }
}
