/*
 * Builds the request that sends an optional history flag and parses the reply into Categories.
 */
package lv.zentabex.api.today;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.today.struct.Categories;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserCategories extends ApiMethod<Categories> {

    /**
     * Three states are possible: true and false are written as JSON booleans, and null leaves the
     * key out entirely.
     */
    public @Nullable Boolean history;

    public GetUserCategories() {
        super();
        this._T = 560;
        this._CL = "Today__GetUserCategories";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
        // The Categories constructor does the parsing; an exception there leaves re unassigned.
        re = new Categories(payload);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Categories> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // Because history is a Boolean, the Object overload of put is used, so a null value
        // removes the key instead of failing on unboxing.
        data.put("history", history);
        return data;
    }
}
