/*
 * Holds an integer-keyed map of strings under type code 1899. init accepts "list" in two forms: a
 * JSON object whose keys are decimal integers, or a JSON array whose positions become the keys.
 * toJSON always writes the object form.
 */
package lv.zentabex.api.d.ziedumagija.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatementList extends ApiStruct {

    /**
     * init fills this with put, so a key seen again replaces the earlier string.
     */
    public Map<Integer, String> list = new HashMap<>();
    public boolean noCheck = false;

    public StatementList(){
        this._T = 1899;
        this._CL = "D\\Ziedumagija__StatementList";
    }

    public StatementList(JSONObject json, boolean nch) throws Exception {
        this._T = 1899;
        this._CL = "D\\Ziedumagija__StatementList";
        this.noCheck = nch;
        this.init(json);
    }

    public StatementList(JSONObject json) throws Exception {
        this._T = 1899;
        this._CL = "D\\Ziedumagija__StatementList";
        this.init(json);
    }

    public static StatementList cast(JSONObject json) throws Exception {
        StatementList obj = null;
        if (json == null || !json.has("_t"))
            return null;

        if (json.optInt("_t") != 1899)
            return null;
        else
            obj = new StatementList(json);
        return obj;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null)return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        if (data.has("list") && !data.isNull("list")){
            Object obj = data.opt("list");
            // Any other value type for "list" is ignored, and the map is left unchanged.
            if (obj instanceof JSONObject)
            {
                Iterator<String> keys = ((JSONObject) obj).keys();
                while(keys.hasNext()) {
                    String key = keys.next();
                    // Integer.parseInt throws NumberFormatException on a key such as "a1", and
                    // that exception escapes init and the constructor.
                    this.list.put(Integer.parseInt(key), ((JSONObject) obj).optString(key, null));
                }
            }
            else if (obj instanceof JSONArray)
            {
                JSONArray array = (JSONArray)obj;
                for(int i = 0; i<array.length(); i++) {
                    // The index becomes the key, so ["x","y"] yields {0=x, 1=y}.
                    this.list.put(i, array.optString(i, null));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);

        // Array input therefore comes back as an object: ["x","y"] is written as
        // {"0":"x","1":"y"}.
        JSONObject obj = new JSONObject();
        for (Map.Entry<Integer, String> s: this.list.entrySet())
            obj.put(s.getKey().toString(), s.getValue() );
        data.put("list", obj);

        return data;
    }
}
