/*
 * Builds the request that deletes one item by id; the response object is wrapped in a Status and
 * assigned to re, and the stored listener receives that type.
 */
package lv.zentabex.api.d.pavari;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Delete extends ApiMethod<Status> {

    public Integer id;

    public Delete(){
        this._T = 3446;
        this._CL = "D\\Pavari__Delete";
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
        // With id unset, put(null) removes the key, so the request goes out with only _t and
        // whatever super.toJSON() supplied.
        json.put("id", id);
        return json;
    }
}
