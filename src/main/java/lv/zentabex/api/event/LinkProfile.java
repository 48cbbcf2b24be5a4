/*
 * Sends eventId, uid and the optional removeLink flag, and _re() parses the reply into
 * LinkProfileRe. Null values are left out of the body by org.json's put. That includes an unset
 * removeLink, so the key appears only when the flag has been assigned.
 */
package lv.zentabex.api.event;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.event.struct.LinkProfileRe;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkProfile extends ApiMethod<LinkProfileRe> {
    public Integer eventId;

    @Nullable
    public Boolean removeLink;

    public Integer uid;

    public LinkProfile() {
        _T = 3658;
        _CL = "Event__LinkProfile";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new LinkProfileRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<LinkProfileRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("eventId", eventId);
        json.put("removeLink", removeLink);
        json.put("uid", uid);
        return json;
    }
}
