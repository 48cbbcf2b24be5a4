/*
 * Converts a JSON object tagged "_t" 235 to and from an optional fullPg flag and a list of PYMK
 * values. Constructors set the type fields and then call init. cast returns null for a missing or
 * different tag, and toJSON writes the flag and the list back.
 */
package lv.zentabex.api.gallery.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPYMKRe extends ApiStruct {

    public boolean noCheck = false;

    public Boolean fullPg;
    /** 
    * @see PYMK
    */
    public List<PYMK> users = new ArrayList<>();

    public GetPYMKRe() {
        this._T = 235;
        this._CL = "Gallery__GetPYMKRe";
    }

    public GetPYMKRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 235;
        this._CL = "Gallery__GetPYMKRe";
        // Set before init so that the tag check in init sees it.
        this.noCheck = noCheck;
        init(json);
    }

    public GetPYMKRe(JSONObject json) throws Exception {
        this._T = 235;
        this._CL = "Gallery__GetPYMKRe";
        init(json);
    }

    public static GetPYMKRe cast(JSONObject json) throws Exception {
        GetPYMKRe obj = null;
        if(json != null && json.has("_t")) {
            if(json.optInt("_t") != 235) return null;
            obj = new GetPYMKRe(json);
        }
        return obj;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // isNull is true both for an absent key and for JSON null, so either leaves fullPg null;
        // otherwise optBoolean reads it, giving false for values it cannot coerce.
        this.fullPg = json.isNull("fullPg") ? null : json.optBoolean("fullPg");
        if(json.has("users") && !json.isNull("users")) {
            JSONArray json_array = json.optJSONArray("users");
            for(int i =0 ; i < json_array.length(); i++) {
                // Appends, so calling init again on the same object adds the users a second time.
                users.add(new PYMK(json_array.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // org.json drops a key that is put with null, so a null fullPg is left out of the output.
        json.put("fullPg", fullPg);
        JSONArray usersRe = new JSONArray();
        for(PYMK item : users) {
            usersRe.put(item.toJSON());
        }
        json.put("users", usersRe);

        return json;
    }
}
