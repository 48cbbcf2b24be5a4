package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Makes a photo the active profile photo; the reply is parsed as Status.
 */
public class SetAsProfile extends ApiMethod<Status> {

    public Integer pid;             //photo id to set as active profile photo

    public SetAsProfile(){
        _T = 108;
        _CL = "Gallery__SetAsProfile";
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
        // A null pid removes the key, so the request then holds only the base fields and _t.
        jsonObject.put("pid", pid);

        return jsonObject;
    }

}
