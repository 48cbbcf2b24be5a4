/*
 * Request that edits a group's rules: toJSON sends gid with the rules title and body text, and the
 * reply is parsed into a Status.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edit group rules
 * 
 * <p><b>Type code:</b> 2549</p>
 * <hr/>
 */
public class SetRules extends ApiMethod<lv.zentabex.api.base.struct.Status> {

    /**
     * Group id<br/>
     */
    public Integer gid;

    /**
     * Rules content
     */
    public String text;

    /**
     * Rules title
     */
    public String title;

    public SetRules() {
        _T = 2549;
        // Sent as "_t" after the base fields.
        _CL = "Groups__SetRules";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The parsed Status replaces whatever re held.
        re = new lv.zentabex.api.base.struct.Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("gid", gid);
        // text and title are sent exactly as given; either one left null drops its key from the
        // request.
        json.put("text", text);
        json.put("title", title);
        return json;
    }
}
