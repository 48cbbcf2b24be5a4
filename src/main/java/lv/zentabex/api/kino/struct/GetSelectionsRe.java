/*
 * Holds the list of Selection objects returned under type code 547; init builds one Selection per
 * element of the "selections" array, and toJSON serializes them back in the same order.
 */
package lv.zentabex.api.kino.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetSelectionsRe extends ApiStruct {

    /**
     * Never null after construction; stays empty when "selections" is missing or JSON null, and
     * repeated init calls keep appending.
     */
    public List<Selection> selections= new ArrayList<Selection>();
    
    
    public boolean noCheck = false;
    
    public GetSelectionsRe(){
		 _T = 547;
         _CL = "Kino__GetSelectionsRe";
	}
    
    public GetSelectionsRe(JSONObject u, boolean noCheck) throws Exception {
		 _T = 547;
         _CL = "Kino__GetSelectionsRe";
         this.noCheck = noCheck;
    	 init(u);
    }

    public GetSelectionsRe(JSONObject u) throws Exception {
        _T = 547;
        _CL = "Kino__GetSelectionsRe";
        init(u);
    }
    
    public static GetSelectionsRe cast(JSONObject j) throws Exception{
        if(j != null && j.has("_t")) {
            if(j.optInt("_t")!= 547) return null;
        } else return null;
            
        return new GetSelectionsRe(j);
    }
    
    public void init(JSONObject u) throws Exception{
        if(u == null) return;
        
        if(!noCheck && u.has("_t") && u.optInt("_t") != _T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        if(u.has("selections") && !u.isNull("selections")){
            JSONArray arr = u.optJSONArray("selections");
            // Elements are passed with optJSONObject, so a non-object element reaches the
            // Selection constructor as null.
            for(int i = 0; i< arr.length();i++){
                selections.add(new Selection(arr.optJSONObject(i)));
            }
        }
    }

    
    
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject o = super.toJSON();
        o.put("_t",_T);
        // Always emitted, so an empty list round-trips as [] rather than disappearing like a null
        // scalar field.
        JSONArray selectionsArray = new JSONArray();
        for(Selection el : selections){ selectionsArray.put(el.toJSON());}
        o.put("selections", selectionsArray);
        return o;
    }
    
}
