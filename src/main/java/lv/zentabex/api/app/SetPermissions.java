/*
 * Saves the permissions granted for an app: toJSON adds _t, appId, confirmed, cookies and a
 * permissions array to the super.toJSON result, and _re parses the reply into a
 * PermissionDialogue, the same type GetPermissionDialogue returns.
 */
package lv.zentabex.api.app;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.PermissionDialogue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saglabā lietotāja piešķirtās aplikācijas atļaujas (t.sk. sīkdatņu lietošanu).
 */
public class SetPermissions extends ApiMethod<PermissionDialogue> {
    public Integer appId;
    public Boolean confirmed;
    /**
     * The list holds permission ids and starts empty, so by default an empty permissions array is
     * sent.
     */
    @Nullable public List<Integer> permissions = new ArrayList<>();
    public Boolean cookies;

    public SetPermissions() {
        this._T = 4589;
        this._CL = "App__SetPermissions";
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
        json.put("appId", appId);
        // confirmed and cookies are boxed Booleans, and a null one drops its key, so true, false
        // and unset give three different requests.
        json.put("confirmed", confirmed);
        json.put("cookies", cookies);
        JSONArray permissionsArr = new JSONArray();
        // A null permissions leaves the key out. Ids are sent in list order, duplicates
        // included.
        if (permissions != null) {
            for (Integer n : permissions) {
                permissionsArr.put(n);
            }
            json.put("permissions", permissionsArr);
        }
        return json;
    }
}
