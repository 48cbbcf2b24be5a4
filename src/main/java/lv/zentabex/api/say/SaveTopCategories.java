/*
 * Sends a list of TopCategory entries as a JSON array and reads the reply as a Status. Each entry
 * serializes itself through its own toJSON, so TopCategory defines the shape of each array
 * element.
 */
package lv.zentabex.api.say;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.say.struct.TopCategory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveTopCategories extends ApiMethod<Status> {
    /**
     * Must stay non-null with no null entries, because toJSON iterates it and calls toJSON on
     * every element.
     */
    public List<TopCategory> categories = new ArrayList<>();


    public SaveTopCategories() {
        _T = 2792;
        _CL = "Say__SaveTopCategories";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);
        // The array is always written, so an empty list sends "categories": [] rather than
        // omitting the key. Elements keep list order.
        final JSONArray json_categories = new JSONArray();
        for(final TopCategory e : categories) {
            json_categories.put(e.toJSON());
        }
        json.put("categories", json_categories);

        return json;
    }
}
