/*
 * Request of type 949 that sends only "_t". _re builds a SubscribedRe from the reply data, and
 * setOnSuccessListener stores a listener typed to that struct.
 */
package lv.zentabex.api.d.manadziesma;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.manadziesma.struct.SubscribedRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Subscribed extends ApiMethod<SubscribedRe> {

    public Subscribed() {
        _T = 949;
        _CL = "D\\Manadziesma__Subscribed";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // Exceptions from the SubscribedRe constructor pass out of _re.
        this.re = new SubscribedRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SubscribedRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        return o;
    }
}
