/*
 * Request with type 4472 and no parameters of its own, whose reply becomes a GetSubscriptionsRe.
 */
package lv.zentabex.api.d.karsts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.karsts.struct.GetSubscriptionsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSubscriptions extends ApiMethod<GetSubscriptionsRe> {

    public GetSubscriptions() {
        this._T = 4472;
        this._CL = "D\\Karsts__GetSubscriptions";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Parsing lives in GetSubscriptionsRe; this method only assigns the result to re.
        this.re = new GetSubscriptionsRe(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<GetSubscriptionsRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // The JSON holds only what the base toJSON writes plus "_t".
        json.put("_t", _T);

        return json;
    }

}
