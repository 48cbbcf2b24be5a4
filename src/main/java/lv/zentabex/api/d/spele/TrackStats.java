/*
 * Holds a kw string that toJSON writes under "kw", next to the _T value 2975 under "_t". The
 * success callback is typed on ApiStruct, and _re never parses its argument, setting re to null.
 */
package lv.zentabex.api.d.spele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackStats extends ApiMethod<ApiStruct> {

    public String kw;

    public TrackStats() {
        _T = 2975;
        _CL = "D\\Spele__TrackStats";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> callback) {
        this.successListener = callback;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
            re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // If kw is null, org.json removes the key rather than storing a JSON null.
        json.put("kw", kw);
        return json;
    }

}
