/*
 * Search request tagged 322 that declares its own count, pg and query instead of inheriting Base,
 * plus the optional checkPhone and showUnregistered flags. Its reply is parsed into FriendsRe for
 * the typed success listener.
 */
package lv.zentabex.api.search;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.search.struct.FriendsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Friends extends ApiMethod<FriendsRe> {

    @Nullable
    public Boolean checkPhone;

    public Integer count;

    public Integer pg;

    public String query;

    @Nullable
    public Boolean showUnregistered;

    public Friends() {
        super();
        _T = 322;
        _CL = "Search__Friends";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new FriendsRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<FriendsRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // Leaving either optional flag null omits that key from the request.
        json.put("checkPhone", checkPhone);
        json.put("count", count);
        json.put("pg", pg);
        json.put("query", query);
        json.put("showUnregistered", showUnregistered);
        return json;
    }

}
