/*
 * Submits age, frfr and sex in one request and reads the reply as a SettingsRe, the same result
 * type the Settings call parses. Each JSON key matches its Java field name.
 */
package lv.zentabex.api.d.rudensromantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rudensromantika.struct.SettingsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<SettingsRe> {
    /**
     * Each of these boxed fields is optional on the wire, because JSONObject.put removes a key
     * given null, so only set values reach the server.
     */
    public Integer age;
    public Boolean frfr;
    public Integer sex;

    public SetSettings() {
        _T = 777;
        _CL = "D\\Rudensromantika__SetSettings";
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
        // Base fields come first, then "_t" and the three parameters, each written under its own
        // key.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("age", age);
        json.put("frfr", frfr);
        json.put("sex", sex);
        return json;
    }
}
