/*
 * Links media item pid to the place given by placeId. It sends both fields under type code 3136,
 * and _re parses the reply into a Status in re.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AddItemPlace extends ApiMethod<Status> {

    public AddItemPlace() {
        this._T = 3136;
        this._CL = "Gallery__AddItemPlace";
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
     * Integer (&gt;= 0): Media item id
     */
    public Integer pid;

    /**
     * String (4 to 80 characters): Foursquare place id
     */
    public String placeId;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null pid or placeId is dropped by put rather than sent, and nothing here checks the
        // documented length of placeId.
        json.put("pid", pid);
        json.put("placeId", placeId);

        return json;
    }
}
