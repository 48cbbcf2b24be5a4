/*
 * Request that acts on the one card given by cid. toJSON writes the type code and cid onto the
 * base JSON, and _re parses the response as a generic Status rather than a card-specific struct.
 */
package lv.zentabex.api.d.kartinas15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens a card.
 *
 */
public class OpenCard extends ApiMethod<Status> {

    public OpenCard() {
        _T = 1130;
        _CL = "D\\Kartinas15__OpenCard";
    }

    /**
     * cardId
     */
    public Integer cid;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null cid leaves the key out of the request.
        json.put("cid", cid);

        return json;
    }
}
