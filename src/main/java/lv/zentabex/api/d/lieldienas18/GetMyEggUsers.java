/*
 * Sends pg and pp and parses the reply into a UserCountList kept in re. GetAllEggUsers builds the
 * same body and uses the same parser, and only the constructor's _T and _CL differ.
 */
package lv.zentabex.api.d.lieldienas18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas18.struct.UserCountList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyEggUsers extends ApiMethod<UserCountList> {
    public GetMyEggUsers() {
        _T = 3803;
        _CL = "D\\Lieldienas18__GetMyEggUsers";
    }

    public Integer pg;
    public Integer pp;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new UserCountList(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<UserCountList> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        // Both values are written as they stand; a null one is removed from the body instead of
        // being sent as JSON null.
        j.put("pg", pg);
        j.put("pp", pp);
        return j;
    }
}
