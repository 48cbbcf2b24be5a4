/*
 * Builds a request for a list of developed applications that has no parameters of its own, and
 * reads the reply as a ListRe. It extends Pg, so super.toJSON() contributes that class's fields
 * before _t is added.
 */
package lv.zentabex.api.app;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.ListRe;
import lv.zentabex.api.base.Pg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get list of developed applications
 */
public class DevelopedApps extends Pg<ListRe> {
    public DevelopedApps() {
        this._T = 4603;
        this._CL = "App__DevelopedApps";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new ListRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ListRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", this._T);
        // _t is set after the base call, so it replaces any _t value the base object wrote.
        return jsonObject;
    }
}
