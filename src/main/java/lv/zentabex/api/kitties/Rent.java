/*
 * Request for type code 4111 that carries three Integer inputs: days, kittyId and price. toJSON
 * writes them next to "_t" on top of the base JSON, and _re converts a JSON object into a Status
 * kept in re.
 */
package lv.zentabex.api.kitties;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Rent extends ApiMethod<Status> {
    public Rent() {
        _T = 4111;
        _CL = "Kitties__Rent";
    }

    public Integer days;
    public Integer kittyId;
    public Integer price;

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
        // Each unset input is left out of the JSON, since put with null removes the key; the
        // remaining fields come from super.toJSON.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("days", days);
        json.put("kittyId", kittyId);
        json.put("price", price);
        return json;
    }
}
