/*
 * Builds a request that sends one card id under _t value 2609; _re discards the response and sets
 * re to null.
 */
package lv.zentabex.api.special.drogaspasts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kartiņu atvēra
 */
public class SetSeen extends ApiMethod<ApiStruct> {

    public Integer id;

    {
        _T = 2609;
        _CL = "Special\\Drogaspasts__SetSeen";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        // With id left null the request holds only _t and whatever super.toJSON added, as org.json
        // put drops null values.
        ret.put("id", id);
        return ret;
    }
}
