/*
 * Builds a request whose JSON body carries the type tag plus id and type, and turns the reply into
 * a GetEncodeStatusRe for the success listener.
 */
package lv.zentabex.api.base;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.GetEncodeStatusRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetEncodeStatus extends ApiMethod<GetEncodeStatusRe> {
    public Integer id; 
    public Integer type; 

    public GetEncodeStatus() {
        _T = 3974; 
        _CL = "Base__GetEncodeStatus";

    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The one-argument constructor runs the tag check, so a response tagged with another "_t"
        // throws here instead of producing a result.
        re = new GetEncodeStatusRe(response); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetEncodeStatusRe> successListener) {
        this.successListener = successListener;
    }


    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // org.json drops a key put with a null value, so an unset id or type is left out of the
        // request rather than sent as null.
        json.put("_t", _T);
        json.put("id", id);
        json.put("type", type);

        return json;
    }
}
