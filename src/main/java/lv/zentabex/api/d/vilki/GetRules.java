/*
 * Request for rules content with an optional section string. toJSON adds the section to the base
 * request, and _re parses the reply into ContentText.
 */
package lv.zentabex.api.d.vilki;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vilki.struct.ContentText;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get rules of the game
 */
public class GetRules extends ApiMethod<ContentText> {
    /**
     * Section ID
     */
    @Nullable public String section; 

    public GetRules() {
        _T = 3286;
        _CL = "D\\Vilki__GetRules";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new ContentText(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ContentText> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // A null section, allowed by the annotation, is omitted from the JSON because put with a
        // null value removes the key; an empty string is still sent.
        json.put("section",section);
        return json;
    }
}
