package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves gallery settings; the reply is parsed as Settings rather than a plain Status.
 */
public class SaveSettings extends ApiMethod<Settings> {

    public String colorScheme;            	    //color scheme name

    public @Nullable Boolean hideLikeRecommend;     //optional hideLikeRecommend flag

    public @Nullable Integer uid;                   //optional uid field


    public SaveSettings(){
        _T = 120;
        _CL = "Gallery__SaveSettings";
    }

    /**
     * Parses the response from the Api.
     *
     * @param jsonObject JSON response object
     * @throws Exception parsing error
     */
    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Settings(jsonObject);
    }

    /**
     * Sets on success listener for this API method callback
     *
     * @param successListener listener for the parsed response
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
        this.successListener = successListener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("colorScheme", colorScheme);
        jsonObject.put("hideLikeRecommend", hideLikeRecommend);
        jsonObject.put("uid", uid);

        return jsonObject;
    }

}
