/*
 * Paged Say__Get request that carries count and pg and parses the reply into Posts. Several feed
 * requests extend it and inherit these two fields, the Posts parsing and the listener. Each of
 * them replaces _T in its own constructor, which runs after this one.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.Posts;

import org.json.JSONException;
import org.json.JSONObject;

public class Get extends ApiMethod<Posts> {

    public Integer count;

    public Integer pg;

    public Get() {
        _T = 885;
        _CL = "Say__Get";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Posts(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Posts> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("count", count);

        json.put("pg", pg);

        return json;
    }


}
