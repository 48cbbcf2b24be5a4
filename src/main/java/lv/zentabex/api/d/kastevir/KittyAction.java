/*
 * Builds a request that carries one optional action string and reads the reply as a Status. toJSON
 * adds the request tag under "_t" and puts the action beside it.
 */
package lv.zentabex.api.d.kastevir;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class KittyAction extends ApiMethod<Status> {

    public @Nullable String action;

    private void init() {
        _T = 5741;
        _CL = "D\\Kastevir__KittyAction";
    }

    public KittyAction() {
        super();
        init();
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject d = super.toJSON();
        d.put("_t", _T);
            // org.json's put removes the key when the value is null, so an unset action is left
            // out of the request rather than sent as null.
            d.put("action", action);
            return d;
    }

}
