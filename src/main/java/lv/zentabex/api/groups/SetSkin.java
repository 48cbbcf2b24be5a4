/*
 * Request object for a single group call. The caller fills gid and skin_id before toJSON, which
 * adds them and _T to the base JSON. The reply then goes through _re, which stores a SetSkinRe in
 * re.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.SetSkinRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSkin extends ApiMethod<SetSkinRe> {
    public Integer gid;
    public Integer skin_id;

    public SetSkin() {
        _T = 1634;
        _CL = "Groups__SetSkin";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new SetSkinRe(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SetSkinRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Both ids are boxed Integers, so an unset one is null; org.json's put removes the key for
        // a null value, so it is left out instead of being sent as null.
        json.put("gid", gid);
        json.put("skin_id", skin_id);
        return json;
    }
}
