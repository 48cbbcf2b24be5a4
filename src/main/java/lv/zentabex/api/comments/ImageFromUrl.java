/*
 * Sends a url, with an optional rtKey and type, as the Comments__ImageFromUrl call and parses the
 * reply into ImageFromUrlRe. The constructor sets the call code and label. toJSON extends the base
 * body with "_t" and the three fields. _re keeps the parsed reply in re, typed to match the
 * listener.
 */
package lv.zentabex.api.comments;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.comments.struct.ImageFromUrlRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageFromUrl extends ApiMethod<ImageFromUrlRe> {
    @Nullable
    public String rtKey;
    @Nullable
    public Integer type;
    public String url;

    public ImageFromUrl() {
        this._T = 65;
        this._CL = "Comments__ImageFromUrl";
    }

    @Override
    public void _re(JSONObject res) throws Exception {
        this.re = new ImageFromUrlRe(res);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ImageFromUrlRe> l) {
        this.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", this._T);
        // rtKey and type are optional: put with a null value deletes the key, so an unset field is
        // left out of the body.
        res.put("rtKey", this.rtKey);
        res.put("type", this.type);
        // url has no @Nullable mark, but it goes through the same put, so a null url would also
        // drop the key.
        res.put("url", this.url);
        return res;
    }
}
