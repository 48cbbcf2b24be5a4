/*
 * Builds a single-kitty request with type code 4037, keyed by id. _re parses the reply into a
 * Kitty kept in re, and the listener receives that Kitty.
 */
package lv.zentabex.api.kitties;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kitties.struct.Kitty;

import org.json.JSONException;
import org.json.JSONObject;

public class GetKitty extends ApiMethod<Kitty> {

    /**
     * kaķīša id
     */
    public Integer id;


    public GetKitty() {
        _T = 4037;
        _CL = "Kitties__GetKitty";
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
        // A null id is omitted from the request, because put removes a key given null.
        json.put("id", id);
        return json;
    }
}
