/*
 * Same request shape as the rent removal call, but under type code 4050. kittyId is the only
 * payload field, toJSON merges it with "_t" into the base object, and _re parses a JSON object
 * into a Status kept in re.
 */
package lv.zentabex.api.kitties;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveFromStore extends ApiMethod<Status> {
    public RemoveFromStore() {
        _T = 4050;
        _CL = "Kitties__RemoveFromStore";
    }

    public Integer kittyId;

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // With kittyId unset, the JSON carries no kittyId key, because put with a null value
        // removes the mapping.
        json.put("kittyId", kittyId);
        return json;
    }
}
