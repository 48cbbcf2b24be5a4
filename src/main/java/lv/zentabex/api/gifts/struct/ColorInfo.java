/*
 * Holds two lists of integer colours, boxes and ribbon, read from and written to a JSON object
 * with type code 3367. init fills both lists from JSON arrays after the type-code check, and
 * toJSON always writes both arrays back, empty ones included.
 */
package lv.zentabex.api.gifts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorInfo extends ApiStruct {
    public boolean noCheck = false;
    
    /**
     * Both lists start empty and are only appended to, so a second init call adds to earlier
     * values instead of replacing them.
     */
    public List<Integer> boxes = new ArrayList<>();
    public List<Integer> ribbon = new ArrayList<>();
    
    public static ColorInfo cast(final JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        else if (json.optInt("_t") != 3367) return null;
        else return new ColorInfo(json);
    }
    
    public ColorInfo() {
        super();
        this._T = 3367;
        this._CL = "Gifts__ColorInfo";
    }
    
    public ColorInfo(final JSONObject json, boolean doNotCheckTypecode) throws Exception {
        super();
        this._T = 3367;
        this._CL = "Gifts__ColorInfo";
        this.noCheck = doNotCheckTypecode;
        init(json);
    }
    
    public ColorInfo(final JSONObject json) throws Exception {
        super();
        this._T = 3367;
        this._CL = "Gifts__ColorInfo";
        init(json);
    }
    
    public void init(final JSONObject json) throws Exception {
        if (json != null) {
            if (!this.noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            JSONArray arr;
            if (json.has("boxes") && !json.isNull("boxes")) {
                arr = json.optJSONArray("boxes");
                for (int i = 0; i < arr.length(); i++) {
                    // optInt turns an element that is not a number into 0, e.g. [3,"x"] loads as 3
                    // and 0.
                    this.boxes.add(arr.optInt(i));
                }
            }
            if (json.has("ribbon") && !json.isNull("ribbon")) {
                arr = json.optJSONArray("ribbon");
                for (int i = 0; i < arr.length(); i++) {
                    this.ribbon.add(arr.optInt(i));
                }
            }
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();
        json.put("_t", this._T);
        JSONArray arr;
        
        // An absent key on input and an empty list both come out as an empty array, so the key is
        // always present in the output.
        arr = new JSONArray();
        for (final Integer obj : this.boxes) arr.put(obj);
        json.put("boxes", arr);
        
        arr = new JSONArray();
        for (final Integer obj : this.ribbon) arr.put(obj);
        json.put("ribbon", arr);
        
        return json;
    }
}
