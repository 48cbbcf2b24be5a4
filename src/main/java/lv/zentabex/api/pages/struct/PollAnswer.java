/*
 * Holds one poll option, with its caption, count and value, and converts it to and from JSON under
 * type tag 1196. Poll builds these from its "answers" array and nests their toJSON output.
 */
package lv.zentabex.api.pages.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class PollAnswer extends ApiStruct
{
    public String caption;
    public Integer count;
    public Integer value;

    public boolean noCheck = false;

    public PollAnswer() {
        _T = 1196;
        _CL = "Pages__PollAnswer";
    }

    public PollAnswer(JSONObject msg, boolean noCheck) throws Exception {
        _T = 1196;
        _CL = "Pages__PollAnswer";
        this.noCheck = noCheck;
        this.init(msg);
    }

    /**
     * This constructor leaves noCheck false, so a mismatching "_t" throws.
     */
    public PollAnswer(JSONObject msg) throws Exception {
        _T = 1196;
        _CL = "Pages__PollAnswer";
        init(msg);
    }

    public static PollAnswer cast(JSONObject response) throws Exception {
        if (response != null) {
            if (response.has("_t")) {
                if (response.optInt("_t") == 1196) {
                    return new PollAnswer(response);
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * A null msg, as optJSONObject gives for a non-object array element, leaves caption null and
     * count and value unset.
     */
    public void init(JSONObject msg) throws Exception {
        if (msg == null) {
            return;
        }

        // Check for UnExcpected error !!!!!!!!!!!!!!!
        if (!noCheck && (msg.has("_t") && msg.optInt("_t") != _T)) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (msg.has("caption") && !msg.isNull("caption")) {
            caption = msg.optString("caption", null);
        }

        // {"_t":1196,"caption":"Yes","count":3} yields caption "Yes", count 3 and value 0, because
        // optInt falls back to 0.
        count = msg.optInt("count");
        value = msg.optInt("value");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", _T);
        obj.put("caption", this.caption);
        obj.put("count", this.count);
        obj.put("value", this.value);

        return obj;
    }
}
