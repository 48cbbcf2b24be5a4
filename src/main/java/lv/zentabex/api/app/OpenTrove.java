/*
 * Builds the trove opening request, which has no fields: the constructor sets _T and _CL, toJSON
 * adds only _t to the super.toJSON result, and _re parses the reply into an OpenTroveRe stored in
 * re.
 */
package lv.zentabex.api.app;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.OpenTroveRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atver dārgumu lādi un atgriež atvēršanas rezultātu.
 */
public class OpenTrove extends ApiMethod<OpenTroveRe> {

    public OpenTrove() {
        this._T = 4582;
        this._CL = "App__OpenTrove";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // If the OpenTroveRe constructor throws, the exception reaches the caller and re is left
        // unchanged.
        this.re = new OpenTroveRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<OpenTroveRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
