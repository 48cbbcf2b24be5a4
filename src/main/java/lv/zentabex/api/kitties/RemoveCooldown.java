/*
 * Builds a request with type code 4164 naming the kitty whose cooldown is removed. _re parses the
 * reply into a RemoveCooldownRe held in re, and the success listener is typed to that class.
 */
package lv.zentabex.api.kitties;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kitties.struct.RemoveCooldownRe;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveCooldown extends ApiMethod<RemoveCooldownRe> {

    /**
     * kaķīša id, kuram noņem atdzesēšanas laiku
     */
    public Integer kittyId;


    public RemoveCooldown() {
        _T = 4164;
        _CL = "Kitties__RemoveCooldown";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new RemoveCooldownRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<RemoveCooldownRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null kittyId is dropped by put, so the server then receives no kittyId key at all.
        json.put("kittyId", kittyId);
        return json;
    }
}
