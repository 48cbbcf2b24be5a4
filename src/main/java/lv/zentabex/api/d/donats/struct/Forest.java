/*
 * Wraps a list of ForestCreature entries. init turns each element of the "creatures" array into a
 * ForestCreature, and toJSON converts each one back with that class's toJSON, always writing an
 * array, which is empty when the list is.
 */
package lv.zentabex.api.d.donats.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Forest extends ApiStruct {
    public boolean noCheck = false;
    /**
     * init appends without clearing, so calling it again on the same instance adds the entries a
     * second time.
     */
    public List<ForestCreature> creatures = new ArrayList<ForestCreature>();

    public Forest(){
        _T  = 4864;
        _CL = "D\\Donats__Forest";
    }

    public Forest(JSONObject json, boolean data_noCheck) throws Exception {
        _T  = 4864;
        _CL = "D\\Donats__Forest";
        this.noCheck = data_noCheck;
        init(json);
    }

    public Forest(JSONObject json) throws Exception {
        _T  = 4864;
        _CL = "D\\Donats__Forest";
        init(json);
    }

    public static Forest cast(JSONObject json) throws Exception {
        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4864) return new Forest(json);
            else return null;
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // A missing or JSON-null "creatures" leaves the list as it was.
        if(json.has("creatures") && !json.isNull("creatures")) {
            JSONArray json_creatures = json.optJSONArray("creatures");
            for(int i = 0; i < json_creatures.length(); i++) {
                // An element that is not an object is passed as null and ForestCreature.init
                // returns at once, so a creature with null fields is still added and later
                // positions stay aligned.
                creatures.add(new ForestCreature(json_creatures.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        JSONArray creatures_arr = new JSONArray();
        for (ForestCreature creature : creatures) {
            creatures_arr.put(creature.toJSON());
        }
        json.put("creatures", creatures_arr);
        return json;
    }
}
