/*
 * Sends aid, id and uid as a JSON request; the reply yields no parsed result, since _re discards
 * it.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetCoverVideo extends ApiMethod<ApiStruct> {

    public Integer aid;
    public Integer id;
    public Integer uid;

    {
        this._T = 3986;
        this._CL = "Users__SetCoverVideo";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply JSON is ignored and re is set to null, so re holds no payload after a reply
        // and code reading it must allow for null.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("aid", aid);
        json.put("id", id);
        json.put("uid", uid);
        return json;
    }
}
