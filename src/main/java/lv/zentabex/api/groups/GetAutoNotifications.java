/*
 * Requests one page of records for group gid under type code 2419 and parses the reply into a
 * GetAutoNotificationsRe. count and pg are optional paging controls. toJSON writes count, gid and
 * pg after _t, and a null in any of them removes that key, so a request with no paging set carries
 * only gid.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAutoNotifications extends lv.zentabex.api.ApiMethod<lv.zentabex.api.groups.struct.GetAutoNotificationsRe> {
    /**
     * Maximum records returned
     **/
    @Nullable
    public Integer count;

    /**
     * Group unique identifier
     **/
    public Integer gid;

    /**
     * Page number for browsing results
     **/
    @Nullable
    public Integer pg;

    public GetAutoNotifications() {
        this._T = 2419;
        this._CL = "Groups__GetAutoNotifications";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new lv.zentabex.api.groups.struct.GetAutoNotificationsRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.GetAutoNotificationsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("count", this.count);
        data.put("gid", this.gid);
        data.put("pg", this.pg);
        return data;
    }

}
