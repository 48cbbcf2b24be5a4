/*
 * Builds a request with no parameters, tagged with this request's "_t" value. The reply is parsed
 * into a RandomGuy.
 */
package lv.zentabex.api.d.kastevir;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kastevir.struct.RandomGuy;

import org.json.JSONException;
import org.json.JSONObject;

public class SwapUser extends ApiMethod<RandomGuy> {

    private void init() {
        _T = 5738;
        _CL = "D\\Kastevir__SwapUser";
    }

    public SwapUser() {
        super();
        init();
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // RandomGuy is one of the types Block.cast can return, so this reply is the same struct
        // that a Content carries under randomGuy.
        this.re = new RandomGuy(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<RandomGuy> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject d = super.toJSON();
        d.put("_t", _T);
            return d;
    }

}
