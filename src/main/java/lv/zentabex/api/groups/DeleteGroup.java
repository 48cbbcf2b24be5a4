/*
 * Sends a group id under type code 1520 and reads the reply as a Status. The caller must set gid
 * before the request is serialized, because toJSON reads the field at call time. A null gid leaves
 * out the key, since org.json's put removes null values.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteGroup extends lv.zentabex.api.ApiMethod<lv.zentabex.api.base.struct.Status> {
    /**
     * Group unique identifier
     **/
    public Integer gid;

    public DeleteGroup() {
        this._T = 1520;
        this._CL = "Groups__DeleteGroup";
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
