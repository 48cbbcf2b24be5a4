/*
 * Sends the value of id in a request labelled "Rate__RestoreExpiredPicture" and keeps the reply as
 * a Status.
 */
package lv.zentabex.api.rate;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RestoreExpiredPicture extends ApiMethod<Status> {
    /**
     * Read only by toJSON; org.json's put removes a key whose value is null, so an unset id is
     * absent from the request rather than sent as JSON null.
     */
    public Integer id;

    public RestoreExpiredPicture() {
        _T = 1426;
        _CL = "Rate__RestoreExpiredPicture";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        re = new Status(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        o.put("id", this.id);
        return o;
    }


}
