/*
 * Builds the GetCounters request with an optional user ID and parses the reply into a
 * GetCountersRe stored in re; toJSON adds "_t" and "uid" to the base JSON.
 */
package lv.zentabex.api.d.jani15;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani15.struct.GetCountersRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Zentabex API method D\Jani15__GetCounters
 */
public class GetCounters extends ApiMethod<GetCountersRe> {

    /**
     * User ID
     */
    @Nullable
    public Integer uid;

    /**
     * Default constructor
     */
    public GetCounters() {
        super();

        this._T = 255;
        this._CL = "D\\Jani15__GetCounters";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new GetCountersRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCountersRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        // With org.json, putting a null value removes the key, so when uid is left null the
        // request carries no "uid" field at all.
        obj.put("uid", this.uid);

        return obj;
    }
}
