/*
 * Holds a list of Attribute records under type code 4048. init checks "_t" and turns each element
 * of the "attributes" array into an Attribute, and toJSON rebuilds that array from the list
 * through each item's toJSON. cast returns an instance only for "_t" 4048.
 */
package lv.zentabex.api.kitties.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Attributes extends ApiStruct {


    public Attributes() {
        _T = 4048;
        _CL = "Kitties__Attributes";
    }

    public Attributes(JSONObject json, boolean noCheck) throws Exception {
        _T = 4048;
        _CL = "Kitties__Attributes";
        this.noCheck = noCheck;
        init(json);
    }

    public Attributes(JSONObject json) throws Exception {
        _T = 4048;
        _CL = "Kitties__Attributes";
        init(json);
    }

    public static Attributes cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
			if(json.optInt("_t") == 4048)
				return new Attributes(json);
			else
			    return null;
		} else
			return null;
    }

    public boolean noCheck = false;
    
    /**
     * Starts empty, so toJSON writes an empty array when nothing was parsed.
     */
    public List<Attribute> attributes = new ArrayList<>();
    

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        
        // init appends without clearing, so calling it twice on the same object doubles the
        // entries.
        if(json.has("attributes") && !json.isNull("attributes")) {
            JSONArray jsonArray = json.optJSONArray("attributes");
            for(int jsonArray_i=0;jsonArray_i<jsonArray.length();jsonArray_i++) {
                // Each element uses the one-argument constructor, so its own type check applies
                // even when this object was built with noCheck. An element that is not an object
                // gives null from optJSONObject and becomes an Attribute with no fields set.
                attributes.add(new Attribute(jsonArray.optJSONObject(jsonArray_i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        JSONArray jsonArray = new JSONArray();
        for(Attribute item:attributes) {
            jsonArray.put(item.toJSON());
        }
        json.put("attributes", jsonArray);
        
        return json;
    }
}
