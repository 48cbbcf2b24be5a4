/*
 * Writes settings under method type 2445, namely an age range from age_from to age_to, the frfr
 * flag and sex, and parses the reply into the same Settings struct that GetSettings returns.
 */
package lv.zentabex.api.d.kirbitis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kirbitis.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {

    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    public Integer sex;
    
    public SetSettings() {
        _T = 2445;
        _CL = "D\\Kirbitis__SetSettings";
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

        json.put("_t",_T);
        // Any of the four fields left null is not sent, because org.json removes a key when put
        // receives a null value.
        json.put("age_from",age_from);
        json.put("age_to",age_to);
        json.put("frfr",frfr);
        json.put("sex",sex);

        return json;
    }

}
