/*
 * Holds one quiz result and converts it to and from org.json objects. A JSONObject passes through
 * cast or a constructor into init, which fills the public fields, and toJSON writes the same keys
 * on top of what ApiStruct produces. Nested type and user objects are parsed and written through
 * their own classes.
 */
package lv.zentabex.api.quiz.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Result extends ApiStruct {
    public String answers;
    /** @optional Pabeigšanas laiks */
    public String endTs;
    /** Anketas ID */
    public Integer qid;
    public Integer repeat;
    public Integer result;
    /** Sākuma laiks */
    public String startTs;
    @Nullable
    public Type type;
    public Integer uid;
    @Nullable
    public User user;

    public boolean noCheck = false;
    {
        _T = 1797;
        _CL = "Quiz__Result";
    }

    public Result() { }

    public Result(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public Result(JSONObject json) throws Exception {
        init(json);
    }

    /**
     * Returns null when json is null, has no "_t" key, or has a "_t" other than 1797, so unlike
     * init alone it rejects objects with no "_t" at all.
     */
    public static Result cast(JSONObject json) throws Exception {
        return ((json != null) && json.has("_t")) ? (json.optInt("_t") != 1797 ? null : new Result(json)) : null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
        return;

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // Strings are assigned only when present and non-null, so re-running init on a filled
        // object keeps old strings for absent keys, while the optInt fields below drop to 0.
        if(json.has("answers") && !json.isNull("answers")) {
            this.answers = json.optString("answers", null);
        }
        // Pabeigšanas laiks
        if(json.has("endTs") && !json.isNull("endTs")) {
            this.endTs = json.optString("endTs", null);
        }
        // Anketas ID
        this.qid = json.optInt("qid");
        this.repeat = json.optInt("repeat");
        this.result = json.optInt("result");
        // Sākuma laiks
        if(json.has("startTs") && !json.isNull("startTs")) {
            this.startTs = json.optString("startTs", null);
        }
        if(json.has("type") && !json.isNull("type")) {
            // Built with the Type constructor, not Type.cast, so a nested object without "_t" is
            // still accepted; a non-object value gives null and leaves an empty Type.
            this.type = new Type(json.optJSONObject("type"));
        }
        this.uid = json.optInt("uid");
        if(json.has("user") && !json.isNull("user")) {
            this.user = User.cast(json.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Datu tips
        json.put("_t", _T);
        json.put("answers", this.answers);
        // Pabeigšanas laiks
        json.put("endTs", this.endTs);
        // Anketas ID
        json.put("qid", this.qid);
        json.put("repeat", this.repeat);
        json.put("result", this.result);
        // Sākuma laiks
        json.put("startTs", this.startTs);
        // Putting null into an org.json object removes the key, so a null type or user is left out
        // instead of written as JSON null.
        if(this.type == null) {
            json.put("type", this.type);
        } else {
            json.put("type", this.type.toJSON());
        }
        json.put("uid", this.uid);
        if(this.user == null) {
            json.put("user", this.user);
        } else {
            json.put("user", this.user.toJSON());
        }

        return json;
    }
}
