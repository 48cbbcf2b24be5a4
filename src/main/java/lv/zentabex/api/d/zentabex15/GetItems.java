/*
 * Request with type code 4322 that sends an optional folder-like "fid" integer. Its reply becomes
 * a GetItemsRe in re, whose constructor throws when "_t" is present and differs from 4321.
 */
package lv.zentabex.api.d.zentabex15;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zentabex15.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItems extends ApiMethod<GetItemsRe> {
    @Nullable
    public Integer fid;

    public GetItems() {
        this._T = 4322;
        this._CL = "D\\Zentabex15__GetItems";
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
        // A null fid drops the "fid" key entirely, because put with a null value removes the
        // mapping.
        jSONObject.put("fid", this.fid);
        return jSONObject;
    }
}
