/*
 * Sends ageFrom, ageTo and sex with the fixed _T value on top of the base request, and parses the
 * reply into Settings, the same type GetSettings yields.
 */
package lv.zentabex.api.d.valentinapasts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.valentinapasts.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {

    public Integer ageFrom;
    public Integer ageTo;
    public Integer sex;

    public SetSettings() {
        _T = 4285;
        _CL = "D\\Valentinapasts__SetSettings";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Settings(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", _T);
        // Each of the three Integer fields is written as it stands, with no range check in this
        // class; a null one is left out of the request entirely.
        o.put("ageFrom", ageFrom);
        o.put("ageTo", ageTo);
        o.put("sex", sex);

        return o;
    }
}
