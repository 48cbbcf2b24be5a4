package lv.zentabex.api.d.makoni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.makoni.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 3056: D\Makoni__SetSettings
 * <br><br>Success @callback {@link lv.zentabex.api.d.makoni.struct.Settings} response
 */
public class SetSettings extends ApiMethod<Settings> {
    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    public Integer sex;

    /** Constructor */
    public SetSettings() {
        // toJSON sends _T as "_t" to identify this call.
        _T = 3056;
        _CL = "D\\Makoni__SetSettings";
    }

    /**
     * Sets a callback for method response. The callback must be only for
     * type Settings
     * @param listener successListener API call
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> listener) {
        // This replaces any listener set earlier.
        this.successListener = listener;
    }

    /**
     * Parses response from JSON data and fills data object with it
     * @exception JSONException
     */
    @Override
    public void _re(JSONObject jo) throws Exception {
        // The reply is parsed as Settings, and its exceptions propagate out of _re.
        this.re = new Settings(jo);
    }

    /** @return JSONObject representation of this method */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        // Add helpful hidden "_t" field of this object type
        jo.put("_t", _T);
        // put drops null values, so the request carries only the settings that are not null. No
        // relation between age_from and age_to is enforced here.
        jo.put("age_from", this.age_from);
        jo.put("age_to", this.age_to);
        jo.put("frfr", this.frfr);
        jo.put("sex", this.sex);
        return jo;
    }

}
