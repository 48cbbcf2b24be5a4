/*
 * Wraps a single hasUpdate flag. The JSON constructors run init, which compares "_t" with 371
 * unless noCheck is true and then reads the flag. toJSON writes it back, and cast builds an
 * instance only from objects tagged 371.
 */
package lv.zentabex.api.gallery.app.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

// Atjauninājums
public class HasUpdateRe extends ApiStruct {
    public Boolean hasUpdate;
    
    public boolean noCheck = false;
    
    public HasUpdateRe() {
        _T = 371;
        _CL = "Gallery\\App__HasUpdateRe";
    }
    
    public HasUpdateRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 371;
        _CL = "Gallery\\App__HasUpdateRe";
        
        // Field initializers leave noCheck false until this line, so init has to come after it to
        // see the caller's choice.
        this.noCheck = noCheck;
        init(json);
    }
    
    public HasUpdateRe(JSONObject json) throws Exception {
        _T = 371;
        _CL = "Gallery\\App__HasUpdateRe";
        
        init(json);
    }
    
    /**
     * Returns null for null input, for a missing "_t" or for a different code, with no exception.
     */
    public static HasUpdateRe cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (json.has("_t")) {
            if (json.optInt("_t") == 371) {
                return new HasUpdateRe(json);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
    
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!noCheck) {
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        
        // A missing key and JSON null both give null. Otherwise optBoolean reads the value, so the
        // string "true" also becomes true.
        hasUpdate = json.isNull("hasUpdate") ? null : json.optBoolean("hasUpdate");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        // A null flag is dropped from the output instead of being written as null.
        json.put("hasUpdate", hasUpdate);
        
        return json;
    }
}
