/*
 * Builds a paged search request from the fields below and parses the reply into a SearchRe stored
 * in re. toJSON copies every field under a key of the same camelCase name after "_t", so fields
 * must be set before it is called.
 */
package lv.zentabex.api.d.numerologs;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.numerologs.struct.SearchRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Search extends ApiMethod<SearchRe> {


    /**
     * Any nullable filter left null is omitted from the request, because JSONObject.put with a
     * null value removes that key rather than writing JSON null.
     */
    @Nullable public Integer ageFrom;
    @Nullable public Integer ageGroup;
    @Nullable public Integer ageTo;
    @Nullable public Integer fid;
    @Nullable public Boolean friends;
    /**
     * pg, section and sex carry no nullable mark, yet they pass through the same put, so leaving
     * one null drops its key too.
     */
    public Integer pg;
    public Integer section;
    public Integer sex;
    @Nullable public Boolean single;

    public Search() {
        _T = 186;
        _CL = "D\\Numerologs__Search";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new SearchRe(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SearchRe> listener) {
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Every key is written after the base object is built, and put replaces an existing value
        // under the same name.
        json.put("_t", _T);
        json.put("ageFrom", ageFrom);
        json.put("ageGroup", ageGroup);
        json.put("ageTo", ageTo);
        json.put("fid", fid);
        json.put("friends", friends);
        json.put("pg", pg);
        json.put("section", section);
        json.put("sex", sex);
        json.put("single", single);
        return json;
    }
}
