/*
 * Carries an integer "style" with type number 5423; _re parses the given object into ShareRe,
 * which holds ok, pid and an optional error string.
 */
package lv.zentabex.api.d.sieviesudiena21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena21.struct.ShareRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareInbox extends ApiMethod<ShareRe> {
    public Integer style;

    public ShareInbox() {
        this._T = 5423;
        this._CL = "D\\Sieviesudiena21__ShareInbox";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        this.re = new ShareRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ShareRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("style", this.style);
        return json;
    }
}
