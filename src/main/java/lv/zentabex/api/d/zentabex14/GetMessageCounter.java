/*
 * Parameterless request whose reply is a single count: toJSON only adds the type number to the
 * base object, and _re parses the reply into a GetMessageCounterRe kept in re.
 */
package lv.zentabex.api.d.zentabex14;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zentabex14.struct.GetMessageCounterRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMessageCounter extends ApiMethod<GetMessageCounterRe> {
    
    public GetMessageCounter() {
        _T = 3800;
        _CL = "D\\Zentabex14__GetMessageCounter";
    }
    
    @Override
    public void _re(JSONObject jObj) throws Exception {
        // A reply whose _t names another type makes the GetMessageCounterRe constructor throw, and
        // the exception leaves _re unhandled.
        this.re = new GetMessageCounterRe(jObj);
    }
    
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMessageCounterRe> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        return obj;
    }
    
}
