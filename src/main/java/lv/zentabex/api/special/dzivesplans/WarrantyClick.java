/*
 * Records a warranty click with an optional type and wraps the reply in a Status. toJSON sends
 * "_t" and "type".
 */
package lv.zentabex.api.special.dzivesplans;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Save warranties stats.
 */
public class WarrantyClick extends ApiMethod<Status> {

    /**
     * Nullable: a null type omits the "type" key entirely.
     */
    public @Nullable Integer type;

    public WarrantyClick() {
        _T = 2282;
        _CL = "Special\\Dzivesplans__WarrantyClick";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The reply is parsed by the Status constructor.
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonStruct = super.toJSON();
        jsonStruct.put("_t", _T);
        jsonStruct.put("type", type);

        return jsonStruct;
    }
}
