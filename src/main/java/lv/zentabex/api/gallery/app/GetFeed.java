/*
 * Request type for a feed page. The constructor sets its type code and class label, and toJSON
 * turns count, fid, pg and recommended into the body. _re wraps the reply in a Feed stored as re.
 */
package lv.zentabex.api.gallery.app;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.app.struct.Feed;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFeed extends ApiMethod<Feed> {
    public Integer count;
    @Nullable public Integer fid;
    public Integer pg;
    @Nullable public Boolean recommended;
    
    public GetFeed() {
        _T = 242;
        _CL = "Gallery\\App__GetFeed";
    }
    
    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Feed(object);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Feed> listener) {
        successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        json.put("count", count);
        // Android's org.json removes a key when it is given a null value, so an unset fid or
        // recommended is left out of the body instead of being sent as null.
        json.put("fid", fid);
        json.put("pg", pg);
        json.put("recommended", recommended);
        return json;
    }
}
