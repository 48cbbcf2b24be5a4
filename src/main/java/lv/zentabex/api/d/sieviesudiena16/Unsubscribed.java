/*
 * Unsubscribed is a request with no parameters and type number 1554: toJSON sends only the base
 * object plus "_t", and _re parses the reply into an UnsubscribedRe stored in re, the type its
 * listener is declared for.
 */
package lv.zentabex.api.d.sieviesudiena16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena16.struct.UnsubscribedRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Unsubscribed extends ApiMethod<UnsubscribedRe> {

    public Unsubscribed() {
        super();
        _T = 1554;
        _CL = "D\\Sieviesudiena16__Unsubscribed";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new UnsubscribedRe(json);
    }

    /**
     * Only stores the listener; calling it is left to other code.
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<UnsubscribedRe> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);


        return json;
    }
}
