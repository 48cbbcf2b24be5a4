/*
 * Builds a request naming one item by id and reads the reply as a Status. Only the id and the "_t"
 * tag are added to the base request body.
 */
package lv.zentabex.api.d.dzejanosirds2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dzejanosirds2019\DeleteItem
 * request
 */
public class DeleteItem extends ApiMethod<Status> {
    public Integer id;

    public DeleteItem() {
        _T = 4703;
        _CL = "D\\Dzejanosirds2019__DeleteItem";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // No reply data beyond what Status parses is kept, so success has to be judged from that
        // Status.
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
        // If id stays null, put omits the key, and the request goes out without any id.
        ret.put("id",id);
        return ret;
    }
}
