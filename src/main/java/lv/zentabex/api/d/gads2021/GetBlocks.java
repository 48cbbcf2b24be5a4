package lv.zentabex.api.d.gads2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gads2021.struct.GetBlocksRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get all blocks
 */
public class GetBlocks extends ApiMethod<GetBlocksRe> {
    public GetBlocks(){
        // _T is written into the request as "_t" by toJSON(). The doubled backslash below is a
        // Java escape, so _CL holds a single backslash.
        _T = 5677;
        _CL = "D\\Gads2021__GetBlocks";
    }

    /**
     * override virtual function for internal purposes
     * @param jsonResponse Associative array with response from API
     * @throws Exception
     */
    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new GetBlocksRe(jsonResponse);
    }

    /**
     * Set method to perform after server response data has been processed
     * @param callback
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetBlocksRe> callback) {
        this.successListener = callback;
    }

    /**
     * Convert this method to an API compatible methodBody
     * @return
     * @throws JSONException
     */
    @Override
    public  JSONObject toJSON() throws JSONException {
        JSONObject get = super.toJSON();
        // Put after super.toJSON(), so this value replaces any "_t" the parent wrote.
        get.put("_t", _T);
        return get;
    }
}
