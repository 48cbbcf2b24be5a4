/*
 * Builds a request with type code 4124 for the family of the kitty given by kittyId. _re turns the
 * reply into a Family stored in re, and the listener is typed to Family.
 */
package lv.zentabex.api.kitties;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kitties.struct.Family;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFamily extends ApiMethod<Family> {

    /**
     * kaķīša id, kuram meklē ģimeni
     */
    public Integer kittyId;


    public GetFamily() {
        _T = 4124;
        _CL = "Kitties__GetFamily";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Family(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Family> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null kittyId leaves the key out of the request.
        json.put("kittyId", kittyId);
        return json;
    }
}
