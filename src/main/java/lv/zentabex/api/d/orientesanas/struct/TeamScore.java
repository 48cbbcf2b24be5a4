/*
 * Carries one team's score row read from JSON: flags, email, phone, a last_date string, points,
 * score, tid, a title and a nested User. Constructors set type number 2294 and call init, which
 * reads each key. toJSON writes the same keys back with "_t".
 */
package lv.zentabex.api.d.orientesanas.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamScore extends ApiStruct {

    public Boolean allOk;
    public String email;
    /**
     * Kept as the raw string from the JSON. Nothing here parses it as a date.
     */
    public String last_date;
    public Boolean last_date_warn;
    public String phone;
    public Integer points;
    public Integer score;
    public Integer tid;
    public String title;
    public User user;

    public TeamScore() {
        _T = 2294;
        _CL = "D\\Orientesanas__TeamScore";
    }

    public TeamScore(JSONObject JSON, boolean noCheck) throws Exception {
        _T = 2294;
        _CL = "D\\Orientesanas__TeamScore";

        // noCheck must be set before init, which reads it.
        this.noCheck = noCheck;
        init(JSON);
    }

    public TeamScore(JSONObject JSON) throws Exception {
        _T = 2294;
        _CL = "D\\Orientesanas__TeamScore";

        init(JSON);
    }

    public static TeamScore cast(JSONObject JSON) throws Exception {
        TeamScore x = null;

        // Gives an instance only for JSON carrying "_t" 2294. Null, no "_t" or another number
        // returns null.
        if (JSON != null && JSON.has("_t")) {
            if (JSON.optInt("_t") != 2294) {
                return null;
            } else {
                x = new TeamScore(JSON);
            }
        }

        return x;
    }

    public boolean noCheck;

    public void init(JSONObject JSON) throws Exception {
        if (JSON == null) {
            return;
        }


        // Throws on a mismatched "_t" unless noCheck is true. An absent "_t" passes.
        if (!noCheck && JSON.has("_t") && JSON.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // allOk and last_date_warn are null when their keys are absent or JSON null.
        this.allOk = JSON.isNull("allOk") ? null : JSON.optBoolean("allOk");

        if (JSON.has("email") && !JSON.isNull("email")) {
            this.email = JSON.optString("email", null);
        }

        if (JSON.has("last_date") && !JSON.isNull("last_date")) {
            this.last_date = JSON.optString("last_date", null);
        }

        this.last_date_warn = JSON.isNull("last_date_warn") ? null : JSON.optBoolean("last_date_warn");

        if (JSON.has("phone") && !JSON.isNull("phone")) {
            this.phone = JSON.optString("phone", null);
        }

        // points, score and tid use optInt, so absent keys give 0. A row with only "score": 12
        // reads as points 0, score 12, tid 0.
        this.points = JSON.optInt("points");

        this.score = JSON.optInt("score");

        this.tid = JSON.optInt("tid");

        if (JSON.has("title") && !JSON.isNull("title")) {
            this.title = JSON.optString("title", null);
        }

        if (JSON.has("user") && !JSON.isNull("user")) {
            // The nested user is built through User.cast.
            this.user = User.cast(JSON.optJSONObject("user"));
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);

        ret.put("allOk", this.allOk);

        ret.put("email", this.email);

        ret.put("last_date", this.last_date);

        ret.put("last_date_warn", this.last_date_warn);

        ret.put("phone", this.phone);

        ret.put("points", this.points);

        ret.put("score", this.score);

        ret.put("tid", this.tid);

        ret.put("title", this.title);

        // Null fields, user included, are omitted from the output because JSONObject.put removes
        // keys given null.
        ret.put("user", this.user == null ? this.user : this.user.toJSON());

        return ret;
    }


}
