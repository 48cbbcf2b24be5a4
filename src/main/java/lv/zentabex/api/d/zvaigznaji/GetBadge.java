/*
 * Builds a request with no parameters beyond the base fields and a _t code, and on reply wraps the
 * JSON in a GetBadgeRe stored in re.
 */
package lv.zentabex.api.d.zvaigznaji;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigznaji.struct.GetBadgeRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBadge extends ApiMethod<GetBadgeRe> {
    public GetBadge() {
        // toJSON copies _T into the _t field, so it must be set before the request is serialised.
        _T = 628;
        _CL = "D\\Zvaigznaji__GetBadge";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetBadgeRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetBadgeRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject re = super.toJSON();
        re.put("_t", this._T);
        return re;
    }
}
