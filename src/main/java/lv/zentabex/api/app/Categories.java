/*
 * Builds a request that takes no parameters of its own and reads the reply as a CategoriesRe.
 * toJSON adds only the type number to the base object's fields, and _re parses the response into
 * re.
 */
package lv.zentabex.api.app;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.CategoriesRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get list of categories
 */
public class Categories extends ApiMethod<CategoriesRe> {
    public Categories() {
        this._T = 332;
        this._CL = "App__Categories";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new CategoriesRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CategoriesRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", this._T);
        // Apart from the base fields, the request body is just the type number.
        return jsonObject;
    }
}
