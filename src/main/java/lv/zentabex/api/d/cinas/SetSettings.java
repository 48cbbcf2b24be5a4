/*
 * Sends age bounds, frFr and sex, with "_t", on top of the base JSON, and parses the JSON given to
 * _re into a Status.
 */
package lv.zentabex.api.d.cinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Status> {
    public Integer ageFrom;
    public Integer ageTo;
    public Boolean frFr;
    public Integer sex;

    public SetSettings() {
        _T = 5221;
        _CL = "D\\Cinas__SetSettings";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Fields left null are dropped from the object by org.json rather than sent as JSON null.
        // Nothing here checks that ageFrom is at most ageTo.
        json.put("ageFrom", ageFrom);
        json.put("ageTo", ageTo);
        json.put("frFr", frFr);
        json.put("sex", sex);
        return json;
    }

}
