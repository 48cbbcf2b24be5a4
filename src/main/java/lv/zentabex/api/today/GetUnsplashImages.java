/*
 * Builds the request that sends a category together with count, height and width numbers, and
 * parses the reply into a GetUnsplashImagesRe.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.today.struct.GetUnsplashImagesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUnsplashImages extends ApiMethod<GetUnsplashImagesRe> {

    /**
     * Here category is a String, not an Integer as in the other requests, and it is sent under the
     * same key "category".
     */
    public String category;

    public Integer count;

    public Integer height;

    public Integer width;

    public GetUnsplashImages() {
        super();
        this._T = 1746;
        this._CL = "Today__GetUnsplashImages";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
        // Parsing is delegated to the GetUnsplashImagesRe constructor; any exception it throws
        // passes out of _re.
        re = new GetUnsplashImagesRe(payload);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetUnsplashImagesRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // All four values are forwarded as given with no range checks; any that are null are
        // removed by put.
        data.put("category", category);
        data.put("count", count);
        data.put("height", height);
        data.put("width", width);
        return data;
    }
}
