/*
 * Holds a per-point score entry read from JSON: a category number, an optional image, an integer
 * ok value, pid, points, a point title and a nested Question. Constructors set type number 2297
 * and call init. toJSON writes the fields back with "_t" and nests the question's own toJSON.
 */
package lv.zentabex.api.d.orientesanas.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamScorePoint extends ApiStruct {

    public Integer cat;
    @Nullable public String image;
    /**
     * Unlike Question.ok, this is an Integer read with optInt, so an absent key gives 0 rather
     * than null.
     */
    public Integer ok;
    public Integer pid;
    public Integer points;
    public String pointTitle;
    public Question question;

    public TeamScorePoint() {
        _T = 2297;
        _CL = "D\\Orientesanas__TeamScorePoint";
    }

    public TeamScorePoint(JSONObject JSON, boolean noCheck) throws Exception {
        _T = 2297;
        _CL = "D\\Orientesanas__TeamScorePoint";

        // noCheck is set before init so that the type check uses it.
        this.noCheck = noCheck;
        init(JSON);
    }

    public TeamScorePoint(JSONObject JSON) throws Exception {
        _T = 2297;
        _CL = "D\\Orientesanas__TeamScorePoint";

        init(JSON);
    }

    public static TeamScorePoint cast(JSONObject JSON) throws Exception {
        TeamScorePoint x = null;

        // Returns an instance only when "_t" is present and equals 2297. Otherwise it returns
        // null.
        if (JSON != null && JSON.has("_t")) {
            if (JSON.optInt("_t") != 2297) {
                return null;
            } else {
                x = new TeamScorePoint(JSON);
            }
        }

        return x;
    }

    public boolean noCheck;

    public void init(JSONObject JSON) throws Exception {
        if (JSON == null) {
            return;
        }


        // A differing "_t" throws unless noCheck is set. JSON with no "_t" is accepted.
        if (!noCheck && JSON.has("_t") && JSON.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // cat, ok, pid and points all go through optInt, so each missing key becomes 0.
        this.cat = JSON.optInt("cat");

        if (JSON.has("image") && !JSON.isNull("image")) {
            this.image = JSON.optString("image", null);
        }

        this.ok = JSON.optInt("ok");

        this.pid = JSON.optInt("pid");

        this.points = JSON.optInt("points");

        if (JSON.has("pointTitle") && !JSON.isNull("pointTitle")) {
            this.pointTitle = JSON.optString("pointTitle", null);
        }

        if (JSON.has("question") && !JSON.isNull("question")) {
            // The question is parsed with the default type check, ignoring this object's noCheck.
            // A nested "_t" other than 2193 makes this init throw.
            this.question = new Question(JSON.optJSONObject("question"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);

        ret.put("cat", this.cat);

        ret.put("image", this.image);

        ret.put("ok", this.ok);

        ret.put("pid", this.pid);

        ret.put("points", this.points);

        ret.put("pointTitle", this.pointTitle);

        // A null question is passed as null, which leaves the key out of the result.
        ret.put("question", this.question == null ? this.question : this.question.toJSON());

        return ret;
    }


}
