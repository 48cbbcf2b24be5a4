/*
 * Maps one challenge record between a JSONObject and public fields, including two nested users
 * read through User.cast. The constructors and cast pass data to init, which compares the "_t"
 * code with _T and then reads each key. toJSON writes the same keys back onto the object the base
 * class builds. The two-argument constructor sets noCheck before calling init, because init reads
 * that flag during its check.
 */
package lv.zentabex.api.d.elementi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Challenge extends ApiStruct {
    public Boolean both_started;

    public Boolean cancelled;

    public Boolean finished;

    public User friend;

    public Integer id;

    public Boolean my;

    public Integer score_friend;

    public Integer score_user;

    public Integer time_left_friend;

    public Integer time_left_user;

    public User user;

    /**
     * When true, init skips the type-code comparison; the single-argument constructor and cast
     * leave it false.
     */
    public boolean noCheck = false;

    public Challenge() {
        _T = 5712;
        _CL = "D\\Elementi__Challenge";
    }

    public Challenge(JSONObject jo, boolean noCheck) throws Exception {
        _T = 5712;
        _CL = "D\\Elementi__Challenge";
        this.noCheck = noCheck;
        init(jo);
    }

    public Challenge(JSONObject jo) throws Exception {
        _T = 5712;
        _CL = "D\\Elementi__Challenge";
        init(jo);
    }

    /**
     * Returns null in two cases: when jo is null or has no "_t", and when "_t" differs from this
     * type's code. So unlike the constructors it never parses an untyped object; a matching object
     * goes through the checking constructor.
     */
    public static Challenge cast(JSONObject jo) throws Exception {
        Challenge c = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") == 5712) {
                c = new Challenge(jo);
            } else {
                return null;
            }
        }
        return c;
    }

    /**
     * A missing "_t" passes the check. Booleans use isNull, so absent or JSON-null keys become
     * null, while optInt turns absent integers into 0. friend and user are assigned only when
     * present, so on a reused instance they keep earlier values.
     */
    public void init(JSONObject jo) throws Exception {
        if (jo != null) {
            if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            this.both_started = jo.isNull("both_started") ? null : jo.optBoolean("both_started");
            this.cancelled = jo.isNull("cancelled") ? null : jo.optBoolean("cancelled");
            this.finished = jo.isNull("finished") ? null : jo.optBoolean("finished");
            if (jo.has("friend") && !jo.isNull("friend")) {
                this.friend = User.cast(jo.optJSONObject("friend"));
            }
            this.id = jo.optInt("id");
            this.my = jo.isNull("my") ? null : jo.optBoolean("my");
            this.score_friend = jo.optInt("score_friend");
            this.score_user = jo.optInt("score_user");
            this.time_left_friend = jo.optInt("time_left_friend");
            this.time_left_user = jo.optInt("time_left_user");
            if (jo.has("user") && !jo.isNull("user")) {
                this.user = User.cast(jo.optJSONObject("user"));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        jo.put("both_started", this.both_started);
        jo.put("cancelled", this.cancelled);
        jo.put("finished", this.finished);
        // In org.json, put with a null value removes the key, so an unset friend or user is left
        // out of the output rather than written as JSON null; the same holds for every null
        // Boolean or Integer here.
        if (this.friend == null) {
            jo.put("friend", this.friend);
        } else {
            jo.put("friend", this.friend.toJSON());
        }
        jo.put("id", this.id);
        jo.put("my", this.my);
        jo.put("score_friend", this.score_friend);
        jo.put("score_user", this.score_user);
        jo.put("time_left_friend", this.time_left_friend);
        jo.put("time_left_user", this.time_left_user);
        if (this.user == null) {
            jo.put("user", this.user);
        } else {
            jo.put("user", this.user.toJSON());
        }

        return jo;
    }

}
