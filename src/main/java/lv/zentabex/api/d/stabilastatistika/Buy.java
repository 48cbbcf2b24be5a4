/*
 * Declares an API call with no parameters of its own whose reply becomes a Status: the instance
 * initializer sets _T and _CL, _re builds the result from the reply object, and toJSON adds "_t"
 * to the base request body.
 */
package lv.zentabex.api.d.stabilastatistika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pērk Stabilas statistiku
 */
public class Buy extends ApiMethod<Status> {
    {
        _T = 5800;
        _CL = "D\\Stabilastatistika__Buy";
    }

    @Override
    public void _re(JSONObject _params) throws Exception {
        // The Status constructor receives the whole reply object, and anything it throws
        // propagates out of _re.
        this.re = new Status(_params);
    }

    public Buy() {
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
