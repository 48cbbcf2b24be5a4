/*
 * Groups kitty records under type code 4123. init checks "_t", builds a Kitty for each element of
 * "children", and builds one each for "father" and "mother" when they are present. toJSON writes
 * them back through each Kitty's own toJSON, and cast returns a Family only for "_t" 4123.
 */
package lv.zentabex.api.kitties.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Family extends ApiStruct {


    public Family() {
        _T = 4123;
        _CL = "Kitties__Family";
    }

    public Family(JSONObject json, boolean noCheck) throws Exception {
        _T = 4123;
        _CL = "Kitties__Family";
        this.noCheck = noCheck;
        init(json);
    }

    public Family(JSONObject json) throws Exception {
        _T = 4123;
        _CL = "Kitties__Family";
        init(json);
    }

    public static Family cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
			if(json.optInt("_t") == 4123)
				return new Family(json);
			else
			    return null;
		} else
			return null;
    }

    public boolean noCheck = false;
    
    /**
     * Starts as an empty list, so toJSON writes an empty array when no children were parsed.
     */
    public List<Kitty> children = new ArrayList<>();
    
    @Nullable
    public Kitty father;
    
    @Nullable
    public Kitty mother;
    

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        
        // Appends to the existing list, so a repeated init call adds the same children again.
        if(json.has("children") && !json.isNull("children")) {
            JSONArray jsonArray = json.optJSONArray("children");
            for(int jsonArray_i=0;jsonArray_i<jsonArray.length();jsonArray_i++) {
                // Elements are handed to Kitty's JSON constructor one by one in array order; a
                // non-object element reaches it as null from optJSONObject.
                children.add(new Kitty(jsonArray.optJSONObject(jsonArray_i)));
            }
        }
        
        // father and mother stay null when their key is missing or JSON null, as the Nullable
        // annotations allow.
        if(json.has("father") && !json.isNull("father"))
            father = new Kitty(json.optJSONObject("father"));
        
        if(json.has("mother") && !json.isNull("mother"))
            mother = new Kitty(json.optJSONObject("mother"));
        
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        JSONArray jsonArray = new JSONArray();
        for(Kitty item:children) {
            jsonArray.put(item.toJSON());
        }
        json.put("children", jsonArray);
        
        // Putting the null reference removes the "father" key, so an absent parent is omitted
        // rather than written as null; the same holds for mother below.
        if(father == null)
            json.put("father", father);
        else
            json.put("father", father.toJSON());
        
        if(mother == null)
            json.put("mother", mother);
        else
            json.put("mother", mother.toJSON());
        
        return json;
    }
}
