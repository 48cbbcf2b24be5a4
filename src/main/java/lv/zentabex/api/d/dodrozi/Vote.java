/*
 * Request tagged 5395 that sends fid and parses the reply into a VoteRe object, which _re stores
 * in re.
 */
package lv.zentabex.api.d.dodrozi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dodrozi.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<VoteRe> {

    public Integer fid;

    {
        _T = 5395;
        _CL = "D\\Dodrozi__Vote";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = new VoteRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VoteRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // A null fid is omitted from the request rather than sent as JSON null.
        object.put("fid", fid);
        return object;
    }
}
