/*
 * Describes the call with type code 5836: toJSON() sends the ageFrom, ageTo and sex filters with
 * count and pg, and _re() parses the reply into a SearchRe listing users together with pgs.
 */
package lv.zentabex.api.d.nenucau;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.nenucau.struct.SearchRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Search extends ApiMethod<SearchRe> {
    @Nullable
    public Integer ageFrom;
    @Nullable
    public Integer ageTo;
    public Integer count;
    public Integer pg;
    @Nullable
    public Integer sex;

    public Search() {
        _T = 5836;
        _CL = "D\\Nenucau__Search";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // ageFrom, ageTo and sex are nullable, and put drops each null one, so the request carries
        // only the filters that were set.
        data.put("ageFrom", ageFrom);
        data.put("ageTo", ageTo);
        data.put("count", count);
        data.put("pg", pg);
        data.put("sex", sex);
        return data;
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new SearchRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SearchRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }
}
