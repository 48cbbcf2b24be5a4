/*
 * Sends an item id and a toggle flag and reads the reply as a LikeItemRe, which carries count, ok,
 * error and toggle.
 */
package lv.zentabex.api.d.dzejanosirds2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2019.struct.LikeItemRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dzejanosirds2019\LikeItem
 * request
 */
public class LikeItem extends ApiMethod<LikeItemRe> {
    public Boolean toggle;
    public Integer id;

    public LikeItem() {
        _T = 4716;
        _CL = "D\\Dzejanosirds2019__LikeItem";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // A reply whose "_t" differs from 4718 throws from the LikeItemRe constructor instead of
        // being parsed.
        re = new LikeItemRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<LikeItemRe> sl) {
        this.successListener = sl;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        ret.put("id",id);
        // toggle is a Boolean, so leaving it null drops the key from the request rather than
        // sending false.
        ret.put("toggle",toggle);
        return ret;
    }
}
