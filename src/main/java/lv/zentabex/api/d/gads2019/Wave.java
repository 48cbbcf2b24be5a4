package lv.zentabex.api.d.gads2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request carrying fid; its response is parsed into the base Status.
 */
public class Wave extends ApiMethod<Status> {
    /**
     * layerType code
     */
    public static final int TYPE = 4856;
    /**
     * Friend id
     */
    public Integer fid;

    /**
     * Constructor with type and class set
     */
    public Wave() {
        this._T = TYPE;
        this._CL = "D\\Gads2019__Wave";
    }

    /**
     * Parse response onto object
     *
     * @param res
     * @throws Exception
     */
    @Override
    public void _re(JSONObject res) throws Exception {
        this.re = new Status(res);
    }

    /**
     * Set listener
     *
     * @param onSuccessListener
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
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
        // An unset fid leaves the key out rather than sending JSON null, since put removes a key
        // given null.
        res.put("fid", this.fid);

        return res;
    }
}
