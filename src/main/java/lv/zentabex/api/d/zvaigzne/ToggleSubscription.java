/*
 * Sends a parameterless request identified only by its type code. _re sets re to null, so success
 * delivers no struct.
 */
package lv.zentabex.api.d.zvaigzne;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class ToggleSubscription extends ApiMethod<ApiStruct> {
    //region Constructors
    {
        _T = 5517;
        _CL = "D\\Zvaigzne__ToggleSubscription";
    }

    /**
    * @api
    */
    public ToggleSubscription() {
        super();
    }
    //endregion

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply JSON is ignored, and re is null after each success.
        re = null;
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> response) {
        this.successListener = response;
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Only the superclass content and "_t" are written.
        json.put("_t", this._T);
        return json;
    }
}
