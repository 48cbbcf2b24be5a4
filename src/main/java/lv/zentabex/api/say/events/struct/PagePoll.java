/*
 * Maps a JSON event tagged 1195 to a Poll payload and back. Base parses the object first, then _T
 * and _CL are set, then this class's init reads "poll". toJSON writes the tag and the poll over
 * Base's fields.
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.pages.struct.Poll;

import org.json.JSONException;
import org.json.JSONObject;

public class PagePoll extends Base {
    public Poll poll;
    /**
     * Separate from Base's noCheck; only this class's init reads it.
     */
    public boolean noCheck = false;
    public PagePoll() {
        _T = 1195;
        _CL = "Say\\Events__PagePoll";
    }

    public PagePoll(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        // Base parses the same object first, and _T is not yet 1195 at that point.
        super.init(data);
        _T = 1195;
        _CL = "Say\\Events__PagePoll";
        this.noCheck = noCheck;
        this.init(data);
    }

    public PagePoll(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 1195;
        _CL = "Say\\Events__PagePoll";
        this.init(data);
    }

    public static PagePoll cast(JSONObject data) throws Exception {
        if ((data == null) || (!data.has("_t"))) {
            return null;
        }
        if(data.optInt("_t") != 1195) {
            return null;
        }
        return new PagePoll(data);
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data != null) {
            // Compared against _T, so the assignment in the constructor must precede init; an
            // absent _t always passes.
            if((!noCheck) && (data.has("_t")) && (data.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if((data.has("poll")) && (!data.isNull("poll"))) {
                poll = new Poll(data.optJSONObject("poll"));
            }
        }
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // Putting null drops the "poll" key.
        if(poll == null) {
            data.put("poll", poll);
        }  else {
            data.put("poll", poll.toJSON());
        }
        return data;
    }
}
