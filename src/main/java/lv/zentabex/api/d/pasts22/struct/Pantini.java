/*
 * Holds a flat list of strings read from the "items" array of a JSONObject and written back the
 * same way. It uses the same tag check, noCheck switch and cast entry as the other structs here,
 * but without any nested struct types.
 */
package lv.zentabex.api.d.pasts22.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Pantini extends ApiStruct {

    /**
     * Starts empty, and init only appends to it. Repeated init calls therefore accumulate strings.
     */
    public List<String> items = new ArrayList<String>();
    public boolean noCheck = false;

    public Pantini() {
        super();
        this._CL = "D\\Pasts22__Pantini";
        this._T = 5904;
    }

    public Pantini(JSONObject data) throws Exception {
        super();
        this._CL = "D\\Pasts22__Pantini";
        this._T = 5904;
        init(data);
    }

    public Pantini(JSONObject data, boolean noCheck) throws Exception {
        super();
        this._CL = "D\\Pasts22__Pantini";
        this._T = 5904;
        this.noCheck = noCheck;
        init(data);
    }

    public static Pantini cast(JSONObject data) throws Exception {
        if((data != null) && data.has("_t")) {
            if(data.optInt("_t") != 5904) {
                return null;
            } else {
                return new Pantini(data);
            }
        } else {
            return null;
        }
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;

        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(data.has("items") && !data.isNull("items")) {
            JSONArray jsonArray = data.optJSONArray("items");
            for (int i=0; i<jsonArray.length(); i++) {
                // optString converts a non-string element to its text form, so the number 7
                // becomes "7". A JSON null element is stored as null, keeping list positions
                // aligned with the source array.
                items.add(jsonArray.optString(i,null));
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t",this._T);
        JSONArray jsonArrayitems = new JSONArray();
        for(String o: this.items) {
            jsonArrayitems.put(o);
        }
        // The array is always written, even when empty, unlike null scalar fields, which put would
        // drop.
        result.put("items",jsonArrayitems);

        return result;
    }

}
