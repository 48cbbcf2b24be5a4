package lv.zentabex.api.special.skaistakiemirkli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.skaistakiemirkli.struct.GetPicsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request with type id 3232. It sends the same pg and section fields as GetPosts but uses a
 * different id and reply type.
 */
public class GetPics extends ApiMethod<GetPicsRe> {

    public Integer pg;
    public String section;

    public GetPics() {
        this._T = 3232;
        this._CL = "Special\\Skaistakiemirkli__GetPics";
    }

    /**
     * Parse response data
     *
     * @param src The JSONObject to be parsed
     * @throws Exception
     */
    @Override
    public void _re(JSONObject src) throws Exception {
        // The whole reply object is passed to GetPicsRe.
        this.re = new GetPicsRe(src);
    }

    /**
     * Set success listener
     *
     * @param listener A listener implementation that fires when success
     * response is received
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPicsRe> listener) {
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
        // Null pg or section values are omitted from the request.
        s.put("pg", this.pg);
        s.put("section", this.section);
        return s;
    }
}
