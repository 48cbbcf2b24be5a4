/*
 * Request with no parameters beyond _t; _re parses the reply into Status.
 */
package lv.zentabex.api.d.cukurins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPopPromo extends ApiMethod<Status>{


    public GetPopPromo (){
        _T = 4263;
        _CL = "D\\Cukurins__GetPopPromo";
    }

    @Override
    public void _re(JSONObject opt) throws Exception {
        // The whole response goes to the Status constructor, and any exception it throws
        // propagates out of _re.
        re = new Status(opt);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener){
        // Only stores the listener, typed to Status to match _re.
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        return opt;
    }

}
