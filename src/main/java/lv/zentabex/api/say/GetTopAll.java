/*
 * Paged Say__GetTopAll request carrying only pg. Its reply is parsed into Links rather than Posts,
 * so it stands apart from the Get family. toJSON adds "_t" and pg to the parent's JSON and drops
 * pg when it is null.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.Links;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTopAll extends ApiMethod<Links> {

    public Integer pg;

    public GetTopAll() {
        _T = 961;
        _CL = "Say__GetTopAll";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Links(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Links> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("pg", pg);

        return json;
    }


}
