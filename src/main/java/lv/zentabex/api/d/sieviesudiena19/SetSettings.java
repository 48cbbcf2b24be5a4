/*
 * Sends ageFrom, ageTo and sex together with "_t"; _re parses the reply into Settings, the same
 * type that GetSettings produces.
 */
package lv.zentabex.api.d.sieviesudiena19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena19.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {

    public Integer ageFrom;
    public Integer ageTo;
    public Integer sex;

    {
        _T = 0x10d1;
        _CL = "D\\Sieviesudiena19__SetSettings";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new Settings(jo);
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        // The values are written exactly as assigned, and any that are null are left out, since
        // org.json removes a key when put is given null.
        jo.put("ageFrom", ageFrom);
        jo.put("ageTo", ageTo);
        jo.put("sex", sex);

        return jo;
    }
}
