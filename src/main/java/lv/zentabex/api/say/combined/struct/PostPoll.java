/*
 * Post carrying a poll question read from the JSON "poll" object and written back under the same
 * key. Construction reads "type" via Base.init first, sets _T to 2944 and _CL, then runs the
 * overriding init that checks the tag and builds the Question.
 */
package lv.zentabex.api.say.combined.struct;

import lv.zentabex.api.ads.poll.struct.Question;

import org.json.JSONException;
import org.json.JSONObject;

public class PostPoll extends Base{

    public Question poll;

    public boolean noCheck = false;


    public PostPoll(JSONObject data) throws Exception {
        // Let the base class read its own fields without the type check
        super.noCheck = true;
        super.init(data);
        this._T = 2944;
        this._CL = "Say\\Combined__PostPoll";
        this.init(data);
    }

    /**
     * Passing noCheck true lets data tagged for another post type load as a poll; e.g.
     * {"_t":2800,"poll":{...}} fills poll instead of throwing.
     */
    public PostPoll(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        this._T = 2944;
        this._CL = "Say\\Combined__PostPoll";
        this.noCheck = noCheck;
        this.init(data);
    }

    public PostPoll() {
        super();
        this._T = 2944;
        this._CL = "Say\\Combined__PostPoll";
    }

    /**
     * Unlike Base.cast this does no dispatch: it returns a PostPoll for tag 2944 and null for
     * anything else.
     */
    public static PostPoll cast(JSONObject data) throws Exception {
        if ((data == null) || !data.has("_t"))
            return null;

        int type = data.optInt("_t");
        switch (type) {
            case 2944:
                return new PostPoll(data);
            default:
                break;
        }
        return null;
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data == null)
            return;
        if (!this.noCheck) {
            if (data.has("_t") && (data.optInt("_t") != this._T))
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        if (data.has("poll") && !data.isNull("poll"))
            this.poll = new Question(data.optJSONObject("poll"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        if (this.poll == null)
            data.put("poll", this.poll);
        else
            data.put("poll", this.poll.toJSON());
        return data;
    }
}
