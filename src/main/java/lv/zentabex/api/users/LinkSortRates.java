/*
 * Request for the Users__LinkSortRates call. It sends a set of user ids as a JSON array and parses
 * the reply into a LinkSortRatesRe.
 */
package lv.zentabex.api.users;

import java.util.HashSet;
import java.util.Set;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.LinkSortRatesRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LinkSortRates extends ApiMethod<LinkSortRatesRe> {
    {
        _T = 31;
        _CL = "Users__LinkSortRates";
    }
    //<editor-fold desc="Fields">
    public Set<Integer> uids = new HashSet<>();
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        // The reply is parsed by LinkSortRatesRe, and exceptions propagate.
        re = new LinkSortRatesRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<LinkSortRatesRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // The array follows HashSet iteration order, so id order is not preserved. For example,
        // adding 5, 3, 5 sends two ids in no set order, and an empty set sends "uids":[].
        JSONArray jArray_uids = new JSONArray();
        for (Integer v : uids) { jArray_uids.put(v); }
        json.put("uids", jArray_uids);
        return json;
    }
}
