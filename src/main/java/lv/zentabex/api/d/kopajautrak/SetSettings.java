/*
 * Builds an API request that sends six values, age_from, age_to, frfr, fromGallery, sex and tmpId,
 * and parses the reply into Settings. toJSON writes "_t" and then each field under its own name
 * over the base JSON, and _re builds the Settings from the response, throwing on a mismatched
 * "_t".
 */
package lv.zentabex.api.d.kopajautrak;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kopajautrak.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Set user settings
* Установить параметры пользователя
*/
public class SetSettings extends ApiMethod<Settings> {

    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    @Nullable
    public Integer fromGallery;
    public Integer sex;
    @Nullable
    public Integer tmpId;

    public SetSettings() {
        _T = 5344;
        _CL = "D\\Kopajautrak__SetSettings";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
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
        jsonObject.put("age_from", age_from);
        jsonObject.put("age_to", age_to);
        jsonObject.put("frfr", frfr);
        // Any field left null, including the two @Nullable ones, is removed by put instead of
        // being sent as null. For example, with fromGallery and tmpId unset, the JSON has neither
        // key, while the other four appear only if set.
        jsonObject.put("fromGallery", fromGallery);
        jsonObject.put("sex", sex);
        jsonObject.put("tmpId", tmpId);

        return jsonObject;
    }
}
