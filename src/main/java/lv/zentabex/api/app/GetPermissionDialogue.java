/*
 * Requests the permission dialogue for one app: the constructor sets _T and _CL, toJSON adds _t
 * and appId to the super.toJSON result, and _re parses the reply into a PermissionDialogue stored
 * in re.
 */
package lv.zentabex.api.app;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.PermissionDialogue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež datus atļauju dialoga attēlošanai.
 */
public class GetPermissionDialogue extends ApiMethod<PermissionDialogue> {
    public Integer appId;

    public GetPermissionDialogue() {
        this._T = 4588;
        this._CL = "App__GetPermissionDialogue";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new PermissionDialogue(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PermissionDialogue> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // appId is a boxed Integer, so a null one drops the key instead of sending a value.
        json.put("appId", appId);
        return json;
    }
}
