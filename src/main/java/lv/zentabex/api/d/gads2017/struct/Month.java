/*
 * Holds one month's title, description, image author, number, show flag and two maps of stat
 * cards. init reads each map through CardStats.cast, so each entry becomes the concrete card
 * subclass named by its own _t, or null when the code is unknown. toJSON writes the maps back as
 * objects under the same string keys and skips null cards, so an unknown card that was read in is
 * dropped on output.
 */
package lv.zentabex.api.d.gads2017.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Month extends ApiStruct {

    public boolean noCheck = false;
    /**
     * Keys are the JSON object keys as received, or the array indices as strings; values may be
     * null.
     */
    public Map<String, CardStats> cardItems = new HashMap<>();
    public String description;
    public Map<String, CardStats> gridItems = new HashMap<>();
    public String imageAuthor;
    public Integer num;
    public Boolean show;
    public String title;

    public Month() {
        _T = 3663;
        _CL = "D\\Gads2017__Month";
    }

    public Month(JSONObject data, boolean noCheck) throws Exception {
        _T = 3663;
        _CL = "D\\Gads2017__Month";
        this.noCheck = noCheck;
        this.init(data);
    }

    public Month(JSONObject data) throws Exception {
        _T = 3663;
        _CL = "D\\Gads2017__Month";
        this.init(data);
    }

    public static Month cast(JSONObject data) throws Exception {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 3663) {
                return new Month(data);
            }
        }
        return null;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!this.noCheck && data.has("_t") && data.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // cardItems may be an object or an array; an array of two cards is stored under the keys
        // "0" and "1".
        if (data.has("cardItems") && !data.isNull("cardItems")) {
            Object mixedObject = data.opt("cardItems");
            if (mixedObject instanceof JSONObject) {
                JSONObject jsoncardItems = (JSONObject) mixedObject;
                Iterator keys = jsoncardItems.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    // optJSONObject yields null for a non-object value and cast then returns null,
                    // so such an entry is stored as null instead of failing.
                    this.cardItems.put(key, CardStats.cast(jsoncardItems.optJSONObject(key)));
                }
            } else if (mixedObject instanceof JSONArray) {
                JSONArray arraycardItems = (JSONArray) mixedObject;
                for (int i = 0; i < arraycardItems.length(); i++) {
                    this.cardItems.put(String.valueOf(i), CardStats.cast(arraycardItems.optJSONObject(i)));
                }
            }
        }
        if (data.has("description") && !data.isNull("description")) {
            // The guard leaves description null when the key is absent or JSON null.
            this.description = data.optString("description", null);
        }
        if (data.has("gridItems") && !data.isNull("gridItems")) {
            Object mixedObject = data.opt("gridItems");
            if (mixedObject instanceof JSONObject) {
                JSONObject jsongridItems = (JSONObject) mixedObject;
                Iterator keys = jsongridItems.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    this.gridItems.put(key, CardStats.cast(jsongridItems.optJSONObject(key)));
                }
            } else if (mixedObject instanceof JSONArray) {
                JSONArray arraygridItems = (JSONArray) mixedObject;
                for (int i = 0; i < arraygridItems.length(); i++) {
                    this.gridItems.put(String.valueOf(i), CardStats.cast(arraygridItems.optJSONObject(i)));
                }
            }
        }
        if (data.has("imageAuthor") && !data.isNull("imageAuthor")) {
            this.imageAuthor = data.optString("imageAuthor", null);
        }
        // num becomes 0 when it is missing or not numeric.
        this.num = data.optInt("num");
        // isNull is true for both a missing key and JSON null, so show stays null in either case;
        // otherwise optBoolean converts the value.
        this.show = data.isNull("show") ? null : data.optBoolean("show");
        if (data.has("title") && !data.isNull("title")) {
            this.title = data.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONObject jsoncardItems = new JSONObject();
        for (Map.Entry<String, CardStats> entry : this.cardItems.entrySet()) {
            // Null cards come from unknown or non-object entries in init. Skipping them keeps
            // toJSON from failing but drops those keys from the output.
            if (entry.getValue() == null) continue;
            jsoncardItems.put(entry.getKey(), entry.getValue().toJSON());
        }
        json.put("cardItems", jsoncardItems);
        // A null description, imageAuthor, show or title makes put remove the key, so those fields
        // are left out rather than written as JSON null.
        json.put("description", description);
        JSONObject jsongridItems = new JSONObject();
        for (Map.Entry<String, CardStats> entry : this.gridItems.entrySet()) {
            if (entry.getValue() == null) continue;
            jsongridItems.put(entry.getKey(), entry.getValue().toJSON());
        }
        json.put("gridItems", jsongridItems);
        json.put("imageAuthor", imageAuthor);
        json.put("num", num);
        json.put("show", show);
        json.put("title", title);
        return json;
    }


}
