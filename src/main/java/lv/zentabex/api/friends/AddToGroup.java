/*
 * Builds the request that puts user fid into friend group group. toJSON sends both fields with the
 * type code 2611 as "_t", and _re parses the reply into a Status stored in re.
 */
package lv.zentabex.api.friends;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AddToGroup extends ApiMethod<Status> {

    public AddToGroup() {
        this._T = 2611;
        this._CL = "Friends__AddToGroup";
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
     * Integer (&gt;= 0): Group id (0 to remove from favourites)
     */
    public Integer group;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // org.json's put removes a key whose value is null, so an unset fid or group is left out
        // of the request instead of being sent as null.
        json.put("_t", _T);
        json.put("fid", fid);
        json.put("group", group);

        return json;
    }
}
