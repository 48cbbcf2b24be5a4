/*
 * Request tagged 1004 with no parameters. _re discards the reply and sets re to null.
 */
package lv.zentabex.api.d.rasensdejo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RasensVideoView extends ApiMethod<ApiStruct> {

    public RasensVideoView(){
        _T = 1004;
        _CL = "D\\Rasensdejo__RasensVideoView";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        // Replaces any listener stored earlier.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        // Nothing but the tag is added to the base object.
        data.put("_t", _T);
        return data;
    }
}
