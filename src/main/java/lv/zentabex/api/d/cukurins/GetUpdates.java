/*
 * Request with no parameters beyond _t; _re parses the reply into Updates.
 */
package lv.zentabex.api.d.cukurins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cukurins.struct.Updates;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUpdates extends ApiMethod<Updates>{


    public GetUpdates (){
        _T = 4245;
        _CL = "D\\Cukurins__GetUpdates";
    }

    @Override
    public void _re(JSONObject opt) throws Exception {
        // The whole response goes to the Updates constructor, and any exception it throws
        // propagates out of _re.
        re = new Updates(opt);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Updates> listener){
        // Only stores the listener, typed to Updates.
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        return opt;
    }

}
