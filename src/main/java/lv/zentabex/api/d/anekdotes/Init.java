/*
 * Serialises a call that carries addedVideos, with "_t" added on top of the inherited JSON. _re
 * discards the JSON it is handed and leaves re null, so no result object is built.
 */
package lv.zentabex.api.d.anekdotes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Init extends ApiMethod<ApiStruct> {

    public Integer addedVideos;

    public Init() {
        super();
        _T = 2243;
        _CL = "D\\Anekdotes__Init";
    }

    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("addedVideos", addedVideos);
        return json;
    }
}
