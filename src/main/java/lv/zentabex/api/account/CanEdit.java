/*
 * Request that carries no inputs besides its type code; the reply is parsed into a CanEditRe kept
 * in re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.CanEditRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CanEdit extends ApiMethod<CanEditRe> {

    public CanEdit() {
        this._T = 3994;
        this._CL = "Account__CanEdit";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new CanEditRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CanEditRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        // The whole body is {"_t":3994}; the select list is not written into it.
        object.put("_t", this._T);

        return object;
    }


}
