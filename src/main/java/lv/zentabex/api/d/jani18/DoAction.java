/*
 * Request object that sends the kw string along with its type code under "_t" and keeps no result,
 * because _re leaves re null whatever the response holds.
 */
package lv.zentabex.api.d.jani18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {
    
    public String kw;
    
    { _T = 3858; _CL = "D\\Jani18__DoAction"; }

    @Override
    public void _re(JSONObject jo) throws Exception {
        // The response body is not read, so success delivers no parsed struct.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> lst) {
        successListener = lst;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", _T);
        // A null kw makes org.json remove the key instead of sending a JSON null.
        jo.put("kw", kw);
        return jo;
    }
    
}
