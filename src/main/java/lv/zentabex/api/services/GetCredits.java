/*
 * Sends a request with no parameters beyond the "_t" tag set in the initializer. _re parses the
 * reply into a Credits object held in re, which a listener set through setOnSuccessListener can
 * then receive.
 */
package lv.zentabex.api.services;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.struct.Credits;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCredits extends ApiMethod<Credits> {

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new Credits(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Credits> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Nothing but the type tag is added to the base object, because this request has no
        // fields.
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);

        // </editor-fold>
        return json;
    }
    {
        _T = 4002;
        _CL = "Services__GetCredits";
    }
}
