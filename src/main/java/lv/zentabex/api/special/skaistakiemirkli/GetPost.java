package lv.zentabex.api.special.skaistakiemirkli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.skaistakiemirkli.struct.PostItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request with type id 3258. The reply is parsed directly into a single PostItem.
 */
public class GetPost extends ApiMethod<PostItem> {

    public Integer pid;

    public GetPost() {
        this._T = 3258;
        this._CL = "Special\\Skaistakiemirkli__GetPost";
    }

    /**
     * Parse response data
     *
     * @param src The JSONObject to be parsed
     * @throws Exception
     */
    @Override
    public void _re(JSONObject src) throws Exception {
        // The whole reply object becomes the PostItem; there is no wrapper struct.
        this.re = new PostItem(src);
    }

    /**
     * Set success listener
     *
     * @param listener A listener implementation that fires when success
     * response is received
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<PostItem> listener) {
        this.successListener = listener;
    }

    /**
     * Convert object to json
     *
     * @return JSON object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject s = super.toJSON();
        s.put("_t", this._T);
        // A null pid is omitted from the request.
        s.put("pid", this.pid);
        return s;
    }
}
