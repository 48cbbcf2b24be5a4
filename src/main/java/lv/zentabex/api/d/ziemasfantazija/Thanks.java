/*
 * Builds the request for type code 1156 with id and uid fields. Its reply is parsed by _re as a
 * Status and kept in re. Either field left null is removed by put and so is not sent.
 */
package lv.zentabex.api.d.ziemasfantazija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Thanks extends ApiMethod<Status> {

    public Integer id;
    public Integer uid;

    public Thanks(){
        this._T = 1156;
        this._CL = "D\\Ziemasfantazija__Thanks";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = new Status(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("id", this.id);
        data.put("uid", this.uid);
        return data;
    }
}
