/*
 * Search request tagged 3656 that adds cid to the count, pg and query written by Base. Its reply
 * is parsed as a BaseRe.
 */
package lv.zentabex.api.search;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.search.struct.BaseRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvMembers extends Base<BaseRe> {

    public Long cid;

    public ConvMembers() {
        super();
        _T = 3656;
        _CL = "Search__ConvMembers";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new BaseRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<BaseRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Base.toJSON already wrote _T, which is 3656 here because this constructor replaced
        // Base's 3168; this put rewrites the same value.
        json.put("_t", _T);

        json.put("cid", cid);
        return json;
    }

}
