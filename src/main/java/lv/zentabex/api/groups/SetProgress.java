/*
 * Request that records one progress flag for a group: a key name and a Boolean value are sent with
 * gid and the type code, and the reply is parsed into SetProgressRe.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Track user progress
 * 
 * <p><b>Type code:</b> 1549</p>
 * <hr/>
 */
public class SetProgress extends ApiMethod<lv.zentabex.api.groups.struct.SetProgressRe> {

    /**
     * Group id where progress changed<br/>
     */
    public Integer gid;

    /**
     * Key name
     */
    public String key;

    /**
     * Progress value
     */
    public Boolean value;

    public SetProgress() {
        _T = 1549;
        // toJSON puts this code under "_t".
        _CL = "Groups__SetProgress";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Assigns the SetProgressRe built from the reply to re.
        re = new lv.zentabex.api.groups.struct.SetProgressRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.SetProgressRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("gid", gid);
        json.put("key", key);
        // value is sent as a JSON boolean. For example, key = "intro" with value = true gives
        // "key":"intro","value":true. A null value omits the key.
        json.put("value", value);
        return json;
    }
}
