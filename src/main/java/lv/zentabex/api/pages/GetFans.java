/*
 * Builds the "Pages__GetFans" request on Pg: toJSON adds "_t" and bid to the parent's JSON, and
 * _re parses the reply into Fans, the type setOnSuccessListener is bound to.
 */
package lv.zentabex.api.pages;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.pages.struct.Fans;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get page's fans
 */
public class GetFans extends Pg<Fans> {

    public Integer bid;
    
    public GetFans() {
        _T = 1251;
        _CL = "Pages__GetFans";
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        re = new Fans(result);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Fans> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t", _T);
        // A null bid is removed by put rather than sent as null.
        result.put("bid", bid);
        return result;
    }
}
