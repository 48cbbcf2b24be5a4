/*
 * Builds a request from color, fid, isCustom and text, written after the "_t" code onto the base
 * JSON. _re parses the reply into a SendBalloonRe kept in re.
 */
package lv.zentabex.api.d.septitasdebesis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.septitasdebesis.struct.SendBalloonRe;

import org.json.JSONException;
import org.json.JSONObject;

public class sendBalloon extends ApiMethod<SendBalloonRe> {

    // Method structure
    public Integer color;

    public Integer fid;

    /**
     * Boxed, so null is possible alongside true and false.
     */
    public Boolean isCustom;

    public String text;

    // Method constructor
    public sendBalloon() {
        this._T = 379;
        // The lower-case s matches the class name, unlike the other method classes here;
        // references must use sendBalloon exactly.
        this._CL = "D\\Septitasdebesis__sendBalloon";
    }

    // Method result parser
    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new SendBalloonRe(json);
    }

    // Set listener
    @Override
    public void setOnSuccessListener(OnSuccessListener<SendBalloonRe> listener) {
        this.successListener = listener;
    }

    // Create JSON object of current method
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // Each of the four puts stands alone. org.json removes null values, so only fields that
        // were set appear; with only text set, the body holds "_t" and "text".
        json.put("color", color);

        json.put("fid", fid);

        json.put("isCustom", isCustom);

        json.put("text", text);

        return json;
    }
}
