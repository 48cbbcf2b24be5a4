/*
 * Reads and writes a count and a list of Thumbnail values in a JSON object tagged "_t" 2389.
 * Constructors set _T and _CL, then init checks the tag and fills the fields. cast returns null
 * for a missing or different tag, and toJSON writes both fields back.
 */
package lv.zentabex.api.gallery.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTenYearsInfoRe extends ApiStruct {

    public boolean noCheck = false;

    public Integer count;
    /**  Thumb items  */
    public List<Thumbnail> thumbs = new ArrayList<>();

    public GetTenYearsInfoRe() {
        this._T = 2389;
        this._CL = "Gallery__GetTenYearsInfoRe";
    }

    public GetTenYearsInfoRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 2389;
        this._CL = "Gallery__GetTenYearsInfoRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetTenYearsInfoRe(JSONObject json) throws Exception {
        this._T = 2389;
        this._CL = "Gallery__GetTenYearsInfoRe";
        init(json);
    }

    public static GetTenYearsInfoRe cast(JSONObject json) throws Exception {
        GetTenYearsInfoRe obj = null;
        if(json != null && json.has("_t")) {
            if(json.optInt("_t") != 2389) return null;
            obj = new GetTenYearsInfoRe(json);
        }
        return obj;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        // Passing noCheck as true through the two-argument constructor lets an object with another
        // tag be parsed.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // optInt gives 0 when count is absent, so init never leaves count null.
        count = json.optInt("count");
        if(json.has("thumbs") && !json.isNull("thumbs")) {
            JSONArray json_array = json.optJSONArray("thumbs");
            for(int i =0 ; i < json_array.length(); i++) {
                // Thumbnails keep their array order and are appended to any already in the list.
                thumbs.add(new Thumbnail(json_array.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null count, as left by the no-argument constructor, is omitted by put.
        json.put("count", count);
        JSONArray thumbsRe = new JSONArray();
        for(Thumbnail item : thumbs) {
            thumbsRe.put(item.toJSON());
        }
        json.put("thumbs", thumbsRe);

        return json;
    }
}
