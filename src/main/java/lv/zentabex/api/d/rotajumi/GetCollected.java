/*
 * Requests the user's collected data with no parameters beyond the type code, and _re turns the
 * reply into a Collected holding the collection count, per-item amounts, current-collection items
 * and tokens.
 */
package lv.zentabex.api.d.rotajumi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rotajumi.struct.Collected;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCollected extends ApiMethod<Collected> {

    public GetCollected(){
        _T = 4808;
        _CL = "D\\Rotajumi__GetCollected";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Collected's constructor throws if the reply's "_t" is present and differs from its own
        // type code.
        re = new Collected(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Collected> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
