/*
 * Request of type 4501 that sends ageFrom, ageTo and sex and reads the reply as Settings, the same
 * type GetSettings returns.
 */
package lv.zentabex.api.d.vainags;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vainags.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {

    public Integer ageFrom;

    public Integer ageTo;

    public Integer sex;

    public SetSettings(){
        _T = 4501;
        _CL = "D\\Vainags__SetSettings";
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

        jsonObject.put("_t", _T);
        // A null value is removed by put. For example, setting only sex to 1 sends "_t" and "sex"
        // alone, beside the superclass fields.
        jsonObject.put("ageFrom", ageFrom);
        jsonObject.put("ageTo", ageTo);
        jsonObject.put("sex", sex);

        return jsonObject;

    }
}
