/*
 * Request that sends one friend ID and reads the server's reply as a TeamMember. The constructor
 * fixes _T and _CL, toJSON adds the ID to the base request, and _re turns the reply into the
 * result.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vilki.struct.TeamMember;

import org.json.JSONException;
import org.json.JSONObject;

public class AddUser extends ApiMethod<TeamMember> {
    /**
     * Friend ID
     */
    public Integer fid; 

    public AddUser() {
        _T = 3272;
        _CL = "D\\Vilki__AddUser";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new TeamMember(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<TeamMember> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // Left unset, fid is omitted from the request, since put with a null value removes the
        // key.
        json.put("fid",fid);
        return json;
    }
}
