/*
 * Sends two Foursquare flags and an optional permissions struct, and turns the reply into a
 * Status. toJSON writes the type number under "_t", then foursquareCheckins, permissions and
 * sayCheckins. Any of them left null is omitted, because org.json removes a key put with null.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Permissions;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account.UpdateFoursquare
 * Update settings for synchronizations with Foursquare.
 */
public class UpdateFoursquare extends ApiMethod<Status> {

    /**
    * Should Foursquare check-ins be placed as say posts.
    */
    public Boolean sayCheckins;
    /**
    * Should sync with Foursquare be enabled.
    */
    public Boolean foursquareCheckins;
    public Permissions permissions;

    public UpdateFoursquare() {
        _T = 1040;
        _CL = "Account__UpdateFoursquare";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject m = super.toJSON();
        m.put("_t", _T);
        m.put("foursquareCheckins", foursquareCheckins);
        // Only a non-null permissions can be converted with toJSON; for null, the put just leaves
        // "permissions" out of the request.
        if (permissions == null) {
            m.put("permissions", permissions);
        } else {
            m.put("permissions", permissions.toJSON());
        }
        m.put("sayCheckins", sayCheckins);
        return m;
    }

}
