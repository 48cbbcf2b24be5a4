/*
 * Builds a request with type code 4120 that carries one kitty id. _re parses the reply into a
 * Kitty held in re, and the success listener receives that Kitty.
 */
package lv.zentabex.api.kitties;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kitties.struct.Kitty;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenKitty extends ApiMethod<Kitty> {

    public Integer id;


    public OpenKitty() {
        _T = 4120;
        _CL = "Kitties__OpenKitty";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Kitty(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Kitty> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null id is left out of the request rather than sent as null.
        json.put("id", id);
        return json;
    }
}
