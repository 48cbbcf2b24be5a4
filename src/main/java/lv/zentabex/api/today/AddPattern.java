/*
 * Builds the request that sends a tmpId and reads the reply into an AddPatternRe. Callers set
 * tmpId before toJSON runs, and _re turns the reply payload into the AddPatternRe kept in re.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.today.struct.AddPatternRe;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPattern extends ApiMethod<AddPatternRe> {

    public Integer tmpId;

    public AddPattern() {
        super();
        this._T = 2395;
        this._CL = "Today__AddPattern";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
        // Parsing is left to the AddPatternRe constructor; anything it throws passes straight out
        // of _re.
        re = new AddPatternRe(payload);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AddPatternRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // A null tmpId is an Integer, so it goes through put(String, Object), which removes the
        // key instead of writing JSON null.
        data.put("tmpId", tmpId);
        return data;
    }
}
