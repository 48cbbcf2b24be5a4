package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get all user warns
 * 
 * <p><b>Type code:</b> 2382</p>
 * <hr/>
 */
public class GetUserWarns extends ApiMethod<lv.zentabex.api.groups.struct.GetUserWarnsRe> {

    /**
     * Group id group id the user is in.<br/>
     */
    public Integer gid;

    /**
     * Optional parameter to get paging results page number<br/>
     */
    @Nullable
    public Integer pg;

    /**
     * Selected user id<br/>
     */
    public Integer uid;

    /**
     * Type code 2382 matches the class doc and goes out as "_t".
     */
    public GetUserWarns() {
        _T = 2382;
        _CL = "Groups__GetUserWarns";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new lv.zentabex.api.groups.struct.GetUserWarnsRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.GetUserWarnsRe> successListener) {
        this.successListener = successListener;
    }

    /**
     * This runs after the base fields, so "_t" here overwrites any earlier one. put removes a key
     * whose value is null, so an unset pg, gid or uid is omitted rather than sent as JSON null.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("gid", gid);
        json.put("pg", pg);
        json.put("uid", uid);
        return json;
    }
}
