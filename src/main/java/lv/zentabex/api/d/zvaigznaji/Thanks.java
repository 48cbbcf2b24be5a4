/*
 * Sends fid and type with the _t code and parses the reply into a base Status stored in re.
 */
package lv.zentabex.api.d.zvaigznaji;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Thanks extends ApiMethod<Status> {
    /**
     * Both fields are boxed, so either may be left null, in which case toJSON omits that key
     * rather than sending a null.
     */
    public Integer fid, type;

    public Thanks() {
        _T = 687;
        _CL = "D\\Zvaigznaji__Thanks";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject re = super.toJSON();
        re.put("_t", this._T);
        re.put("fid", fid);
        re.put("type", type);
        return re;
    }
}
