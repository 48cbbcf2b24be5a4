/*
 * Request for type code 4049 whose optional keyword is the only input. toJSON adds keyword and
 * "_t" to the base JSON, and _re parses a JSON object into an Attributes, which reads an
 * "attributes" array into a list.
 */
package lv.zentabex.api.kitties;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kitties.struct.Attributes;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchAttributes extends ApiMethod<Attributes> {
    public SearchAttributes() {
        _T = 4049;
        _CL = "Kitties__SearchAttributes";
    }

    /**
     * A null keyword produces a request with no keyword key at all, rather than a JSON null.
     */
    @Nullable
    public String keyword;

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Attributes(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Attributes> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("keyword", keyword);
        return json;
    }
}
