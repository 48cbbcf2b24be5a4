/*
 * Builds the request that closes the footer notice. It takes no parameters, so toJSON only adds
 * "_t" to whatever the base JSON already holds, and _re stores the response as a Status in re.
 */
package lv.zentabex.api.d.dzejanosirds2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Aizver footer paziņojumu
 */
public class CloseFooter extends ApiMethod<Status> {
    public CloseFooter() {
        _T = 5271;
        _CL = "D\\Dzejanosirds2020__CloseFooter";
    }
    
    @Override public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        return json;
    }
}
