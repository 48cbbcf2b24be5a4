/*
 * Sends a version number and reads the answer as a HasUpdateRe, whose only field is the hasUpdate
 * flag. The listener set here is typed for that result.
 */
package lv.zentabex.api.gallery.app;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.app.struct.HasUpdateRe;

import org.json.JSONException;
import org.json.JSONObject;

public class HasUpdate extends ApiMethod<HasUpdateRe> {
    public Integer version;
    
    public HasUpdate() {
        _T = 372;
        _CL = "Gallery\\App__HasUpdate";
    }
    
    @Override
    public void _re(JSONObject object) throws Exception {
        re = new HasUpdateRe(object);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<HasUpdateRe> listener) {
        successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        // A null version removes the key rather than sending JSON null.
        json.put("version", version);
        return json;
    }
}
