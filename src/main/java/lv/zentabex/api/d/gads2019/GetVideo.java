package lv.zentabex.api.d.gads2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method to get video
 */
public class GetVideo extends ApiMethod<Status> {
    /**
     * layerType code
     */
    public static final int TYPE = 4855;
    /**
     * Story id
     */
    public Integer sid;

    /**
     * Constructor with type and class set
     */
    public GetVideo() {
        this._T = TYPE;
        this._CL = "D\\Gads2019__GetVideo";
    }

    /**
     * Parse response onto object
     *
     * @param res
     * @throws Exception
     */
    @Override
    public void _re(JSONObject res) throws Exception {
        // This Status comes from the base struct package, not the gads2019 one that ShareStory
        // uses.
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
        // A null sid is not sent as JSON null, because org.json's put removes the key when given
        // null.
        res.put("sid", this.sid);

        return res;
    }
}
