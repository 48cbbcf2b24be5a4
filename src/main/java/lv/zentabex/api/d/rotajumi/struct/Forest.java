/*
 * Holds one page of forest entries as a list of ForestCreature. init checks the type code, then
 * builds one ForestCreature per element of the "creatures" array. toJSON writes the list back as
 * an array of each entry's own JSON.
 */
package lv.zentabex.api.d.rotajumi.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Forest extends ApiStruct {

    public boolean noCheck = false;

    /**
     * Users list
     */
    public List<ForestCreature> creatures = new ArrayList<>();

    {
        _T = 4806;
        _CL = "D\\Rotajumi__Forest";
    }

    public Forest() {
    }

    public Forest(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public Forest(JSONObject json) throws Exception {
        init(json);
    }

    public static Forest cast(JSONObject json) throws Exception {

        if(json == null || !json.has("_t")){
            return null;
        }
        if(json.optInt("_t") != 4806){
            return null;
        }
        return new Forest(json);
    }

    public void init(JSONObject json) throws Exception {
        // A null object leaves creatures as its initial empty list rather than failing.
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(json.has("creatures") && !json.isNull("creatures")) {
            JSONArray array = json.optJSONArray("creatures");
            for(int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for an element that is not an object; the
                // ForestCreature built from it has every field null but is still added, so the
                // list length matches the array.
                creatures.add(new ForestCreature(array.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray array = new JSONArray();
        for(ForestCreature obj: creatures){
            array.put(obj.toJSON());
        }
        json.put("creatures", array);
        return json;
    }
}
