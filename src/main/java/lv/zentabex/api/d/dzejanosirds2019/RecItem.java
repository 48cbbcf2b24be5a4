/*
 * Sends an item id and a toggle flag and reads the reply as a RecItemRe, which holds count, ok,
 * error and toggle.
 */
package lv.zentabex.api.d.dzejanosirds2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2019.struct.RecItemRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dzejanosirds2019\RecItem
 * request
 */
public class RecItem extends ApiMethod<RecItemRe> {
    public Boolean toggle;
    public Integer id;

    public RecItem() {
        _T = 4721;
        _CL = "D\\Dzejanosirds2019__RecItem";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The reply is parsed with the type check on, so a "_t" other than 4722 throws here.
        re = new RecItemRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<RecItemRe> sl) {
        this.successListener = sl;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        ret.put("id",id);
        // toggle and id are boxed types; either one left null is dropped from the request by put
        // instead of being sent.
        ret.put("toggle",toggle);
        return ret;
    }
}
