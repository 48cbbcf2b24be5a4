/*
 * Builds the contact-info request: the constructor sets _T and _CL, toJSON adds "_t" and bid to
 * the parent's JSON, and _re wraps the reply in a GetContactInfoRe for the typed listener.
 */
package lv.zentabex.api.pages;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.pages.struct.GetContactInfoRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get contact information of a page
 */
public class GetContactInfo extends ApiMethod<GetContactInfoRe> {

    public Integer bid;
    
    public GetContactInfo() {
        _T = 1305;
        _CL = "Pages__GetContactInfo";
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        re = new GetContactInfoRe(result);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetContactInfoRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t", _T);
        // If bid is still null when toJSON runs, put leaves no "bid" key.
        result.put("bid", bid);
        return result;
    }
}
