package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * remove item from spam section
 */

public class UnspamItem extends ApiMethod<Status> {

    public Integer pid;      	            //photo id


    public UnspamItem(){
        _T = 4381;
        _CL = "Gallery__UnspamItem";
    }

    /**
     * Parses the response from the Api.
     *
     * @param jsonObject JSON response object
     * @throws Exception parsing error
     */
    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // The reply is parsed as Status.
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
        // pid is the only parameter. If it is null, put removes the key and the request carries no
        // photo id.
        jsonObject.put("pid", pid);

        return jsonObject;
    }

}
