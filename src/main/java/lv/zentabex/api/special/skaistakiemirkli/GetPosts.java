package lv.zentabex.api.special.skaistakiemirkli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.skaistakiemirkli.struct.GetPostsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request with type id 3252. It sends the same pg and section fields as GetPics but uses a
 * different id and reply type.
 */
public class GetPosts extends ApiMethod<GetPostsRe> {

    public Integer pg;
    public String section;

    public GetPosts() {
        this._T = 3252;
        this._CL = "Special\\Skaistakiemirkli__GetPosts";
    }

    /**
     * Parse response data
     *
     * @param src The JSONObject to be parsed
     * @throws Exception
     */
    @Override
    public void _re(JSONObject src) throws Exception {
        // The whole reply object is passed to GetPostsRe.
        this.re = new GetPostsRe(src);
    }

    /**
     * Set success listener
     *
     * @param listener A listener implementation that fires when success
     * response is received
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPostsRe> listener) {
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
        // Null pg or section values are omitted from the request rather than sent as 0 or an empty
        // string.
        s.put("pg", this.pg);
        s.put("section", this.section);
        return s;
    }
}
