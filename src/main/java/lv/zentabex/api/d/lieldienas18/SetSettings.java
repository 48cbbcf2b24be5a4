/*
 * Writes settings: the caller fills age_from, age_to, free, frfr and sex, toJSON sends all five,
 * and the reply is parsed into the same Settings struct that GetSettings returns. Fields left null
 * are left out of the request rather than sent as null.
 */
package lv.zentabex.api.d.lieldienas18;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas18.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {
    public SetSettings() {
        _T = 3783;
        _CL = "D\\Lieldienas18__SetSettings";
    }

    /**
     * age_from and age_to are not compared or range-checked here, so a pair such as 40 and 20 is
     * sent unchanged.
     */
    public Integer age_from;
    public Integer age_to;
    @Nullable
    public Boolean free;
    public Boolean frfr;
    public Integer sex;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Settings(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        j.put("age_from", age_from);
        j.put("age_to", age_to);
        // A null free or frfr is removed by put, so the request then holds no key for that flag.
        j.put("free", free);
        j.put("frfr", frfr);
        j.put("sex", sex);
        return j;
    }
}
