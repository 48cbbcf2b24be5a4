/*
 * Defines a request with type code 2699 that sends four settings fields and reads the reply into
 * Settings, the same type GetSettings returns.
 */
package lv.zentabex.api.d.pikosanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pikosanas.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {

    public Integer age_from;
    public Integer age_to;
    /**
     * The only Boolean among the four fields; when set, it is sent as a JSON boolean.
     */
    public Boolean frfr;
    public Integer sex;

    public SetSettings() {
        this._T = 2699;
        this._CL = "D\\Pikosanas__SetSettings";
    }


    @Override
    public void _re(JSONObject src) throws Exception {
        this.re = new Settings(src);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener) {
        this.successListener = onSuccessListener;
    }



    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject   json = super.toJSON();

        json.put("_t" , _T);

        // Each field is written under its own name, and any one left null is dropped, so the
        // request carries only the fields that were set.
        json.put("age_from",age_from);
        json.put("age_to",age_to);
        json.put("frfr",frfr);
        json.put("sex",sex);

        return json;
    }

}
