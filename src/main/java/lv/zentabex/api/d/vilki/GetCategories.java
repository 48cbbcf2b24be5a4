/*
 * Parameterless request whose reply is parsed into Categories. toJSON adds nothing beyond the base
 * fields and "_t".
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vilki.struct.Categories;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCategories extends ApiMethod<Categories> {
    public GetCategories() {
        _T = 3280;
        _CL = "D\\Vilki__GetCategories";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The entire reply object is handed to the Categories constructor, and any parse failure
        // propagates as the Exception that _re declares.
        this.re = new Categories(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Categories> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
