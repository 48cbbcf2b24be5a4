/*
 * Builds a search request like Search's, but without ageGroup or friends and with pg and sex
 * nullable, and parses the reply into a SearchNewRe in re. toJSON reads the fields at call time,
 * so they must be set first.
 */
package lv.zentabex.api.d.numerologs;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.numerologs.struct.SearchNewRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchNew extends ApiMethod<SearchNewRe> {


    /**
     * Null fields are left out of the JSON entirely, since put with a null value removes the key.
     */
    @Nullable public Integer ageFrom;
    @Nullable public Integer ageTo;
    @Nullable public Integer fid;
    @Nullable public Integer pg;
    /**
     * Only section lacks a nullable mark, but a null here is likewise dropped from the request
     * rather than rejected.
     */
    public Integer section;
    @Nullable public Integer sex;
    @Nullable public Boolean single;

    public SearchNew() {
        _T = 2316;
        _CL = "D\\Numerologs__SearchNew";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new SearchNewRe(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SearchNewRe> listener) {
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("ageFrom", ageFrom);
        json.put("ageTo", ageTo);
        json.put("fid", fid);
        json.put("pg", pg);
        json.put("section", section);
        json.put("sex", sex);
        json.put("single", single);
        return json;
    }
}
