/*
 * Builds a request with no parameters, tagged with this request's "_t" value, whose reply is
 * parsed into a Status.
 */
package lv.zentabex.api.d.kastevir;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareEmoji extends ApiMethod<Status> {

    private void init() {
        _T = 5750;
        _CL = "D\\Kastevir__ShareEmoji";
    }

    public ShareEmoji() {
        super();
        init();
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The whole reply object is handed to Status, which produces the value kept in re for this
        // request.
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
            return d;
    }

}
