/*
 * Holds a player entry with an optional custom image, a relat number and a User, parsed from and
 * written back to JSON. It is the reply type built by the Skip and Vote requests. init validates
 * "_t" and delegates nested objects to Image.cast and User.cast.
 */
package lv.zentabex.api.d.zobratins.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {
    @Nullable public Image customImage;
    /**
     * Read with optInt, so it is 0 when the key is missing; a null relat written by toJSON returns
     * as 0 on re-parse.
     */
    public Integer relat;
    public User user;
    public boolean noCheck = false;

    public Player(){
        _T = 2749;
        _CL = "D\\Zobratins__Player";
    }

    /**
     * This is the only constructor that sets noCheck; it must do so before init, which reads the
     * flag.
     */
    public Player(JSONObject json, boolean noCheck) throws Exception{
        _T = 2749;
        _CL = "D\\Zobratins__Player";
        this.noCheck = noCheck;
        init(json);
    }
    public Player(JSONObject json) throws Exception{
        _T = 2749;
        _CL = "D\\Zobratins__Player";
        init(json);
    }

    /**
     * Returns null unless "_t" is present and equals 2749. The constructors, by contrast, accept a
     * JSON object without "_t".
     */
    public static Player cast(JSONObject json) throws Exception{
        Player obj = null;
        if(json != null && json.has("_t")){
            int type = json.optInt("_t");
            if(type != 2749){
                obj = null;
            } else {
                obj = new Player(json);
            }
        }
        return obj;
    }
    public void init(JSONObject json) throws Exception{
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw(new Exception("Undefined type " + _T + "; Check your API SDK version!!!"));
        // Goes through Image.cast rather than a constructor, so customImage is whatever that call
        // returns for the nested object.
        if(json.has("customImage") && !json.isNull("customImage")) customImage = Image.cast(json.optJSONObject("customImage"));
        relat = json.optInt("relat");
        // A missing or null "user" leaves user unchanged, which is null on a new object.
        if(json.has("user") && !json.isNull("user")) user = User.cast(json.optJSONObject("user"));
    }
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Null nested objects drop their key; otherwise the nested toJSON output is stored under
        // the same key.
        if(customImage == null){json.put("customImage", customImage);} else {json.put("customImage", customImage.toJSON());}
        json.put("relat", relat);
        if(user == null){json.put("user", user);} else {json.put("user", user.toJSON());}
        return json;
    }
}
