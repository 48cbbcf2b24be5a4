/*
 * Requests the welcome data for the apps section and has no fields: the constructor sets _T and
 * _CL, toJSON adds only _t to the super.toJSON result, and _re parses the reply into a WelcomeRe
 * stored in re.
 */
package lv.zentabex.api.app;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.WelcomeRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež aplikāciju sadaļas sveiciena informāciju.
 */
public class Welcome extends ApiMethod<WelcomeRe> {

    public Welcome() {
        this._T = 4384;
        this._CL = "App__Welcome";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new WelcomeRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<WelcomeRe> onSuccessListener) {
        // Stores the listener, replacing any earlier one.
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
