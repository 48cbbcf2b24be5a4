/*
 * Builds the like-list request with type code 82. _re parses the reply into GetRe, and
 * setOnSuccessListener replaces any earlier listener.
 */
package lv.zentabex.api.like;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.like.struct.GetRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Get extends ApiMethod<GetRe> {

    public Get() {
        this._T = 82;
        this._CL = "Like__Get";
    }


    @Nullable
    public Integer count;
    public Long id;
    @Nullable
    public Integer pg;
    public Integer type;

    @Override
    public void _re(@Nullable JSONObject response) throws Exception {
        this.re = new GetRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // count and pg may be null; org.json removes a key put with null, so unset paging values
        // are left out of the request.
        json.put("count", count);
        json.put("id", id);
        json.put("pg", pg);
        json.put("type", type);
        return json;
    }
}
