/*
 * Requests a page of items, which _re() parses into GetSkatuveItemsRe. count, pg and random are
 * each optional. org.json's put removes any of them left null, so only the fields that are set
 * reach the body.
 */
package lv.zentabex.api.event;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.event.struct.GetSkatuveItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSkatuveItems extends ApiMethod<GetSkatuveItemsRe> {
    @Nullable
    public Integer count;

    @Nullable
    public Integer pg;

    @Nullable
    public Boolean random;

    public GetSkatuveItems() {
        _T = 3645;
        _CL = "Event__GetSkatuveItems";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetSkatuveItemsRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetSkatuveItemsRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // The parent body is built first so that the "_t" written next replaces any earlier value
        // for that key.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        json.put("pg", pg);
        json.put("random", random);
        return json;
    }
}
