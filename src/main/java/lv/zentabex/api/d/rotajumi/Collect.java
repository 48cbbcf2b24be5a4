/*
 * Builds a request carrying fid, hash, itemId and time, and turns the response JSON into a
 * CollectRe. The constructor fixes the type code that toJSON writes as "_t", and _re parses the
 * reply.
 */
package lv.zentabex.api.d.rotajumi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rotajumi.struct.CollectRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Collect extends ApiMethod<CollectRe> {

    public Integer fid;

    public String hash;

    /**
     * Item id
     */
    public Integer itemId;

    public Integer time;

    public Collect(){
        _T = 4801;
        _CL = "D\\Rotajumi__Collect";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new CollectRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CollectRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // With org.json, putting a null Integer or String removes the key, so any field left unset
        // is absent from the request.
        json.put("fid", fid);
        json.put("hash", hash);
        json.put("itemId", itemId);
        json.put("time", time);
        return json;
    }
}
