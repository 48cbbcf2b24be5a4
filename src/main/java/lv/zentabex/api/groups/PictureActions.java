/*
 * Request for operations on a group picture: toJSON sends the chosen action string and gid, and
 * the reply is parsed into PictureActionsRe. The ACTION_ constants list the strings meant for
 * action. The source-only Action annotation lets lint limit a String to them wherever it is
 * applied.
 */
package lv.zentabex.api.groups;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Picture actions
 * 
 * <p><b>Type code:</b> 1619</p>
 * <hr/>
 */
public class PictureActions extends ApiMethod<lv.zentabex.api.groups.struct.PictureActionsRe> {

    /**
     * Action
     */
    public String action;

    /**
     * Group id<br/>
     */
    public Integer gid;

    public PictureActions() {
        // Written as "_t" by toJSON after the base fields.
        _T = 1619;
        _CL = "Groups__PictureActions";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Builds PictureActionsRe from the reply and stores it in re.
        re = new lv.zentabex.api.groups.struct.PictureActionsRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.PictureActionsRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // The field takes any String. For example, action = ACTION_ROTATELEFT sends
        // "action":"rotateLeft", and a null action omits the key.
        json.put("action", action);
        json.put("gid", gid);
        return json;
    }

    /**
     * These values are sent exactly as written when assigned to action.
     */
    public static final String ACTION_DELETE = "delete";
    public static final String ACTION_GET = "get";
    public static final String ACTION_ROTATELEFT = "rotateLeft";
    public static final String ACTION_ROTATERIGHT = "rotateRight";

    /**
     * SOURCE retention keeps this annotation for compile-time checks only; it does not exist at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ACTION_DELETE, ACTION_GET, ACTION_ROTATELEFT, ACTION_ROTATERIGHT})
    public @interface Action {}
}
