/*
 * Request with no fields of its own. toJSON sends only the base JSON plus _t, and _re parses the
 * reply into a CanInviteRe kept in re.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.atklajlatvijasgarsu.struct.CanInviteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CanInvite extends ApiMethod<CanInviteRe> {

    public CanInvite() {
        this._T = 1010;
        this._CL = "D\\Atklajlatvijasgarsu__CanInvite";
    }

    /**
     * The whole reply object is handed to CanInviteRe; its parsing errors propagate.
     */
    @Override
    public void _re(final JSONObject j) throws Exception {
        this.re = new lv.zentabex.api.d.atklajlatvijasgarsu.struct.CanInviteRe(j);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<CanInviteRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject j = super.toJSON();
        j.put("_t", this._T);

        return j;
    }
}
