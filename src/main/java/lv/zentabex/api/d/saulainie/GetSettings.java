/*
 * Fetches Settings with a parameterless type 1581 request; SetSettings parses its reply into the
 * same Settings type.
 */
package lv.zentabex.api.d.saulainie;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.saulainie.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {
    public GetSettings() {
        this._T = 1581;
        this._CL = "D\\Saulainie__GetSettings";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // Any failure in the Settings constructor propagates out of _re.
        re = new Settings(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();

        // Only the type tag is added to the base JSON.
        jSon.put("_t", _T);

        return jSon;
    }
}
