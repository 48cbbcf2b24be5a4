/*
 * Builds a request with no parameters of its own, labelled "Rate__ProfilePicInTop", whose JSON is
 * the base object plus "_t", and turns the JSON reply into a ProfilePicInTopRe through _re.
 */
package lv.zentabex.api.rate;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.ProfilePicInTopRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfilePicInTop extends ApiMethod<ProfilePicInTopRe> {
    public ProfilePicInTop() {
        _T = 900;
        _CL = "Rate__ProfilePicInTop";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // Parsing happens in the ProfilePicInTopRe constructor; anything it throws leaves _re
        // through the throws clause and re keeps its earlier value.
        re = new ProfilePicInTopRe(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ProfilePicInTopRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        return o;
    }


}
