package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.UserStatsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class UserStats extends ApiMethod<UserStatsRe> {

    public Integer uid;

    public UserStats(){
        _T = 226;
        _CL = "Gallery__UserStats";
    }

    /**
     * Parses the response from the Api.
     *
     * @param jsonObject JSON response object
     * @throws Exception parsing error
     */
    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // The reply is parsed into UserStatsRe.
        re = new UserStatsRe(jsonObject);
    }

    /**
     * Sets on success listener for this API method callback
     *
     * @param successListener listener for the parsed response
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<UserStatsRe> successListener) {
        this.successListener = successListener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("uid",uid);

        return jsonObject;
    }

}
