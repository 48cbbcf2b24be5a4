/*
 * Describes one request: the constructor fixes its tag _T and class name _CL, toJSON adds that tag
 * as _t to the base JSON, and _re turns a JSON object into a Data kept in re.
 */
package lv.zentabex.api.d.zentabex17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zentabex17.struct.Data;

import org.json.JSONException;
import org.json.JSONObject;

public class GetData extends ApiMethod<Data> {
    public GetData() {
        super();
        _T = 5445;
        _CL = "D\\Zentabex17__GetData";
    }
    
    @Override
    public void _re(JSONObject json) throws Exception {
        // Throws if the JSON carries a _t that differs from Data's own tag.
        Data temp = new Data(json);
        this.re = temp;
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Data> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", _T);
        return r;
    }
    
}
