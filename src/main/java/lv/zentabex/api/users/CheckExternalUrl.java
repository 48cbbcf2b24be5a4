/*
 * Builds the Users__CheckExternalUrl request, which carries two strings, exturl and url, under
 * type code 1421, and reads the reply as a Status.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckExternalUrl extends ApiMethod<Status> {

    /**
     * Marked nullable, unlike url; put drops either one from the JSON if it is left null.
     */
    @Nullable
    public String exturl;
    public String url;

    public CheckExternalUrl() {
        this._T = 1421;
        this._CL = "Users__CheckExternalUrl";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new Status(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // The key keeps the field's spelling exactly: lower-case "exturl" here, versus "extUrl" in
        // GetByExtUrl.
        json.put("exturl", this.exturl);
        json.put("url", this.url);
        return json;
    }
}
