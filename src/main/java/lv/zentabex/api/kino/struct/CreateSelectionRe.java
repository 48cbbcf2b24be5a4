/*
 * Wraps a single nested Selection under type code 550; init reads it from the "selection" key and
 * toJSON writes it back, leaving the key out when it is null.
 */
package lv.zentabex.api.kino.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateSelectionRe extends ApiStruct {

    public Selection selection;
    
    
    public boolean noCheck = false;
    
    public CreateSelectionRe(){
		 _T = 550;
         _CL = "Kino__CreateSelectionRe";
	}
    
    public CreateSelectionRe(JSONObject u, boolean noCheck) throws Exception {
		 _T = 550;
         _CL = "Kino__CreateSelectionRe";
         this.noCheck = noCheck;
    	 init(u);
    }

    public CreateSelectionRe(JSONObject u) throws Exception {
        _T = 550;
        _CL = "Kino__CreateSelectionRe";
        init(u);
    }
    
    public static CreateSelectionRe cast(JSONObject j) throws Exception{
        if(j != null && j.has("_t")) {
            if(j.optInt("_t")!= 550) return null;
        } else return null;
            
        return new CreateSelectionRe(j);
    }
    
    public void init(JSONObject u) throws Exception{
        if(u == null) return;
        
        // The tag is only checked when present, so an object with no "_t" still loads; the
        // exception message names this class's code, 550, not the one received.
        if(!noCheck && u.has("_t") && u.optInt("_t") != _T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        if(u.has("selection") && !u.isNull("selection")){
            // Left null when "selection" is absent or JSON null; the Selection constructor is used
            // here rather than a cast.
            selection = new Selection(u.optJSONObject("selection"));
        }
    }

    
    
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject o = super.toJSON();
        o.put("_t",_T);
        if(selection == null) o.put("selection", selection); else o.put("selection", selection.toJSON());
        return o;
    }
    
}
