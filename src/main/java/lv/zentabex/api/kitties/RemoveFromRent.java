/*
 * Request object for type code 4112. The caller fills kittyId, toJSON adds "_t" and kittyId to the
 * base JSON, and _re turns a JSON object into a Status stored in re.
 */
package lv.zentabex.api.kitties;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveFromRent extends ApiMethod<Status> {
    public RemoveFromRent() {
        _T = 4112;
        _CL = "Kitties__RemoveFromRent";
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
        // If kittyId is null, org.json's put removes the key instead of writing null.
        json.put("kittyId", kittyId);
        return json;
    }
}
