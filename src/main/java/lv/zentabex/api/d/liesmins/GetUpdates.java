package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.liesmins.struct.Updates;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends no parameters. The whole reply is parsed into Updates.
 */
public class GetUpdates extends ApiMethod<Updates> {

    {
        _T = 4110;
        _CL = "D\\Liesmins__GetUpdates";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Exceptions from the Updates constructor propagate, as _re declares throws Exception.
        re = new Updates(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Updates> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

}
