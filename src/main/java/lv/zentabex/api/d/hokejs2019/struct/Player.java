/*
 * Holds one player parsed from JSON: two name strings and two integers. Constructors set the type
 * code and label and call init, which rejects a different "_t" unless noCheck is set and then
 * reads the fields. cast returns null instead for a missing or different code, and toJSON writes
 * the same keys back.
 */
package lv.zentabex.api.d.hokejs2019.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {

    public boolean noCheck = false;
    public String firstName;
    public Integer id;
    public Integer jersey;
    public String lastName;

    public Player(){

        this._T = 4406;
        this._CL = "D\\Hokejs2019__Player";
    }

    public Player(JSONObject json, boolean noCheck) throws Exception {
        this._T = 4406;
        this._CL = "D\\Hokejs2019__Player";
        this.noCheck = noCheck;
        init(json);
    }

    public Player(JSONObject json) throws Exception {
        this._T = 4406;
        this._CL = "D\\Hokejs2019__Player";
        init(json);
    }

    public static Player cast(JSONObject json) throws Exception {
        if(json == null || !json.has("_t")) return null;
        if(json.optInt("_t") != 4406) return null;
        return new Player(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck){
            if(json.has("_t")){
                if(json.optInt("_t") != this._T) {
                    throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
                }
            }
        }
        // Names are copied only when present and non-null, so they stay null otherwise.
        if(json.has("firstName") && !json.isNull("firstName")) firstName = json.optString("firstName", null);
        // optInt gives 0 for a missing key, so after init with non-null JSON, id and jersey are
        // never null: {"firstName": "A"} yields id 0 and jersey 0.
        id = json.optInt("id");
        jersey = json.optInt("jersey");
        if(json.has("lastName") && !json.isNull("lastName")) lastName = json.optString("lastName", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // A null name removes its key. id and jersey, once set by init, are always written.
        json.put("firstName", firstName);
        json.put("id", id);
        json.put("jersey", jersey);
        json.put("lastName", lastName);
        return json;
    }
}
