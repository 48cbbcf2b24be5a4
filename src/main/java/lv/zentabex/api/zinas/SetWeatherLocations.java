/*
 * Builds a request that sends a list of integer ids and reads the reply as a Status. ids starts
 * empty in the constructor, and toJSON copies it element by element into a JSON array under ids,
 * after _t.
 */
package lv.zentabex.api.zinas;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetWeatherLocations extends ApiMethod<Status> {
    public List<Integer> ids;

    public SetWeatherLocations() {
        ids = new ArrayList<>();

        _T = 5131;
        _CL = "Zinas__SetWeatherLocations";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        JSONArray jsonArray = new JSONArray();
        // For ids [3, 7] the body gets "ids": [3, 7]. A null ids list would throw here.
        for (Integer item : ids) {
            jsonArray.put(item);
        }
        json.put("ids", jsonArray);

        return json;
    }
}
