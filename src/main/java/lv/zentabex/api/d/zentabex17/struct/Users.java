/*
 * Reads a list of UserItem entries and a pgs value from a JSON object and writes them back. init
 * rejects a _t other than this struct's tag unless noCheck is set, then turns each element of
 * items into a UserItem. toJSON rebuilds the array from each item's toJSON, and cast returns null
 * on a missing or different tag.
 */
package lv.zentabex.api.d.zentabex17.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Users extends ApiStruct {
    public List<UserItem> items = new ArrayList<>();
    public Integer pgs;
    public boolean noCheck = false;
    
    
    public Users() {
        super();
        this._T = 5447;
        this._CL = "D\\Zentabex17__Users";
    }
    
    public Users(JSONObject json, boolean noCheck) throws Exception {
        this._T = 5447;
        this._CL = "D\\Zentabex17__Users";
        this.noCheck = noCheck;
        init(json);
    }
    
    public Users(JSONObject json) throws Exception {
        this._T = 5447;
        this._CL = "D\\Zentabex17__Users";
        init(json);
    }
    
    public static Users cast(JSONObject obj) throws Exception {
        Users r = null;
        if (obj != null) {
            if (obj.has("_t")) {
                if (obj.optInt("_t") == 5447) {
                    r = new Users(obj);
                }
            }
        }
        return r;
    }
    
    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;
        if (!noCheck)
            if (json.has("_t")) {
                if (json.optInt("_t") != this._T)
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        
        // Entries are appended, so running init twice on one object adds the second list after the
        // first.
        if (json.has("items") && !json.isNull("items")) {
            JSONArray array = json.optJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                // Items get their own tag check even when noCheck is set here. An element that is
                // not an object becomes a UserItem with every field null.
                this.items.add(new UserItem(array.optJSONObject(i)));
            }
        }
        
        // A missing pgs reads as 0.
        this.pgs = json.optInt("pgs");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", _T);
        
        JSONArray array = new JSONArray();
        for (UserItem item : this.items) {
            array.put(item.toJSON());
        }
        r.put("items", array);
        
        r.put("pgs", this.pgs);
        return r;
    }
}
