/*
 * Sends only the base request plus the fixed _T value and takes no fields of its own; _re discards
 * the response and sets re to null, while the listener is typed to ApiStruct.
 */
package lv.zentabex.api.d.valentinapasts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        _T = 4280;
        _CL = "D\\Valentinapasts__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // The response object is never read here, so its contents have no effect on re.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", _T);

        return o;
    }
}
