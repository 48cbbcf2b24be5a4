/*
 * Builds a request that names a block under "block" along with this request's "_t" tag. No result
 * is parsed from the reply.
 */
package lv.zentabex.api.d.kastevir;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public @Nullable String block;

    private void init() {
        _T = 5726;
        _CL = "D\\Kastevir__ToggleSubscription";
    }

    public ToggleSubscription() {
        super();
        init();
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply is discarded and re is set to null, so a success carries no data.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject d = super.toJSON();
        d.put("_t", _T);
            // A null block removes the key in org.json, so the request then carries only the tag
            // and the inherited fields.
            d.put("block", block);
            return d;
    }

}
