/*
 * Builds a request that sends a list of keyword strings and parses no result, since _re sets re to
 * null. kw starts as an empty list, and toJSON copies it into a JSON array under kw.
 */
package lv.zentabex.api.zinas;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends ApiMethod<ApiStruct> {
    public List<String> kw;

    public Stats() {
        kw = new ArrayList<>();

        _T = 4507;
        _CL = "Zinas__Stats";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // No response payload is expected
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        JSONArray jsonArray = new JSONArray();
        // Entries are copied in list order. kw must be non-null, and an empty list is sent as an
        // empty array.
        for (String item : kw) {
            jsonArray.put(item);
        }
        json.put("kw", jsonArray);

        return json;
    }
}
