package lv.zentabex.api.gallery;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sets layout for albums - grid or list
 */

public class SetLayout extends ApiMethod<Status> {

    /**
     * SOURCE retention means the compiler drops this annotation and it is not visible at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Layout {}
    public static final String LAYOUT_GRID = "grid";
    public static final String LAYOUT_LIST = "list";

    /**
     * The value is sent as given; the values this class defines are LAYOUT_GRID and LAYOUT_LIST.
     */
    public @SetLayout.Layout String layout;                //grid / list


    public SetLayout(){
        _T = 3510;
        _CL = "Gallery__SetLayout";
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
        // A null layout removes the key from the body.
        jsonObject.put("layout", layout);

        return jsonObject;
    }

}
