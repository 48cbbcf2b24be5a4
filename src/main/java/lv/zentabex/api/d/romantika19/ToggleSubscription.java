/*
 * Parameterless request that sends only "_t" on top of super.toJSON() and discards any reply,
 * since _re sets re to null without reading json.
 */
package lv.zentabex.api.d.romantika19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {


    /*
     * Constructor
     */
    public ToggleSubscription() {
        _T = 4575;
        _CL = "D\\Romantika19__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }



    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        // Stores the listener in the inherited successListener field, typed to ApiStruct.
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
