package lv.zentabex.api.special.skaistakiemirkli;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.skaistakiemirkli.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parameterless request with id 3225. The reply is parsed into the skaistakiemirkli GetIntroRe,
 * not the ritakafija class of the same name.
 */
public class GetIntro extends ApiMethod<GetIntroRe> {

    public GetIntro() {
        this._T = 3225;
        this._CL = "Special\\Skaistakiemirkli__GetIntro";
    }

    /**
     * Parse response data
     *
     * @param src The JSONObject to be parsed
     * @throws Exception
     */
    @Override
    public void _re(JSONObject src) throws Exception {
        // The whole reply object is passed to the struct constructor.
        this.re = new GetIntroRe(src);
    }

    /**
     * Set success listener
     *
     * @param listener A listener implementation that fires when success
     * response is received
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> listener) {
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
        return s;
    }
}
