/*
 * Builds the request that declines one item by id and parses the reply into a Status; only its
 * type code and class label differ from the sibling confirm and delete requests.
 */
package lv.zentabex.api.d.pavari;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Decline extends ApiMethod<Status> {

    public Integer id;

    public Decline(){
        this._T = 3443;
        this._CL = "D\\Pavari__Decline";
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
        // When id is left null the key is simply missing from the request, since put with null
        // removes the mapping.
        json.put("id", id);
        return json;
    }
}
