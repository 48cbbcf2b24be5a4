/*
 * Sends a notification id under type code 2422 and turns the JSON reply into a Status through _re.
 * The request body is the base object from super.toJSON with _t and id added in that order. Both
 * keys overwrite any same-named keys the base object carries.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteAutoNotification extends lv.zentabex.api.ApiMethod<lv.zentabex.api.base.struct.Status> {
    /**
     * Notification unique identifier
     **/
    public Integer id;

    public DeleteAutoNotification() {
        this._T = 2422;
        this._CL = "Groups__DeleteAutoNotification";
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
        data.put("id", this.id);
        return data;
    }

}
