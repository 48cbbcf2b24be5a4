/*
 * Builds an Account.SetPermissions request from three optional permission structs and an invite
 * flag, and discards whatever the reply holds. toJSON copies the type number into "_t", then
 * writes each field. A nested struct is serialized through its own toJSON. Any field left null
 * drops out of the JSON, because org.json removes a key that is put with null.
 */
package lv.zentabex.api.account;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Permissions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account.SetPermissions
 * Set profile permissions:
 * {@link Permissions}.
 * The response carries no data.
 */
public class SetPermissions extends ApiMethod<ApiStruct> {

    public @Nullable Permissions friendsList;
    public @Nullable Permissions interests;
    public @Nullable Permissions messages;
    public @Nullable Boolean invite;

    public SetPermissions() {
        _T = 4746;
        _CL = "Account__SetPermissions";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject m = super.toJSON();
        m.put("_t", _T);
        // The null check keeps toJSON from calling friendsList.toJSON() on null; putting null
        // simply leaves "friendsList" out, and the same pattern repeats for interests and
        // messages.
        if (friendsList == null) {
            m.put("friendsList", friendsList);
        } else {
            m.put("friendsList", friendsList.toJSON());
        }
        if (interests == null) {
            m.put("interests", interests);
        } else {
            m.put("interests", interests.toJSON());
        }
        m.put("invite", invite);
        if (messages == null) {
            m.put("messages", messages);
        } else {
            m.put("messages", messages.toJSON());
        }
        return m;
    }

}
