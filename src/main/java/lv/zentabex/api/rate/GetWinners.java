/*
 * Sends a request filtered by optional category, group and location and sized by limit and page,
 * and parses the reply into a GetWinnersRe held in re. Unlike the other paged requests, it uses
 * the key "page" instead of "pg".
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.GetWinnersRe;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class GetWinners extends ApiMethod<GetWinnersRe> {
    @Nullable
    public Integer category;
    @Nullable
    public Integer group;
    // limit and page are both nullable, and either one left null is left out of the body.
    @Nullable
    public Integer limit;
    @Nullable
    public String location;
    @Nullable
    public Integer page;

    public GetWinners() {
        _T = 3952;
        _CL = "Rate__GetWinners";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        re = new GetWinnersRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetWinnersRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        JSONObject j =  super.toJSON();
        j.put("_t", _T);
        j.put("category", category);
        j.put("group", group);
        j.put("limit", limit);
        j.put("location", location);
        // The key here is "page", so a caller copying code from the pg-based classes must set this
        // field instead.
        j.put("page", page);
        return j;
    }
}
