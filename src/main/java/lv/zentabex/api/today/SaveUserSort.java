/*
 * Sends an ordered list of category ids and reads the reply as a Status. toJSON copies the list
 * into a JSON array under "categories", and _re keeps the parsed Status in re.
 */
package lv.zentabex.api.today;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveUserSort extends ApiMethod<Status> {
    // params
    public List<Integer> categories = new ArrayList<>();

    public SaveUserSort() {
        _T = 561;
        _CL = "Today__SaveUserSort";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // Entries are appended in list order, so the array mirrors the list; for example, [4, 1,
        // 7] is sent as "categories":[4,1,7].
        JSONArray categories = new JSONArray();
        for (Integer category : this.categories) {
            categories.put(category);
        }
        json.put("categories", categories);

        return json;
    }
}
