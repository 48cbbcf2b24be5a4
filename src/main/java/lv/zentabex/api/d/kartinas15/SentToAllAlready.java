/*
 * Parameterless request whose response is parsed into a SentToAllAlreadyRe. The constructor sets
 * the type code, toJSON adds only that code to the base JSON, and _re stores the parsed struct in
 * re. setOnSuccessListener narrows the listener to that struct type.
 */
package lv.zentabex.api.d.kartinas15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartinas15.struct.SentToAllAlreadyRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks whether sending to all was already done.
 *
 */
public class SentToAllAlready extends ApiMethod<SentToAllAlreadyRe> {

    public SentToAllAlready() {
        _T = 1178;
        _CL = "D\\Kartinas15__SentToAllAlready";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new SentToAllAlreadyRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SentToAllAlreadyRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        return json;
    }
}
