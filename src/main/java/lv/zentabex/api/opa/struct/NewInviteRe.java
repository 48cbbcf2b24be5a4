/*
 * Holds a type-922 reply with one optional status flag and converts it between org.json form and
 * fields. init validates the "_t" tag unless noCheck is set.
 */
package lv.zentabex.api.opa.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class NewInviteRe extends ApiStruct {

    public boolean noCheck = false;
    public Boolean status;

    public NewInviteRe() {
        _T = 922;
        _CL = "Opa__NewInviteRe";
    }

    public NewInviteRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 922;
        this._CL = "Opa__NewInviteRe";
        this.noCheck = noCheck;
        init(json);
    }

    public NewInviteRe(JSONObject json) throws Exception {
        this._T = 922;
        this._CL = "Opa__NewInviteRe";
        init(json);
    }

    /**
     * Yields null for null input, a missing "_t", or a tag other than 922.
     */
    public static NewInviteRe cast(JSONObject json) throws Exception {
        NewInviteRe restRet = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 922)
                return null;

            restRet = new NewInviteRe(json);
        }

        return restRet;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck && json.has("_t") && (json.optInt("_t") != _T))
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // status stays null when the key is absent or JSON null. A present value other than true
        // or "true" reads as false.
        status = (json.has("status") && json.isNull("status")==false) ? json.optBoolean("status") : null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);

        // A null status is dropped by put, so the key is omitted.
        jsonObject.put("status", status);

        return jsonObject;
    }
}
