/*
 * Builds the Users__GetByAddress lookup under type code 3493 from a single url string and turns
 * the reply into a GetByAddressRe.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.GetByAddressRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetByAddress extends ApiMethod<GetByAddressRe> {
    /**
     * Sent unchanged under "url"; if it is null, the key is left out.
     */
    public String url;

    public GetByAddress() {
        this._T = 3493;
        this._CL = "Users__GetByAddress";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new GetByAddressRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetByAddressRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("url", this.url);
        return json;
    }
}
