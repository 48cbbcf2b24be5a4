/*
 * Request for one group that carries only gid. toJSON adds _T and gid to the JSON built by the
 * base class, and _re wraps the reply in a Status and stores it in re.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleNotifications extends ApiMethod<Status> {
    public Integer gid;

    public ToggleNotifications() {
        _T = 2112;
        _CL = "Groups__ToggleNotifications";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new Status(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // If gid was never assigned it stays null, and org.json's put then leaves "gid" out of the
        // JSON entirely.
        json.put("gid", gid);
        return json;
    }
}
