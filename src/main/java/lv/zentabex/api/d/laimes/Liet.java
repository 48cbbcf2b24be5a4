/*
 * Sends a request with no parameters and parses the reply into LietRe. toJSON adds only "_t",
 * taken from _T, to whatever the base toJSON returns.
 */
package lv.zentabex.api.d.laimes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.laimes.struct.LietRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Liet extends ApiMethod<LietRe> {

    public Liet() {
        this._T = 5374;
        this._CL = "D\\Laimes__Liet";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // LietRe's one-argument constructor throws if the response carries a "_t" other than its
        // own, so a mismatched reply fails here.
        this.re = new LietRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<LietRe> onSuccess) {
        successListener = onSuccess;
    }

    @Override public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
