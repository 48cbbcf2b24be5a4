/*
 * Holds one page of integer ids with its count, first and last index, page size, and optional
 * search text and type, read from and written to a JSON object tagged "_t" 95. init fills every
 * field from the object, cast returns null for any other tag, and toJSON writes all fields back.
 */
package lv.zentabex.api.gallery.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPidsRe extends ApiStruct {

    public boolean noCheck = false;

    /**  Total count  */
    public Integer count;
    /**  First index  */
    public Integer firstIndex;
    /**  Particular values  */
    public List<Integer> ids = new ArrayList<>();
    /**  Last index  */
    public Integer lastIndex;
    /**  Per page   */
    public Integer perPage;
    /**  Search value if it was set  */
    @Nullable
    public String search;
    /**  Search type if it was set  */
    @Nullable
    public String searchType;

    public GetPidsRe() {
        this._T = 95;
        this._CL = "Gallery__GetPidsRe";
    }

    public GetPidsRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 95;
        this._CL = "Gallery__GetPidsRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetPidsRe(JSONObject json) throws Exception {
        this._T = 95;
        this._CL = "Gallery__GetPidsRe";
        init(json);
    }

    public static GetPidsRe cast(JSONObject json) throws Exception {
        GetPidsRe obj = null;
        if(json != null && json.has("_t")) {
            if(json.optInt("_t") != 95) return null;
            obj = new GetPidsRe(json);
        }
        return obj;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // optInt yields 0 for a missing or non-numeric value, so after init with a non-null
        // object, count, firstIndex, lastIndex and perPage are never null, even when the key was
        // absent.
        count = json.optInt("count");
        firstIndex = json.optInt("firstIndex");
        if(json.has("ids") && !json.isNull("ids")) {
            JSONArray json_array = json.optJSONArray("ids");
            for(int i =0 ; i < json_array.length(); i++) {
                // Each element is read with optInt, so a non-numeric entry becomes 0 rather than
                // being skipped; ids are appended to the list.
                ids.add(json_array.optInt(i));
            }
        }
        lastIndex = json.optInt("lastIndex");
        perPage = json.optInt("perPage");
        // search and searchType are assigned only when present and non-null, so an earlier value
        // survives a later init that lacks them; optString turns a number into its text.
        if(json.has("search") && !json.isNull("search")) {
            search = json.optString("search", null);
        }

        if(json.has("searchType") && !json.isNull("searchType")) {
            searchType = json.optString("searchType", null);
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        json.put("firstIndex", firstIndex);
        JSONArray idsRe = new JSONArray();
        for(Integer item : ids) {
            idsRe.put(item);
        }
        json.put("ids", idsRe);

        json.put("lastIndex", lastIndex);
        json.put("perPage", perPage);
        // put removes the key when search or searchType is null, so those keys appear only when
        // set.
        json.put("search", search);
        json.put("searchType", searchType);

        return json;
    }
}
