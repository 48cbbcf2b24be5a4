/*
 * Builds a request with type code 4036 that has no parameters beyond "_t". _re parses the reply
 * into a Kitty stored in re, and the success listener is typed to Kitty.
 */
package lv.zentabex.api.kitties;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kitties.struct.Kitty;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFreeKitty extends ApiMethod<Kitty> {


    public GetFreeKitty() {
        _T = 4036;
        _CL = "Kitties__GetFreeKitty";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Kitty(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Kitty> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Only "_t" is added on top of whatever super.toJSON returns.
        json.put("_t", _T);
        return json;
    }
}
