/*
 * Builds a remote call carrying one item id: toJSON adds the type code and id to the base body,
 * and _re wraps the reply in a Status kept in re.
 */
package lv.zentabex.api.d.dzejanosirds2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ApproveItem extends ApiMethod<Status> {
    public Integer id;

    public ApproveItem() {
        super();
        _T = 3559;
        _CL = "D\\Dzejanosirds2017__ApproveItem";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null id is dropped from the body, since org.json removes a key put with null.
        json.put("id", id);
        return json;
    }
}
