/*
 * Request with no fields of its own. toJSON adds only the "_t" code to whatever the base class
 * writes, and _re wraps the reply in a Status stored as re, the type the success listener is
 * declared for.
 */
package lv.zentabex.api.gallery.app;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Init extends ApiMethod<Status> {
    public Init() {
        _T = 411;
        _CL = "Gallery\\App__Init";
    }
    
    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Status(object);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        return json;
    }
}
