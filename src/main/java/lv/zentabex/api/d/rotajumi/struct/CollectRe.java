/*
 * Holds the reply to Collect and Exchange: whether sharing is possible, an optional nested
 * Collected snapshot, and whether the collection is full. init reads these from JSON after
 * checking the type code, and toJSON writes them back. cast offers a null-returning alternative to
 * the throwing constructor.
 */
package lv.zentabex.api.d.rotajumi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectRe extends ApiStruct {

    public boolean noCheck = false;

    public Boolean canShare;

    /**
     * What new collected
     */
    public Collected collected;

    public Boolean isCollectionFull;

    {
        _T = 4803;
        _CL = "D\\Rotajumi__CollectRe";
    }

    public CollectRe() {
    }

    /**
     * The flag is set before init runs, so with noCheck true a reply whose "_t" differs is parsed
     * instead of throwing.
     */
    public CollectRe(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public CollectRe(JSONObject json) throws Exception {
        init(json);
    }

    public static CollectRe cast(JSONObject json) throws Exception {

        if(json == null || !json.has("_t")){
            return null;
        }
        if(json.optInt("_t") != 4803){
            return null;
        }
        return new CollectRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // isNull is true for a missing key as well as for JSON null, so canShare stays null unless
        // the key holds a value.
        canShare = !json.isNull("canShare") ? json.optBoolean("canShare") : null;

        if(json.has("collected") && !json.isNull("collected")) {
            collected = new Collected(json.optJSONObject("collected"));
        }
        isCollectionFull = !json.isNull("isCollectionFull") ? json.optBoolean("isCollectionFull") : null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("canShare", canShare);
        if(collected == null) {
            json.put("collected", collected);
        } else {
            json.put("collected", collected.toJSON());
        }
        json.put("isCollectionFull", isCollectionFull);
        return json;
    }
}
