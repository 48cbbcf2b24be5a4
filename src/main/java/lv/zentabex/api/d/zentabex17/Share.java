/*
 * Describes a request with no fields of its own: toJSON adds only the tag _t to the base JSON, and
 * _re parses the JSON it is given into a ShareRe kept in re.
 */
package lv.zentabex.api.d.zentabex17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zentabex17.struct.ShareRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Share extends ApiMethod<ShareRe> {
    public Share() {
        super();
        _T = 5450;
        _CL = "D\\Zentabex17__Share";
    }
    
    @Override
    public void _re(JSONObject json) throws Exception {
        // Throws when the JSON's _t is present and is not ShareRe's tag.
        ShareRe temp = new ShareRe(json);
        this.re = temp;
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<ShareRe> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", _T);
        return r;
    }
    
}
