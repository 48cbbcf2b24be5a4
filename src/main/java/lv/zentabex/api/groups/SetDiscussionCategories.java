/*
 * Request that saves a group's discussion categories: each DiscussionCategory in items is
 * serialized into a JSON array under "items", next to gid and the type code. The reply is parsed
 * into SetDiscussionCategoriesRe.
 */
package lv.zentabex.api.groups;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Save discussion categorise
 * 
 * <p><b>Type code:</b> 1569</p>
 * <hr/>
 */
public class SetDiscussionCategories extends ApiMethod<lv.zentabex.api.groups.struct.SetDiscussionCategoriesRe> {

    /**
     * Group id to which categories should be saved<br/>
     */
    public Integer gid;

    /**
     * List of categories<br/>
     */
    public List<lv.zentabex.api.groups.struct.DiscussionCategory> items = new ArrayList<>();

    public SetDiscussionCategories() {
        _T = 1569;
        // Written as "_t" by toJSON.
        _CL = "Groups__SetDiscussionCategories";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Stores the parsed SetDiscussionCategoriesRe in re.
        re = new lv.zentabex.api.groups.struct.SetDiscussionCategoriesRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.SetDiscussionCategoriesRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("gid", gid);
        // An array is always sent, even when empty. The items list starts empty, so with no
        // categories added the request carries "items": [].
        JSONArray array = new JSONArray();
        // items and each element in it must be non-null, because the loop calls toJSON on every
        // entry. Array order follows list order.
        for (lv.zentabex.api.groups.struct.DiscussionCategory model : items) {
            array.put(model.toJSON());
        }
        json.put("items", array);
        return json;
    }
}
