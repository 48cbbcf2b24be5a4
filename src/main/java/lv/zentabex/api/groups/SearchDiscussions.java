/*
 * Request that searches group discussions by text, optionally narrowed to one group and page. It
 * sends the search string with any set gid and pg, and parses the reply into SearchDiscussionsRe.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search group discussions
 * 
 * <p><b>Type code:</b> 1537</p>
 * <hr/>
 */
public class SearchDiscussions extends ApiMethod<lv.zentabex.api.groups.struct.SearchDiscussionsRe> {

    /**
     * Optional group id<br/>
     */
    @Nullable
    public Integer gid;

    /**
     * Optional parameter to get paging results page number<br/>
     */
    @Nullable
    public Integer pg;

    /**
     * What to search for
     */
    public String search;

    public SearchDiscussions() {
        // toJSON emits this under "_t".
        _T = 1537;
        _CL = "Groups__SearchDiscussions";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Assigns the parsed SearchDiscussionsRe to re.
        re = new lv.zentabex.api.groups.struct.SearchDiscussionsRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.SearchDiscussionsRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // gid and pg are optional, and org.json leaves out any that are null. For example, search
        // = "rules" alone adds only "_t" and "search".
        json.put("gid", gid);
        json.put("pg", pg);
        json.put("search", search);
        return json;
    }
}
