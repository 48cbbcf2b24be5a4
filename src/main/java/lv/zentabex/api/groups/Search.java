package lv.zentabex.api.groups;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search for groups
 * 
 * <p><b>Type code:</b> 1383</p>
 * <hr/>
 */
public class Search extends ApiMethod<lv.zentabex.api.groups.struct.GroupList> {

    /**
     * Optional parameter to filter search result by category id<br/>
     */
    @Nullable
    public Integer catId;

    /**
     * Parameter to get paging result page number<br/>
     */
    public Integer pg;

    /**
     * What to search for
     */
    public String query;

    /**
     * Optional parameter to search for specific content<br/>
     */
    @Nullable
    @SearchType
    public String searchType;

    /**
     * Type code 1383, as in the class doc. toJSON sends it as "_t".
     */
    public Search() {
        _T = 1383;
        _CL = "Groups__Search";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new lv.zentabex.api.groups.struct.GroupList(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.GroupList> successListener) {
        this.successListener = successListener;
    }

    /**
     * catId and searchType are optional. When null they are left out entirely, and so is pg, since
     * put removes null values. query is sent as given.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("catId", catId);
        json.put("pg", pg);
        json.put("query", query);
        json.put("searchType", searchType);
        return json;
    }

    /**
     * These are the values allowed for searchType. A new value has to be added to SearchType too,
     * or lint will flag it.
     */
    public static final String SEARCHTYPE_FRIENDS = "friends";
    public static final String SEARCHTYPE_MY = "my";
    public static final String SEARCHTYPE_RIDESHARE = "rideshare";

    /**
     * Optional parameter to search for specific content<br/>
     */
    @StringDef({SEARCHTYPE_FRIENDS, SEARCHTYPE_MY, SEARCHTYPE_RIDESHARE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchType {}
}
