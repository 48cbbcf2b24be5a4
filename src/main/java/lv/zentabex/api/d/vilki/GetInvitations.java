/*
 * Parameterless request whose reply is parsed into Invitations. The constructor fixes _T and _CL,
 * and toJSON sends the base request plus "_t".
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vilki.struct.Invitations;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get user invitations
 */
public class GetInvitations extends ApiMethod<Invitations> {
    public GetInvitations() {
        _T = 3282;
        _CL = "D\\Vilki__GetInvitations";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // _re passes the full reply object to Invitations, so the reply's structure must match
        // what that constructor reads.
        this.re = new Invitations(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Invitations> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
