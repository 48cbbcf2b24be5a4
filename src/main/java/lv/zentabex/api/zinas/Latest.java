/*
 * Builds the request for a call whose result is parsed into GetItemsRe. The constructor fixes _T
 * and _CL, toJSON adds _t and the four public fields to the JSON from super.toJSON(), and _re
 * turns the response into the result held in re.
 */
package lv.zentabex.api.zinas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Latest extends ApiMethod<GetItemsRe> {
    public Integer count;
    /**
     * Left null, this key is dropped from the JSON, since org.json put removes a key whose value
     * is null.
     */
    @Nullable
    public Integer firstItemId;
    @Nullable
    public String kws;
    public Integer pg;

    public Latest() {
        _T = 4379;
        _CL = "Zinas__Latest";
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
        json.put("firstItemId", firstItemId);
        json.put("kws", kws);
        json.put("pg", pg);
        return json;
    }
}
