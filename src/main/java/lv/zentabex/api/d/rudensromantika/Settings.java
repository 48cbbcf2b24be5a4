/*
 * Has the same request shape and SettingsRe result as SetSettings but its own type code, 772. All
 * three parameters are nullable, so the call can go out with none, some or all of them set.
 */
package lv.zentabex.api.d.rudensromantika;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rudensromantika.struct.SettingsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiMethod<SettingsRe> {
    @Nullable
    public Integer age;
    @Nullable
    public Boolean frfr;
    @Nullable
    public Integer sex;

    public Settings() {
        _T = 772;
        _CL = "D\\Rudensromantika__Settings";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SettingsRe> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new SettingsRe(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Example: with age = 30 and the other two null, the body gains "_t": 772 and "age": 30,
        // and neither "frfr" nor "sex" appears.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("age", age);
        json.put("frfr", frfr);
        json.put("sex", sex);
        return json;
    }
}
