/*
 * Parses and rebuilds a result made of two nullable flags and a nested Collected. init copies the
 * fields out of a JSONObject, and toJSON writes them back under the same keys, handing the nested
 * object to Collected.
 */
package lv.zentabex.api.d.donats.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectRe extends ApiStruct {
    public Boolean   canShare;
    public Collected collected;
    public Boolean   isCollectionFull;
    public boolean   noCheck = false;

    public CollectRe(){
        _T  = 4861;
        _CL = "D\\Donats__CollectRe";
    }

    public CollectRe(JSONObject json, boolean data_noCheck) throws Exception {
        _T  = 4861;
        _CL = "D\\Donats__CollectRe";
        // This must be set before init runs, because init reads it; the field initializer has
        // already run at this point, so this assignment wins.
        this.noCheck = data_noCheck;
        init(json);
    }

    public CollectRe(JSONObject json) throws Exception {
        _T  = 4861;
        _CL = "D\\Donats__CollectRe";
        init(json);
    }

    public static CollectRe cast(JSONObject json) throws Exception {
        // Returns null for a null object, for a missing "_t", or for any "_t" other than 4861,
        // whereas the constructors accept an object without "_t".
        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4861) return new CollectRe(json);
            else return null;
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // isNull also covers a missing key, so an absent or JSON-null flag leaves the Boolean null
        // rather than false.
        canShare         = json.isNull("canShare")         ? null : json.optBoolean("canShare");
        if(json.has("collected") && !json.isNull("collected")) collected = new Collected(json.optJSONObject("collected"));
        isCollectionFull = json.isNull("isCollectionFull") ? null : json.optBoolean("isCollectionFull");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("canShare", canShare);
        if(collected == null) json.put("collected", collected);
        else                  json.put("collected", collected.toJSON());
        json.put("isCollectionFull", isCollectionFull);
        return json;
    }
}
