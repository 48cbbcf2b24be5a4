/*
 * Groups LocKwItem entries under a caption, tagged 2875, and converts between that and JSON. init
 * copies the caption, then builds one LocKwItem per element of the "items" array. toJSON writes
 * the caption and re-serializes each item in list order.
 */
package lv.zentabex.api.rkl.targeting.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchSection extends ApiStruct {

    public String caption;

    /**
     * This is never null after construction, so toJSON always writes an "items" array, which is
     * empty when no items were parsed.
     */
    public List<LocKwItem> items = new ArrayList<LocKwItem>();
    /**
     * Set to true to disable _t validation
     */
    public boolean noCheck = false;

    public SearchSection() {
        super();
        _T = 2875;
        _CL = "Rkl\\Targeting__SearchSection";
    }

    public SearchSection(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 2875;
        _CL = "Rkl\\Targeting__SearchSection";
        this.noCheck = noCheck;

        init(json);
    }

    public SearchSection(JSONObject json) throws Exception {
        super();
        _T = 2875;
        _CL = "Rkl\\Targeting__SearchSection";

        init(json);
    }

    public static SearchSection cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 2875) {
                return new SearchSection(json);
            }
            return null;
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // Only a present, different "_t" throws; an object with no "_t" is accepted whatever
        // noCheck is set to.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (json.has("caption") && !json.isNull("caption")) {
            caption = json.optString("caption", null);
        }

        if (json.has("items") && !json.isNull("items")) {
            JSONArray jArray = json.optJSONArray("items");
            for (int i = 0; i < jArray.length(); i++) {
                // Each item uses the one-argument constructor, so its own tag is checked even when
                // this section was built with noCheck true. An item with a different tag aborts
                // the whole parse with an Exception.
                items.add(new LocKwItem(jArray.optJSONObject(i)));
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("caption", caption);
        JSONArray itemsJsonArray = new JSONArray();
        for (LocKwItem item : items) {
            itemsJsonArray.put(item.toJSON());
        }
        jsonObject.put("items", itemsJsonArray);

        return jsonObject;
    }

}
