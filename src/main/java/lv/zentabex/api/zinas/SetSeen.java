/*
 * Builds a request that sends two integer lists, cids and ids, and parses no result: _re sets re
 * to null. The constructor gives both lists empty starting values, and toJSON turns each into a
 * JSON array alongside _t on the base JSON.
 */
package lv.zentabex.api.zinas;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetSeen extends ApiMethod<ApiStruct> {
    @Nullable
    public List<Integer> cids;
    public List<Integer> ids;

    public SetSeen() {
        cids = new ArrayList<>();
        ids = new ArrayList<>();

        _T = 4427;
        _CL = "Zinas__SetSeen";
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

        // A null cids is sent as an empty array.
        JSONArray cidsArray = new JSONArray();
        if (cids != null) {
            for (Integer item : cids) {
                cidsArray.put(item);
            }
        }
        json.put("cids", cidsArray);

        JSONArray idsArray = new JSONArray();
        // Unlike cids, ids has no null check, so it must stay non-null or this loop throws
        // NullPointerException. An empty list sends an empty array.
        for (Integer item : ids) {
            idsArray.put(item);
        }
        json.put("ids", idsArray);

        return json;
    }
}
