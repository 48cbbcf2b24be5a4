/*
 * Builds the request for checking whether invitations can be sent and turns its reply into a
 * CanInviteRe. The constructor sets _T and _CL, toJSON adds _T under "_t", and _re parses the
 * response.
 */
package lv.zentabex.api.special.dronsbosam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.dronsbosam.struct.CanInviteRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Check if invitations can be sent
 */
public class CanInvite extends ApiMethod<CanInviteRe> {

    public CanInvite() {
        _T = 2969;
        _CL = "Special\\Dronsbosam__CanInvite";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The one-argument CanInviteRe constructor checks the type, so a reply whose "_t" is not
        // that struct's value throws here.
        re = new CanInviteRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CanInviteRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonStruct = super.toJSON();
        // JSONObject.put replaces any "_t" the parent already wrote, so the value set in the
        // constructor always wins.
        jsonStruct.put("_t", _T);

        return jsonStruct;
    }
}
