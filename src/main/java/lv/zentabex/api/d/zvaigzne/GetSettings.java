/*
 * Fetches the settings struct. The request has no fields of its own, and _re parses the reply into
 * a Settings object held in re.
 */
package lv.zentabex.api.d.zvaigzne;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigzne.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class GetSettings extends ApiMethod<Settings> {
    //region Constructors
    {
        _T = 5527;
        _CL = "D\\Zvaigzne__GetSettings";
    }

    /**
    * @api
    */
    public GetSettings() {
        super();
    }
    //endregion

    @Override
    public void _re(JSONObject json) throws Exception {
        // The Settings constructor parses the reply. Its exceptions propagate out of _re.
        re = new Settings(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // The body holds only the superclass content plus "_t", since this request has no
        // parameters.
        return json;
    }
}
