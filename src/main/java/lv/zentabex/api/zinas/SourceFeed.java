/*
 * Builds a paged item request for one source. toJSON adds count, pg and source to the base JSON
 * with _t, and _re parses the reply into GetItemsRe held in re.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SourceFeed extends ApiMethod<GetItemsRe> {
    public Integer count;
    public Integer pg;
    public String source;

    public SourceFeed() {
        _T = 4464;
        _CL = "Zinas__SourceFeed";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetItemsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetItemsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        json.put("pg", pg);
        // source has no nullable mark, yet a null value is not rejected here; org.json just drops
        // the key.
        json.put("source", source);
        return json;
    }
}
