/*
 * Describes an API call taking a single pg value. toJSON adds it with "_t" = 1646 to the base
 * JSON, and _re wraps the response in a getFriendListRe stored in re.
 */
package lv.zentabex.api.d.lieldienas16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas16.struct.getFriendListRe;

import org.json.JSONException;
import org.json.JSONObject;

public class getFriendList extends ApiMethod<getFriendListRe> {

    /**
     * Boxed Integer: when it is null, the "pg" key is omitted, because JSONObject.put removes a
     * key that is given a null value.
     */
    public Integer pg;

    public getFriendList() {
        _T = 1646;
        _CL = "D\\Lieldienas16__getFriendList";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new getFriendListRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<getFriendListRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pg", pg);
        return json;
    }
}
