/*
 * Paged request for a list of users: count and pg are copied into the request JSON next to the
 * type number, and the reply is parsed into a GetFriendsRe stored in re.
 */
package lv.zentabex.api.d.zentabex14;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zentabex14.struct.GetFriendsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriends extends ApiMethod<GetFriendsRe> {
    
    /**
     * Ierobežo atbildē iekļauto objektu skaitu.
     */
    public Integer count;
    /**
     * Atgriezto objektu lapas numurs.
     */
    public Integer pg;
    
    public GetFriends() {
        _T = 3807;
        _CL = "D\\Zentabex14__GetFriends";
    }
    
    @Override
    public void _re(JSONObject jObj) throws Exception {
        this.re = new GetFriendsRe(jObj);
    }
    
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetFriendsRe> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // Both fields are Integer and go through put(String, Object), so a null count or pg drops
        // the key instead of failing.
        obj.put("count", count);
        obj.put("pg", pg);
        return obj;
    }
    
}
