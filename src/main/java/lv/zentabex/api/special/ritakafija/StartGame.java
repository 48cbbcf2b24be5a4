/*
 * Request of type 2109 that sends two optional flags, follow and say; _re ignores its JSON and
 * leaves re null, so no result object is built.
 */
package lv.zentabex.api.special.ritakafija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<ApiStruct> {
    public Boolean follow;
    public Boolean say;

    public StartGame() {
        super();
        _T = 2109;
        _CL = "Special\\Ritakafija__StartGame";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A flag left null is omitted from the request, so the key is missing instead of false.
        json.put("follow", follow);
        json.put("say", say);

        return json;
    }
}
