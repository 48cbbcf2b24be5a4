/*
 * Models a call that sends pg and yields a My. toJSON writes _T under "_t" plus pg onto the base
 * JSON, and _re parses the JSON object it receives into a My held in re.
 */
package lv.zentabex.api.d.spigulo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.spigulo.struct.My;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMy extends ApiMethod<My> {
    @Override
    public void _re(JSONObject data) throws Exception {
        re = new My(data);
    }

    public GetMy() {
        _T = 2095;
        _CL = "D\\Spigulo__GetMy";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<My> listener) {
        this.successListener=listener;
    }



    //parameters
    public Integer pg;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();


        // As with any JSONObject.put of null, an unset pg leaves the "pg" key out.
        json.put("_t", _T);json.put("pg", pg);

        return json;
    }
}
