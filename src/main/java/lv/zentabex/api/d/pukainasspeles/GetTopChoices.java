package lv.zentabex.api.d.pukainasspeles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pukainasspeles.struct.TopChoices;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request 5308 with no parameters. The reply is parsed into TopChoices.
 */
public class GetTopChoices extends ApiMethod<TopChoices> {

    public GetTopChoices() {
        this._T = 5308;
        this._CL = "D\\Pukainasspeles__GetTopChoices";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<TopChoices> listener) {
        this.successListener = listener;
    }


    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new TopChoices(response);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        // Only the type code is added to what the base class writes.
        result.put("_t", this._T);

        return result;
    }

}
