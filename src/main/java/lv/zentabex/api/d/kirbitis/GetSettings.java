/*
 * Fetches settings under method type 2442 with no parameters and parses the reply into a Settings,
 * the same struct type that SetSettings yields.
 */
package lv.zentabex.api.d.kirbitis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kirbitis.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

    public GetSettings() {
        _T = 2442;
        _CL = "D\\Kirbitis__GetSettings";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        re = new Settings(r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // Only the type id is added on top of the inherited fields, as this request takes no
        // arguments.
        json.put("_t",_T);

        return json;
    }

}
