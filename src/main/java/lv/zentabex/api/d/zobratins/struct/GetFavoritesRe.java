/*
 * Holds one page of favorite users with a pgs count, parsed from and written back to JSON. init
 * checks "_t" and then appends one UserDefault per element of "users", and toJSON rebuilds that
 * array from the list. The list is created in every constructor, so it is never null.
 */
package lv.zentabex.api.d.zobratins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetFavoritesRe extends ApiStruct {
    /**
     * Read with optInt, so it is 0 when the key is missing.
     */
    public Integer pgs;
    public List<UserDefault> users;
    public boolean noCheck = false;

    public GetFavoritesRe(){
        // Created before init so that parsing can append to it. Each constructor repeats this
        // because init relies on it.
        users = new ArrayList<UserDefault>();
        _T = 2862;
        _CL = "D\\Zobratins__GetFavoritesRe";
    }

    public GetFavoritesRe(JSONObject json, boolean noCheck) throws Exception{
        users = new ArrayList<UserDefault>();
        _T = 2862;
        _CL = "D\\Zobratins__GetFavoritesRe";
        this.noCheck = noCheck;
        init(json);
    }
    public GetFavoritesRe(JSONObject json) throws Exception{
        users = new ArrayList<UserDefault>();
        _T = 2862;
        _CL = "D\\Zobratins__GetFavoritesRe";
        init(json);
    }

    /**
     * Returns null unless json carries "_t" equal to 2862. A JSON object with no "_t" therefore
     * yields null here, even though the constructor would accept it.
     */
    public static GetFavoritesRe cast(JSONObject json) throws Exception{
        GetFavoritesRe obj = null;
        if(json != null && json.has("_t")){
            int type = json.optInt("_t");
            if(type != 2862){
                obj = null;
            } else {
                obj = new GetFavoritesRe(json);
            }
        }
        return obj;
    }
    public void init(JSONObject json) throws Exception{
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw(new Exception("Undefined type " + _T + "; Check your API SDK version!!!"));
        pgs = json.optInt("pgs");
        // A missing or null "users" key leaves the list empty instead of failing.
        if(json.has("users") && !json.isNull("users")){
            JSONArray tmp = json.optJSONArray("users");
            // Appends without clearing, so calling init a second time on the same object adds the
            // users again after the first set.
            for(int i=0; i < tmp.length();i++) { users.add(new UserDefault(tmp.optJSONObject(i)));};
        }
    }
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pgs", pgs);
        // An empty list is written as an empty array, never omitted, unlike the null scalar
        // fields.
        JSONArray tmp = new JSONArray();
        for(UserDefault v : users){tmp.put(v.toJSON());}
        json.put("users", tmp);
        return json;
    }
}
