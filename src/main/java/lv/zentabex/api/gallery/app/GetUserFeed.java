/*
 * Request for one user's feed page. toJSON sends count, pg and uid next to the "_t" type code, and
 * _re parses the reply as a UserFeed into re.
 */
package lv.zentabex.api.gallery.app;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.app.struct.UserFeed;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserFeed extends ApiMethod<UserFeed> {
    public Integer count;
    public Integer pg;
    public Integer uid;
    
    public GetUserFeed() {
        _T = 238;
        _CL = "Gallery\\App__GetUserFeed";
    }
    
    @Override
    public void _re(JSONObject object) throws Exception {
        re = new UserFeed(object);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<UserFeed> listener) {
        successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        // Any of these left null is dropped from the body, because Android's org.json removes a
        // key that is put with null.
        json.put("count", count);
        json.put("pg", pg);
        json.put("uid", uid);
        return json;
    }
}
