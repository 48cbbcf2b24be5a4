/*
 * Holds one reader entry, a user and a ts number, parsed from JSON under tag 1499 and written
 * back. The constructors set _T and _CL and then call init. cast returns null for a missing or
 * different tag, and GetReadersRe builds its list from these.
 */
package lv.zentabex.api.posts.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Reader extends ApiStruct {
    public Integer ts;
    public User user;

    public boolean noCheck = false;

    public Reader() {
        _T = 1499;
        _CL = "Posts__Reader";
    }

    public Reader(JSONObject json, boolean noCheck) throws Exception {
        _T = 1499;
        _CL = "Posts__Reader";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Reader(JSONObject json)throws Exception {
        _T = 1499;
        _CL = "Posts__Reader";
        this.init(json);
    }

    public static Reader cast(JSONObject json)throws Exception {
        if(json == null || !json.has("_t")){
            return null;
        }
        if(json.optInt("_t") !=1499){
            return null;
        }
        return new Reader (json);
    }

    public void init(JSONObject json)throws Exception {
        if(json == null){
            return;
        }
        // Throws only when "_t" is present and differs, unless noCheck is set.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }


        // ts reads as 0 when missing or not numeric, never null.
        ts = json.optInt("ts");
        // user stays null when absent or JSON null, and is then left out of toJSON's output,
        // because put with null removes the key.
        if(json.has("user") && !json.isNull("user"))
            user = User.cast(json.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        json.put("ts",ts);
        if(user == null)
            json.put("user",user);
        else
            json.put("user",user.toJSON());
        
        return json;
    }
}
