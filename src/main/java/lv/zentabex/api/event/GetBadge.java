/*
 * Request with no parameters of its own: it sends only the inherited keys plus "_t", and parses
 * the reply into GetBadgeRe.
 */
package lv.zentabex.api.event;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.event.struct.GetBadgeRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBadge extends ApiMethod<GetBadgeRe> {

    public GetBadge() {
        _T = 3617;
        _CL = "Event__GetBadge";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // GetBadgeRe parses the response, and the resulting object becomes the value delivered to
        // the success listener.
        re = new GetBadgeRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetBadgeRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        return object;
    }
}
