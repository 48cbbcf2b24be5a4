/*
 * Builds a request that sends a pg value with its "_t" number and parses the reply into a Top.
 * GetGlobalTop has the same shape and result type but a different _T.
 */
package lv.zentabex.api.d.skrape;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.skrape.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendsTop extends ApiMethod<Top>{

    /**
     * Public fields (note that values set in these fields will not affect JSON parsing in any way)
     */
    public Integer pg;

    public GetFriendsTop(){
        this._T = 4016;
        this._CL = "D\\Skrape__GetFriendsTop";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Top(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject request = super.toJSON();
        request.put("_t", this._T);
        // A null pg leaves no "pg" key at all, because org.json's put removes the key for a null
        // value.
        request.put("pg", this.pg);
        return request;
    }
}
