package lv.zentabex.api.d.gads2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gads2019.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request that sends only the type code; the response is parsed into a Counters object.
 */
public class GetCounters extends ApiMethod<Counters> {
    /**
     * layerType code
     */
    public static final int TYPE = 4832;

    /**
     * Constructor with type and class set
     */
    public GetCounters() {
        this._T = TYPE;
        this._CL = "D\\Gads2019__GetCounters";
    }

    /**
     * Parse response onto object
     *
     * @param res
     * @throws Exception
     */
    @Override
    public void _re(JSONObject res) throws Exception {
        // Counters throws if the response carries a "_t" other than its own code, so a mismatched
        // reply fails here.
        this.re = new Counters(res);
    }

    /**
     * Set listener
     *
     * @param onSuccessListener
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    /**
     * Encode object to json
     *
     * @return
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", this._T);

        return res;
    }
}
