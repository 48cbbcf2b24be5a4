/*
 * Describes one player with a jersey number, name and price under type code 1804; Lineup builds
 * one for each entry of its three player maps. init reads each key on its own, and toJSON writes
 * all three back.
 */
package lv.zentabex.api.d.hokejs2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct
{
    public Integer jersey;
    public String name;
    public Integer price;
    public boolean noCheck = false;

    public Player(){
        _T = 1804;
        _CL = "D\\Hokejs2016__Player";
    }

    public Player(JSONObject object, boolean noCheck) throws Exception {
        _T = 1804;
        _CL = "D\\Hokejs2016__Player";
        this.noCheck = noCheck;
        init(object);
    }

    public Player(JSONObject object) throws Exception {
        _T = 1804;
        _CL = "D\\Hokejs2016__Player";
        init(object);
    }

    public static Player cast(JSONObject object) throws Exception{
        if (object == null) return null;
        if (object.has("_t")) {
            if (object.optInt("_t") != 1804) return null;
            return new Player(object);
        }
        return null;
    }

    public void init(JSONObject object) throws Exception{
        if (object == null) return;
        if(!noCheck){
            if(object.has("_t") && object.optInt("_t") != _T){
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }
        // jersey and price become 0 when missing or non-numeric, so they are never null after
        // init, while name may stay null.
        this.jersey = object.optInt("jersey");
        // Assigned only for a present, non-null value; optString turns a number such as 7 into the
        // string "7".
        if(object.has("name") && !object.isNull("name")) {
            this.name = object.optString("name", null);
        }
        this.price = object.optInt("price");
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("jersey", this.jersey);
        object.put("name", this.name);
        object.put("price", this.price);
        return object;
    }
}
