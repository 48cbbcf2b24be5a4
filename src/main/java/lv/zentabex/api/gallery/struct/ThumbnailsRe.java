/*
 * Maps between a JSON object tagged with type 78 and a map from integer keys to thumbnails. init
 * accepts "items" either as an object keyed by numbers or as an array. An array is keyed by
 * position, while an object's numeric keys are parsed and kept as they are. toJSON always writes
 * the object form, so array input does not survive a round trip in its original shape.
 */
package lv.zentabex.api.gallery.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThumbnailsRe extends ApiStruct {

    public boolean noCheck = false;

    /**
     * Key order is not kept; HashMap iteration decides the order that toJSON writes.
     */
    public Map<Integer, Thumbnail> items = new HashMap<Integer, Thumbnail>();

    public ThumbnailsRe() {
        this._T = 78;
        this._CL = "Gallery__ThumbnailsRe";
    }

    public ThumbnailsRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 78;
        this._CL = "Gallery__ThumbnailsRe";
        this.noCheck = noCheck;
        init(json);
    }

    public ThumbnailsRe(JSONObject json) throws Exception {
        super();
        this._T = 78;
        this._CL = "Gallery__ThumbnailsRe";
        init(json);
    }

    public static ThumbnailsRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t"))
            return null;

        if (json.optInt("_t") != 78)
            return null;

        return new ThumbnailsRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        if (json.has("items") && !json.isNull("items")) {
            // opt returns the raw value, so the form of "items" is chosen by its runtime type, and
            // a value of any other type is ignored.
            Object obj = json.opt("items");
            if (obj instanceof JSONObject) {
                JSONObject tempJson = (JSONObject)obj;
                Iterator<String> keys = tempJson.keys();
                while(keys.hasNext()){
                    String key = keys.next();
                    // Each key must be a decimal integer, or parseInt throws
                    // NumberFormatException; for example {"7":{...}} yields key 7.
                    items.put(Integer.parseInt(key), new Thumbnail(tempJson.optJSONObject(key)));
                }
            } else if (obj instanceof JSONArray) {
                JSONArray jArray = (JSONArray)obj;
                for (int i = 0; i < jArray.length(); i++) {
                    // The array index becomes the key, so [{...},{...}] yields keys 0 and 1.
                    items.put(i, new Thumbnail(jArray.optJSONObject(i)));
                }
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);

        JSONObject itemsJson = new JSONObject();
        for (Map.Entry<Integer, Thumbnail> temp : items.entrySet()) {
            // Integer keys are written back as strings, so array input such as [a,b] comes out as
            // {"0":a,"1":b}.
            itemsJson.put(temp.getKey().toString(), temp.getValue().toJSON());
        }
        json.put("items", itemsJson);

        return json;
    }

}
