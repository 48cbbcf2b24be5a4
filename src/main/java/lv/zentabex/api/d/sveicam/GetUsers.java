/*
 * Request tagged 4963 that sends pg and parses the reply into GetUsersRe, a list of UserDefault
 * entries plus pgs, stored in re.
 */
package lv.zentabex.api.d.sveicam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sveicam.struct.GetUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUsers extends ApiMethod<GetUsersRe> {

    public Integer pg;

    public GetUsers() {
        super();
        _T = 4963;
        _CL = "D\\Sveicam__GetUsers";
    }

    @Override
    public void _re(JSONObject jRoot) throws Exception {
        re = new GetUsersRe(jRoot);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetUsersRe> l) {
        super.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jpack = super.toJSON();
        jpack.put("_t", _T);
        // Leaving pg null drops the key from the packet, because org.json's put removes a key
        // whose value is null.
        jpack.put("pg", pg);
        return jpack;
    }

}
