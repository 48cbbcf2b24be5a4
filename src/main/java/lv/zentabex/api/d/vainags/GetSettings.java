/*
 * Request of type 4500 with no parameters beyond "_t". _re reads the reply as Settings, the same
 * result type SetSettings produces.
 */
package lv.zentabex.api.d.vainags;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vainags.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {


    public GetSettings(){
        _T = 4500;
        _CL = "D\\Vainags__GetSettings";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Settings(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        // Only the type code is added to the superclass output, so the request carries no settings
        // values.
        jsonObject.put("_t", _T);

        return jsonObject;

    }
}
