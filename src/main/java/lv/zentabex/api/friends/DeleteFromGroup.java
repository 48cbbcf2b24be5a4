/*
 * Takes user fid out of friend group group. It sends the same two fields as the add-to-group
 * request, under type code 2612, and _re turns the reply into a Status kept in re.
 */
package lv.zentabex.api.friends;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteFromGroup extends ApiMethod<Status> {

    public DeleteFromGroup() {
        this._T = 2612;
        this._CL = "Friends__DeleteFromGroup";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    /**
     * Integer (&gt;= 0): User id
     */
    public Integer fid;

    /**
     * Integer (&gt;= 0): Group id
     */
    public Integer group;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // The field layout is the same as the add request and only _T differs, so "_t" is the only
        // thing that tells the two requests apart.
        json.put("_t", _T);
        json.put("fid", fid);
        json.put("group", group);

        return json;
    }
}
