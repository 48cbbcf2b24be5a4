/*
 * Builds a parameterless API request whose reply is parsed into Settings. The constructor sets _T
 * and _CL, toJSON writes _T as "_t" over the base JSON, and _re creates the Settings object from
 * the response.
 */
package lv.zentabex.api.d.kopajautrak;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kopajautrak.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Get current user settings
* Получает текущие параметры пользователя
*/
public class GetSettings extends ApiMethod<Settings> {

    public GetSettings() {
        _T = 5343;
        _CL = "D\\Kopajautrak__GetSettings";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Settings construction throws when the reply's "_t" is present and differs from the
        // Settings tag.
        re = new Settings(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> s) {
        this.successListener = s;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);

        return jsonObject;
    }
}
