package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Permissions;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPermissions extends ApiMethod<Status> {

    public Integer aid;     //id of the album whose permissions are set

    public Permissions permissions;

    public SetPermissions(){
        _T = 3127;
        _CL = "Gallery__SetPermissions";
    }

    /**
     * Parses the response from the Api.
     *
     * @param jsonObject JSON response object
     * @throws Exception parsing error
     */
    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    /**
     * Sets on success listener for this API method callback
     *
     * @param successListener listener for the parsed response
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("aid", aid);
        // A null permissions object is not sent as JSON null: put with null removes the key, so
        // the body then has only aid and _t.
        if (permissions == null) {
            jsonObject.put("permissions", permissions);
        } else {
            // Otherwise the permissions are sent as a nested object built by Permissions.toJSON().
            jsonObject.put("permissions", permissions.toJSON());
        }

        return jsonObject;
    }

}
