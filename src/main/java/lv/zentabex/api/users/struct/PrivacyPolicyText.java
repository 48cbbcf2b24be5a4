/*
 * Holds one text string and its type string, read from and written to a JSON object tagged 3915.
 * The type is meant to be TYPE_PARAGRAPH or TYPE_TITLE, but init stores whatever string arrives.
 * cast rejects any other tag, while the constructors accept untagged input.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivacyPolicyText extends ApiStruct {
    public static final String TYPE_PARAGRAPH = "paragraph";
    public static final String TYPE_TITLE = "title";

    /**
     * Source-only annotation: lint checks literal assignments to type, but nothing checks values
     * parsed from JSON.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TYPE_PARAGRAPH, TYPE_TITLE})
    public @interface Type {}

    public String text;
    @Nullable
    @Type
    public String type;

    public boolean noCheck = false;

    public PrivacyPolicyText() {
        super();
        _T = 3915;
        _CL = "Users__PrivacyPolicyText";
    }

    public PrivacyPolicyText(@Nullable JSONObject src, boolean noCheck) throws Exception {
        super();
        _T = 3915;
        _CL = "Users__PrivacyPolicyText";

        this.noCheck = noCheck;
        init(src);
    }

    public PrivacyPolicyText(@Nullable JSONObject src) throws Exception {
        super();
        _T = 3915;
        _CL = "Users__PrivacyPolicyText";

        init(src);
    }

    @Nullable
    public static PrivacyPolicyText cast(@Nullable JSONObject src) throws Exception {
        if(src != null && src.has("_t")) {
            int _t = src.optInt("_t");
            if(_t != 3915) return null;
        } else return null;

        return new PrivacyPolicyText(src);
    }

    public void init(@Nullable JSONObject src) throws Exception{
        if(src == null) return;

        // The tag check runs only when "_t" is present and noCheck is false, so an untagged object
        // still initializes; cast is the path that insists on a tag.
        if(!noCheck && src.has("_t")) {
            int _t = src.optInt("_t");
            if(_t != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // A missing or null key leaves the field unchanged, so a fresh object keeps null there.
        if(src.has("text") && !src.isNull("text")) text = src.optString("text", null);

        if(src.has("type") && !src.isNull("type")) type = src.optString("type", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // A null text or type is dropped from the output because Android's org.json put removes a
        // key mapped to null.
        json.put("text", text);

        json.put("type", type);

        return json;
    }
}
