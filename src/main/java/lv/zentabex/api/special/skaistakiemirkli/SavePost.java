package lv.zentabex.api.special.skaistakiemirkli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request with type id 3248. It sends id, rate and four string fields, and the reply is wrapped in
 * Status.
 */
public class SavePost extends ApiMethod<Status> {

    public Integer id;
    public String newPics;
    public String placeId;
    public Integer rate;
    public String text;
    public String title;

    public SavePost() {
        this._T = 3248;
        this._CL = "Special\\Skaistakiemirkli__SavePost";
    }

    /**
     * Parse response data
     *
     * @param src The JSONObject to be parsed
     * @throws Exception
     */
    @Override
    public void _re(JSONObject src) throws Exception {
        // The whole reply object is passed to the Status constructor.
        this.re = new Status(src);
    }

    /**
     * Set success listener
     *
     * @param listener A listener implementation that fires when success
     * response is received
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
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
        // put removes any field left null, so only the assigned fields reach the request.
        s.put("id", this.id);
        s.put("newPics", this.newPics);
        s.put("placeId", this.placeId);
        s.put("rate", this.rate);
        s.put("text", this.text);
        s.put("title", this.title);
        return s;
    }
}
