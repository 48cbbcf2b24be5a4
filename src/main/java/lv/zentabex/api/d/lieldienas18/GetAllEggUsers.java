/*
 * Sends pg and pp on top of the base body and parses the reply into a UserCountList stored in re.
 * The request has the same shape as GetMyEggUsers; only the constructor's _T and _CL values
 * differ.
 */
package lv.zentabex.api.d.lieldienas18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas18.struct.UserCountList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAllEggUsers extends ApiMethod<UserCountList> {
    public GetAllEggUsers() {
        _T = 3805;
        _CL = "D\\Lieldienas18__GetAllEggUsers";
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
        // A null pg or pp is omitted from the body, because put with null removes the key instead
        // of writing JSON null.
        j.put("pg", pg);
        j.put("pp", pp);
        return j;
    }
}
