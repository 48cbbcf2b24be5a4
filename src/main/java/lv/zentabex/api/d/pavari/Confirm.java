/*
 * Builds the request that confirms one item, identified by id, and turns the reply into a Status
 * stored in re; the success listener it keeps is typed to that Status.
 */
package lv.zentabex.api.d.pavari;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Confirm extends ApiMethod<Status> {

    public Integer id;

    public Confirm(){
        this._T = 3442;
        this._CL = "D\\Pavari__Confirm";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new Status(obj);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // A null id is dropped rather than sent, because JSONObject.put with a null value removes
        // the key.
        json.put("id", id);
        return json;
    }
}
