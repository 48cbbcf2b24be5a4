/*
 * Builds a request for the apps in one category, with an optional sort order, and reads the reply
 * as a CategoryAppsRe. It extends Pg, so super.toJSON() supplies that class's fields before _t,
 * cat and order are added.
 */
package lv.zentabex.api.app;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.CategoryAppsRe;
import lv.zentabex.api.base.Pg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get applications of a category
 */
public class CategoryApps extends Pg<CategoryAppsRe> {
    /**
     * cat and order are nullable, and put with null removes their keys, so a bare request carries
     * only the base fields and _t.
     */
    @Nullable
    public Integer cat;
    @Nullable
    public String order;

    public CategoryApps() {
        this._T = 351;
        this._CL = "App__CategoryApps";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new CategoryAppsRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CategoryAppsRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", this._T);
        jsonObject.put("cat", cat);
        jsonObject.put("order", order);
        return jsonObject;
    }
}
