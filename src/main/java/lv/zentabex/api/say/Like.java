/*
 * Request under Say__Like carrying one pid, with the reply parsed into the same Status type that
 * DeleteFavorite uses. toJSON adds "_t" and "pid" to the parent's JSON and omits pid when it is
 * null. _re stores the Status in re.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Like extends ApiMethod<Status> {

    public Long pid;

    public Like() {
        _T = 3659;
        _CL = "Say__Like";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("pid", pid);

        return json;
    }


}
