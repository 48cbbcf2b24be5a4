/*
 * Wraps a list of strings as an ApiMethod whose result type is Status. The constructor sets _T and
 * _CL, toJSON adds "_t" and a "kws" array to the object from super.toJSON(), and _re builds a
 * Status from the JSON it is given and stores it in re.
 */
package lv.zentabex.api.d.cinas;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddStats extends ApiMethod<Status> {
    public List<String> kws = new ArrayList<>();

    public AddStats() {
        _T = 5195;
        _CL = "D\\Cinas__AddStats";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // The local array shadows the field, so the loop reads this.kws. Strings are copied in
        // list order with duplicates kept, and an empty list still sends an empty array.
        JSONArray kws = new JSONArray();
        for (String s : this.kws) {
            kws.put(s);
        }
        json.put("kws", kws);
        return json;
    }

}
