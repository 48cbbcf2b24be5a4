/*
 * Saves the categories picked on the new-blogger intro page, or skips that step. The categories
 * list becomes a JSON array and skip is a flag. _re parses the reply into a Status object.
 */
package lv.zentabex.api.blogs;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveIntroCategories extends ApiMethod<Status> {

    public SaveIntroCategories() {
        _T = 1853;
        _CL = "Blogs__SaveIntroCategories";
    }

    /**
     * Kategoriju ID masīvs
     */
    @Nullable public List<Integer> categories = new ArrayList<>();

    /**
     * Jauno bloga lietotāju iepazīstināšanas lapas parametrs
     */
    @Nullable public Boolean skip;


    @Override
    public void _re(JSONObject respObj) throws Exception {
        re = new Status(respObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // The array is filled in list order, with duplicates and order kept as given. For example,
        // categories = [5, 2] sends "categories":[5,2]. An empty list sends [] and null sends no
        // key, as the earlier comment notes.
        final JSONArray categoriesJsonArr = new JSONArray();
        // A null categories leaves the key out. An empty list sends [], so the key is then
        // present.
        if (categories != null) for (Integer item : categories) categoriesJsonArr.put(item);
        json.put("categories", categories == null ? null : categoriesJsonArr);
        // Setting skip = null removes the key, so only an explicit true or false reaches the
        // server. A request with categories null and skip null therefore carries only the
        // inherited fields and "_t".
        json.put("skip", skip);
        return json;
    }
}
