package lv.zentabex.api.d.gads2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gads2019.struct.GetBlocksRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request that sends only the type code; the response is parsed into a GetBlocksRe.
 */
public class GetBlocks extends ApiMethod<GetBlocksRe> {
    /**
     * layerType code
     */
    public static final int TYPE = 4836;

    /**
     * Constructor with type and class set
     */
    public GetBlocks() {
        this._T = TYPE;
        this._CL = "D\\Gads2019__GetBlocks";
    }

    /**
     * Parse response onto object
     *
     * @param res
     * @throws Exception
     */
    @Override
    public void _re(JSONObject res) throws Exception {
        this.re = new GetBlocksRe(res);
    }

    /**
     * Set listener
     *
     * @param onSuccessListener
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetBlocksRe> onSuccessListener) {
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

        // put replaces any "_t" the base class already wrote, so the code set in the constructor
        // is what gets sent.
        res.put("_t", this._T);

        return res;
    }
}
