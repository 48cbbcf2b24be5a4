/*
 * Holds a list of integer ids, together with count and perPage, under type code 76, and converts
 * each way between JSON and the fields. init appends to the ids list created with the object.
 * toJSON always writes "ids" as an array, which is empty when no ids were read.
 */
package lv.zentabex.api.gallery.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAlbumPidsRe extends ApiStruct {
    public Integer count;
    public List<Integer> ids = new ArrayList<>();
    public Integer perPage;
    public boolean noCheck = false;

    public GetAlbumPidsRe() {
        _T = 76;
        _CL = "Gallery__GetAlbumPidsRe";
    }

    public GetAlbumPidsRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 76;
        _CL = "Gallery__GetAlbumPidsRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetAlbumPidsRe(JSONObject json) throws Exception {
        _T = 76;
        _CL = "Gallery__GetAlbumPidsRe";
        init(json);
    }

    public static GetAlbumPidsRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        } else if (json.optInt("_t") != 76) {
            return null;
        }
        return new GetAlbumPidsRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        count = json.optInt("count");
        // ids is appended to and never cleared. Calling init a second time on the same object adds
        // the new ids after the old ones, duplicates included.
        if (json.has("ids") && !json.isNull("ids")) {
            JSONArray array = json.optJSONArray("ids");
            for(int i = 0; i < array.length(); i++) {
                // optInt reads an element it cannot convert as 0, so ["x", 7] yields [0, 7].
                ids.add(array.optInt(i));
            }
        }
        perPage = json.optInt("perPage");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        {
            // The array is built even for an empty list, so the key appears as [] rather than
            // being dropped like a null scalar.
            JSONArray array = new JSONArray();
            for(Integer v: ids) {
                array.put(v);
            }
            json.put("ids", array);
        }
        json.put("perPage", perPage);
        return json;
    }
}
