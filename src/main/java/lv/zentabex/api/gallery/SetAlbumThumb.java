package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets an album thumbnail from a single photo; the request carries only pid and no album id.
 */
public class SetAlbumThumb extends ApiMethod<ApiStruct> {

    public Integer pid;             //photo id to set as album thumbnail

    public SetAlbumThumb(){
        _T = 107;
        _CL = "Gallery__SetAlbumThumb";
    }

    /**
     * Parses the response from the Api. This method has no response body.
     *
     * @param jsonObject JSON response object
     * @throws Exception parsing error
     */
    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // No response body is read: re is an empty struct, whatever the server returns (RxJava
        // takes no null).
        re = new ApiStruct();
    }

    /**
     * Sets on success listener for this API method callback
     *
     * @param successListener listener for the parsed response
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("pid", pid);

        return jsonObject;
    }

}
