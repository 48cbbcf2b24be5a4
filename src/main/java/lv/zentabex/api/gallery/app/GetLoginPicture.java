/*
 * Request with no parameters of its own. toJSON adds only the "_t" code to the base body, and _re
 * turns the reply into a GetLoginPictureRe held in re. setOnSuccessListener stores a listener
 * typed for that same result.
 */
package lv.zentabex.api.gallery.app;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.app.struct.GetLoginPictureRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLoginPicture extends ApiMethod<GetLoginPictureRe> {
    public GetLoginPicture() {
        _T = 312;
        _CL = "Gallery\\App__GetLoginPicture";
    }
    
    @Override
    public void _re(JSONObject object) throws Exception {
        re = new GetLoginPictureRe(object);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetLoginPictureRe> listener) {
        successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        return json;
    }
}
