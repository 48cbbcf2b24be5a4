/*
 * Holds a map of StoryItem entries keyed by integer under tag 4841. init accepts the items either
 * as an object keyed by numeric strings or as an array whose positions become the keys. toJSON
 * always writes an object with decimal-string keys, so an array such as [x, y] comes back out as
 * {"0": x, "1": y}, and init parses that into the same map.
 */
package lv.zentabex.api.d.gads2019.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Story extends ApiStruct {

    /**
     * When filled by init, the map never holds null values, because each entry is a new StoryItem
     * even when the JSON element is not an object. toJSON depends on this when it calls toJSON on
     * every value.
     */
    public Map<Integer, StoryItem> items = new HashMap<>();
    public boolean noCheck = false;

    public Story()
    {
        super();
        this._T = 4841;
        this._CL = "D\\Gads2019__Story";
    }

    public Story(JSONObject obj, boolean noCheck) throws Exception
    {
        super();
        this._T = 4841;
        this._CL = "D\\Gads2019__Story";
        this.noCheck = noCheck;
        init(obj);
    }

    public Story(JSONObject obj) throws Exception
    {
        super();
        this._T = 4841;
        this._CL = "D\\Gads2019__Story";
        init(obj);
    }

    public static Story cast(JSONObject jsonObject) throws Exception {
        if (jsonObject == null || !jsonObject.has("_t")) {
            return null;
        }
        if (jsonObject.optInt("_t") != 4841) {
            return null;
        }
        return new Story(jsonObject);
    }

    public void init(JSONObject obj) throws Exception
    {
        if (obj == null)
            return;
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if (obj.has("items") && !obj.isNull("items"))
        {
            Object mixObj = obj.opt("items");
            if (mixObj instanceof JSONObject)
            {
                JSONObject arr = (JSONObject) mixObj;
                Iterator<String> iter1 = arr.keys();
                String key;
                while(iter1.hasNext()){
                    key = iter1.next();
                    // parseInt throws on a non-numeric key, which ends init with the map only
                    // partly filled.
                    items.put(Integer.parseInt(key), new StoryItem(arr.optJSONObject(key)));
                }
            }
            else if (mixObj instanceof JSONArray)
            {
                JSONArray arr = (JSONArray) mixObj;
                for(int j = 0; j < arr.length(); j++){
                    // A non-object element, such as a number, makes optJSONObject return null.
                    // That yields a StoryItem at that position whose fields all stay null.
                    items.put(j, new StoryItem(arr.optJSONObject(j)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);
        JSONObject fItems = new JSONObject();
        for (Map.Entry<Integer, StoryItem> e : this.items.entrySet()) {
            fItems.put(e.getKey().toString(), e.getValue().toJSON());
        }
        obj.put("items", fItems);
        return obj;
    }
}
