package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a single stats key, and nothing from the reply is kept.
 */
public class Stats extends ApiMethod<ApiStruct> {

    public String key;  	            //stats key


    public Stats(){
        _T = 207;
        _CL = "Gallery__Stats";
    }

    /**
     * Parses the response from the Api. This method has no response body.
     *
     * @param jsonObject JSON response object
     * @throws Exception parsing error
     */
    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // No response body is parsed: re is an empty struct, whatever the server returns (RxJava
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
        // A null key removes the entry, which leaves only the base fields and _t.
        jsonObject.put("key", key);

        return jsonObject;
    }

}
