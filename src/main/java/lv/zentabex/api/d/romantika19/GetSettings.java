/*
 * Parameterless request: toJSON adds only "_t" to the JSON from super.toJSON(), and _re turns the
 * reply into a Settings object, whose constructor throws on a mismatched "_t".
 */
package lv.zentabex.api.d.romantika19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.romantika19.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {


    /*
     * Constructor
     */
    public GetSettings() {
        _T = 4568;
        _CL = "D\\Romantika19__GetSettings";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Settings(json);
    }



    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> listener) {
        // Narrows the inherited successListener to a Settings-typed listener by storing it
        // directly.
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
