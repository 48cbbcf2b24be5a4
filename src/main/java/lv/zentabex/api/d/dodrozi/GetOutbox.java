/*
 * Request tagged 5393 that sends only the page pg and parses the reply into Votes. It shares that
 * result type with GetInbox but has no filter flag.
 */
package lv.zentabex.api.d.dodrozi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dodrozi.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<Votes> {

    public Integer pg;

    {
        _T = 5393;
        _CL = "D\\Dodrozi__GetOutbox";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = new Votes(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Votes> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // An unset pg leaves the key out of the request.
        object.put("pg", pg);
        return object;
    }
}
