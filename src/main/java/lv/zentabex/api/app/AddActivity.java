/*
 * Builds a request that adds an activity entry with text, an optional link, page id and prefix,
 * and reads the reply as an AddActivityRe. The constructor sets the type number, toJSON serializes
 * the fields, and _re stores the parsed reply in re.
 */
package lv.zentabex.api.app;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.AddActivityRe;

import org.json.JSONException;
import org.json.JSONObject;

public class AddActivity extends ApiMethod<AddActivityRe> {
    /**
     * The nullable fields vanish from the request when left null, because put with null removes
     * the key.
     */
    @Nullable
    public String link;

    @Nullable
    public Integer pageId;

    @Nullable
    public String prefix;

    /**
     * text has no nullable mark, but toJSON treats it the same way: a null text produces no "text"
     * key.
     */
    public String text;

    public AddActivity() {
        this._T = 276;
        this._CL = "App__AddActivity";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new AddActivityRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AddActivityRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", this._T);
        jsonObject.put("link", link);
        jsonObject.put("pageId", pageId);
        jsonObject.put("prefix", prefix);
        jsonObject.put("text", text);
        return jsonObject;
    }
}
