/*
 * Sends one action string for user uid in group gid, with optional text in extra, under type code
 * 1474, and parses the reply into an ExecuteUserActionRe. toJSON writes all four fields after _t,
 * and any field that is null is left out of the object.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ExecuteUserAction extends lv.zentabex.api.ApiMethod<lv.zentabex.api.groups.struct.ExecuteUserActionRe> {

    /**
     * Source-retention marker with no members: it marks action as taking one of the ACTION_
     * strings, but nothing enforces that.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
    }

    @Action
    public String action;

    /**
     * toJSON copies each constant verbatim into the action key; for example, ACTION_SETADMIN puts
     * action: "setAdmin" in the request.
     */
    public static final String ACTION_CONFIRM = "confirm";
    public static final String ACTION_SETMEMBER = "setMember";

    /**
     * To ban a user
     **/
    public static final String ACTION_BLOCK = "block";

    /**
     * To warn a user
     **/
    public static final String ACTION_WARN = "warn";

    /**
     * To upgrade member to moderator
     **/
    public static final String ACTION_SETADMIN = "setAdmin";
    public static final String ACTION_SETOWNER = "setOwner";
    public static final String ACTION_CANCELINVITE = "cancelInvite";
    public static final String ACTION_UNCONFIRM = "unconfirm";
    public static final String ACTION_DELETE = "delete";

    /**
     * Notification text
     **/
    @Nullable
    public String extra;

    /**
     * Group unique identifier
     **/
    public Integer gid;

    /**
     * User unique identifier
     **/
    public Integer uid;

    public ExecuteUserAction() {
        this._T = 1474;
        this._CL = "Groups__ExecuteUserAction";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new lv.zentabex.api.groups.struct.ExecuteUserActionRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.ExecuteUserActionRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("action", this.action);
        data.put("extra", this.extra);
        data.put("gid", this.gid);
        data.put("uid", this.uid);
        return data;
    }
}
