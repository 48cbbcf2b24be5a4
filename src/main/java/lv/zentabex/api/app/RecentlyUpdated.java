/*
 * Builds the recently updated apps list request, which has no parameters of its own: the
 * constructor sets _T and _CL, toJSON adds only _t, and _re parses the reply into a ListRe stored
 * in re.
 */
package lv.zentabex.api.app;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.ListRe;
import lv.zentabex.api.base.Pg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež nesen atjaunoto aplikāciju sarakstu
 */
public class RecentlyUpdated extends Pg<ListRe> {

    public RecentlyUpdated() {
        this._T = 1200;
        this._CL = "App__RecentlyUpdated";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new ListRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ListRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Unlike Latest, this request sends no types array.
        json.put("_t", _T);
        return json;
    }
}
