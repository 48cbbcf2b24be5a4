/*
 * Sends only a group id under type code 2628 and parses the reply into a Status in re. toJSON
 * starts from the base object and adds _t and gid. org.json's put removes a key when the value is
 * null, so an unset gid leaves no gid key in the request at all.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelJoin extends lv.zentabex.api.ApiMethod<lv.zentabex.api.base.struct.Status> {
    /**
     * Group unique identifier
     **/
    public Integer gid;

    public CancelJoin() {
        this._T = 2628;
        this._CL = "Groups__CancelJoin";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new lv.zentabex.api.base.struct.Status(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("gid", this.gid);
        return data;
    }

}
