/*
 * Request of type 3371 that sends one integer fid and parses the reply into a Status.
 */
package lv.zentabex.api.d.papardes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 3371
 *
 */
public class AddToFav extends ApiMethod<Status> {

    /**
     * Type: Integer
     */
    public Integer fid;

    public AddToFav(){
        _T = 3371;
        _CL = "D\\Papardes__AddToFav";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // The response JSON is handed to the Status constructor and kept in re as the result of
        // this call.
        this.re = new Status(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccess)
    {
        this.successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);

        // A null fid is left out of the request, because org.json's put removes a key mapped to
        // null.
        obj.put("fid", this.fid);

        return obj;
    }

}
