/*
 * Requests the category list and turns the reply into a Categories object. The request carries
 * only the base class's JSON plus "_t".
 */
package lv.zentabex.api.events;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.events.struct.Categories;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get event categories
 */
public class GetCategories extends ApiMethod<Categories> {
    public GetCategories() {
        _T = 847;
        _CL = "Events__GetCategories";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Categories(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Categories> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // This is written after super.toJSON(), so it replaces any "_t" the base class may already
        // have put.
        json.put("_t", _T);
        return json;
    }
}
