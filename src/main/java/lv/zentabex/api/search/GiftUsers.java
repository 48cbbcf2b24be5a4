/*
 * Search request tagged 3167 that sends only Base's count, pg and query, and parses the reply into
 * a BaseRe.
 */
package lv.zentabex.api.search;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.search.struct.BaseRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftUsers extends Base<BaseRe> {

    public GiftUsers() {
        super();
        _T = 3167;
        _CL = "Search__GiftUsers";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new BaseRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<BaseRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Nothing is added beyond the tag, because Base.toJSON has already written the paging and
        // query fields, using this class's code as _T.
        json.put("_t", _T);

        return json;
    }

}
