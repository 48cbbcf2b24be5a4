package lv.zentabex.api.d.pukainasspeles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request 5301 with age bounds, noFr and sex, answered with a base Status.
 */
public class SendMega extends ApiMethod<Status> {

    public SendMega() {
        this._T = 5301;
        this._CL = "D\\Pukainasspeles__SendMega";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }


    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Status(response);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", this._T);
        // Any null parameter is left out of the request, since org.json drops null values. The
        // bounds are sent as given, with no check of their order.
        result.put("age_from", this.age_from);
        result.put("age_to", this.age_to);
        result.put("noFr", this.noFr);
        result.put("sex", this.sex);

        return result;
    }

    public Integer age_from;

    public Integer age_to;

    public Boolean noFr;

    public Integer sex;
}
