/*
 * Sends an exchange request for one itemId and parses the reply into the same CollectRe type that
 * Collect uses, so both calls yield share, collected-items and collection-full data.
 */
package lv.zentabex.api.d.rotajumi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rotajumi.struct.CollectRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Exchange extends ApiMethod<CollectRe> {

    /**
     * Item id
     */
    public Integer itemId;

    public Exchange(){
        _T = 4805;
        _CL = "D\\Rotajumi__Exchange";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new CollectRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CollectRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null itemId leaves the key out of the JSON, since org.json removes a key put with
        // null.
        json.put("itemId", itemId);
        return json;
    }
}
