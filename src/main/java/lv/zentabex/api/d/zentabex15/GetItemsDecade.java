/*
 * Same shape as GetItems but with type code 4849. The reply is parsed into the same GetItemsRe
 * structure, so both requests expect a "_t" of 4321 and an "items" array.
 */
package lv.zentabex.api.d.zentabex15;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zentabex15.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItemsDecade extends ApiMethod<GetItemsRe> {
    @Nullable
    public Integer fid;

    public GetItemsDecade() {
        this._T = 4849;
        this._CL = "D\\Zentabex15__GetItemsDecade";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new GetItemsRe(jsonObject);
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetItemsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSONObject = super.toJSON();
        jSONObject.put("_t", this._T);
        // When fid is null the key is omitted from the request, since org.json removes keys put
        // with null.
        jSONObject.put("fid", this.fid);
        return jSONObject;
    }
}
