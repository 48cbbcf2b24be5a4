/*
 * Describes a request that carries the pg and ranked fields and whose JSON result is parsed into a
 * Users struct held in re. The constructor fixes its tag _T and class name _CL.
 */
package lv.zentabex.api.d.zentabex17;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zentabex17.struct.Users;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriends extends ApiMethod<Users> {
    public Integer pg;
    @Nullable
    public Boolean ranked;
    
    public GetFriends() {
        super();
        _T = 5448;
        _CL = "D\\Zentabex17__GetFriends";
    }
    
    @Override
    public void _re(JSONObject json) throws Exception {
        Users temp = new Users(json);
        this.re = temp;
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Users> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", _T);
        
        // A null pg or ranked leaves its key out of the output, because org.json's put removes a
        // key whose value is null.
        r.put("pg", pg);
        r.put("ranked", ranked);
        return r;
    }
    
}
