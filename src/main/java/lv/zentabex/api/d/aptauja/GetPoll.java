/*
 * Request of type code 5073 that sends an optional from string and an optional id. _re wraps the
 * response object in a GetPollRe.
 */
package lv.zentabex.api.d.aptauja;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.aptauja.struct.GetPollRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPoll extends ApiMethod<GetPollRe> {

    @Nullable
    public String from;
	  @Nullable
    public Integer id;

    public GetPoll()
    {
        this._T = 5073;
        this._CL = "D\\Aptauja__GetPoll";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new GetPollRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPollRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);

        // put with a null value removes the key, so an unset from or id is left out of the request
        // rather than sent as JSON null.
        object.put("from", this.from);

        object.put("id", this.id);

        return object;
    }
}
