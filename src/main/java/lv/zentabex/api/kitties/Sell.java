/*
 * Request for type code 4042 that takes the same three Integer inputs as the rent call: days,
 * kittyId and price. toJSON writes them with "_t" over the base JSON, and _re builds a Status from
 * a JSON object into re.
 */
package lv.zentabex.api.kitties;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Sell extends ApiMethod<Status> {
    public Sell() {
        _T = 4042;
        _CL = "Kitties__Sell";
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
        // Inputs left null are omitted from the object, because org.json drops a key put with
        // null.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("days", days);
        json.put("kittyId", kittyId);
        json.put("price", price);
        return json;
    }
}
