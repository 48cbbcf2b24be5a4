package lv.zentabex.api.d.pukainasspeles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pukainasspeles.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request 5281 with no parameters. The reply is parsed into Settings.
 */
public class GetSettings extends ApiMethod<Settings> {

    public GetSettings() {
        this._T = 5281;
        this._CL = "D\\Pukainasspeles__GetSettings";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> listener) {
        this.successListener = listener;
    }


    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Settings(response);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        // Only the type code is added to what the base class writes.
        result.put("_t", this._T);

        return result;
    }

}
