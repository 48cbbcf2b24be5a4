/*
 * Builds an app list request with no fields of its own: the constructor sets _T and _CL, and _re
 * parses the reply into a ListRe stored in re.
 */
package lv.zentabex.api.app;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.ListRe;
import lv.zentabex.api.base.Pg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež Google Play aplikāciju sarakstu.
 */
public class GooglePlayStore extends Pg<ListRe> {

    public GooglePlayStore() {
        this._T = 4737;
        this._CL = "App__GooglePlayStore";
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
        // _t is the only key added here, so any other request data comes from super.toJSON.
        json.put("_t", _T);
        return json;
    }
}
