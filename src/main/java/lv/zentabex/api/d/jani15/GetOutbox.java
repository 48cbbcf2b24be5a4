/*
 * Builds the GetOutbox request for one page and parses the reply into a GetOutboxRe stored in re;
 * toJSON writes pg beside "_t", so set it before calling.
 */
package lv.zentabex.api.d.jani15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani15.struct.GetOutboxRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Zentabex API method D\Jani15__GetOutbox
 */
public class GetOutbox extends ApiMethod<GetOutboxRe> {
    /**
     * Page
     */
    public Integer pg;

    /**
     * Default constructor
     */
    public GetOutbox() {
        super();

        this._T = 253;
        this._CL = "D\\Jani15__GetOutbox";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new GetOutboxRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetOutboxRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        // If pg is null, put drops the key rather than sending null, leaving only "_t" and the
        // base fields.
        obj.put("pg", this.pg);

        return obj;
    }
}
