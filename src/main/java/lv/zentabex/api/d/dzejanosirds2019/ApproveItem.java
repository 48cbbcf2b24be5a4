/*
 * Builds a request carrying one item id and reads the reply as a Status, so the caller gets no
 * item data back.
 */
package lv.zentabex.api.d.dzejanosirds2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dzejanosirds2019\ApproveItem
 * request
 */
public class ApproveItem extends ApiMethod<Status> {
    public Integer id;

    public ApproveItem() {
        _T = 4695;
        _CL = "D\\Dzejanosirds2019__ApproveItem";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The whole reply object is handed to Status, and this class keeps nothing from it besides
        // re.
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> sl) {
        this.successListener = sl;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        // An id that was never assigned is null, and put then leaves the "id" key out of the
        // request entirely.
        ret.put("id",id);
        return ret;
    }
}
