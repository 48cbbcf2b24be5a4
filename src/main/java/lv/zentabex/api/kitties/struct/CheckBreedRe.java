/*
 * Reply record under type code 4113 that holds one nullable Boolean, canBreed. The constructors
 * set the code and label before init, which checks "_t" and reads the flag, and toJSON writes it
 * back.
 */
package lv.zentabex.api.kitties.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckBreedRe extends ApiStruct {


    public CheckBreedRe() {
        _T = 4113;
        _CL = "Kitties__CheckBreedRe";
    }

    public CheckBreedRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 4113;
        _CL = "Kitties__CheckBreedRe";
        this.noCheck = noCheck;
        init(json);
    }

    public CheckBreedRe(JSONObject json) throws Exception {
        _T = 4113;
        _CL = "Kitties__CheckBreedRe";
        init(json);
    }

    /**
     * For example, {"_t":4115} returns null here, while {"_t":4113,"canBreed":false} yields an
     * object whose canBreed is false.
     */
    public static CheckBreedRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
			if(json.optInt("_t") == 4113)
				return new CheckBreedRe(json);
			else
			    return null;
		} else
			return null;
    }

    public boolean noCheck = false;
    
    public Boolean canBreed;
    

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // canBreed stays null when the key is absent or JSON null, so null and false are distinct
        // results.
        canBreed = json.isNull("canBreed") ? null : json.optBoolean("canBreed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("canBreed", canBreed);
        return json;
    }
}
