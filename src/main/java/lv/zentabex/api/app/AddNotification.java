/*
 * Builds a request that adds a notification with text, an optional creator, link, page id and
 * prefix, and reads the reply as an AddNotificationRe. toJSON puts the type number and each field
 * onto the base object. _re parses the response into re.
 */
package lv.zentabex.api.app;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.AddNotificationRe;

import org.json.JSONException;
import org.json.JSONObject;

public class AddNotification extends ApiMethod<AddNotificationRe> {
    /**
     * creator is a boxed Integer, so unset means the key is absent, not 0.
     */
    @Nullable
    public Integer creator;
    @Nullable
    public String link;
    @Nullable
    public Integer pageId;
    @Nullable
    public String prefix;
    public String text;

    public AddNotification() {
        this._T = 270;
        this._CL = "App__AddNotification";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new AddNotificationRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AddNotificationRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", this._T);
        // Each put of a null value removes that key, so a notification with only text serializes
        // to the base fields plus _t and text.
        jsonObject.put("creator", creator);
        jsonObject.put("link", link);
        jsonObject.put("pageId", pageId);
        jsonObject.put("prefix", prefix);
        jsonObject.put("text", text);
        return jsonObject;
    }
}
