/*
 * Builds a request with no parameters of its own and reads the reply as a Status. Its body is
 * whatever super.toJSON() produces plus the "_t" tag.
 */
package lv.zentabex.api.d.dzejanosirds2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dzejanosirds2019\CloseFooter
 * request
 */
public class CloseFooter extends ApiMethod<Status> {

    public CloseFooter() {
        _T = 4727;
        _CL = "D\\Dzejanosirds2019__CloseFooter";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> sl) {
        this.successListener = sl;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        // With no fields to add, the "_t" entry is all this class contributes to the request body.
        ret.put("_t", _T);
        return ret;
    }
}
