/*
 * Request tagged 3777 with count, pg, query and uid, declared directly rather than inherited from
 * Base. The reply becomes a MembersRe, the type the success listener receives.
 */
package lv.zentabex.api.search;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.search.struct.MembersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Members extends ApiMethod<MembersRe> {

    public Integer count;

    public Integer pg;

    public String query;

    public Integer uid;

    public Members() {
        super();
        _T = 3777;
        _CL = "Search__Members";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        // The MembersRe constructor does the parsing, so re holds a MembersRe built from obj.
        re = new MembersRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<MembersRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("count", count);
        json.put("pg", pg);
        json.put("query", query);
        json.put("uid", uid);
        return json;
    }

}
