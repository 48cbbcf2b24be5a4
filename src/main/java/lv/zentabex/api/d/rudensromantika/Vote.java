/*
 * Sends fid together with type and parses the reply into a PlayRe, so this reply has the same
 * shape as those of Play, SkipUser and SkipTypes. Both fields are boxed integers sent under their
 * own names.
 */
package lv.zentabex.api.d.rudensromantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rudensromantika.struct.PlayRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<PlayRe> {
    public Integer fid;
    /**
     * A null here drops "type" from the request. This key is separate from "_t", which carries the
     * call's code set in the constructor.
     */
    public Integer type;

    public Vote() {
        _T = 773;
        _CL = "D\\Rudensromantika__Vote";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PlayRe> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new PlayRe(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fid", fid);
        json.put("type", type);
        return json;
    }
}
