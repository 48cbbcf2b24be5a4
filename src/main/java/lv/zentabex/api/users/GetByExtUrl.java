/*
 * Builds the Users__GetByExtUrl lookup under type code 1476 from one extUrl string and turns the
 * reply into a GetByExtUrlRe.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.GetByExtUrlRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetByExtUrl extends ApiMethod<GetByExtUrlRe> {
    public String extUrl;

    public GetByExtUrl() {
        this._T = 1476;
        this._CL = "Users__GetByExtUrl";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new GetByExtUrlRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetByExtUrlRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // The key is spelled "extUrl" with a capital U, matching the field.
        json.put("extUrl", this.extUrl);
        return json;
    }
}
