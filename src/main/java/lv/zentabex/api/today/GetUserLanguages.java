/*
 * Builds the request that has no parameters of its own and parses the reply into UserLanguages
 * kept in re.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.today.struct.UserLanguages;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserLanguages extends ApiMethod<UserLanguages> {

    public GetUserLanguages() {
        super();
        this._T = 566;
        this._CL = "Today__GetUserLanguages";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
        // Parsing is left to the UserLanguages constructor; any exception it throws propagates out
        // of _re.
        re = new UserLanguages(payload);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<UserLanguages> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        // The payload is the base object plus the type code assigned in the constructor.
        data.put("_t", _T);
        return data;
    }
}
