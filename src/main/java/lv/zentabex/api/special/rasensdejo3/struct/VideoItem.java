/*
 * Describes one video entry: numeric ids and counters, thumb and video strings, a nested user and
 * a like flag, read from a JSON object tagged 2408 by init and written back by toJSON. Videos
 * builds a list of these from its "videos" array, and the nested user goes through User.cast on
 * reading and User.toJSON on writing.
 */
package lv.zentabex.api.special.rasensdejo3.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Video datu objekts
 */
public class VideoItem extends ApiStruct {
    public Integer pid;
    public Integer score;
    public Integer status;
    public Integer place;
    /**
     * Thumbnails
     */
    public String thumb;
    public String video;
    public Integer sayPid;
    /**
     * User info
     */
    public User user;
    public Boolean rasensLike;

    public boolean noCheck = false;

    public VideoItem() {
        super();
        _T = 2408;
        _CL = "Special\\Rasensdejo3__VideoItem";
    }

    public VideoItem(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 2408;
        _CL = "Special\\Rasensdejo3__VideoItem";
        this.noCheck = noCheck;
        init(json);
    }

    public VideoItem(JSONObject json) throws Exception {
        super();
        _T = 2408;
        _CL = "Special\\Rasensdejo3__VideoItem";
        init(json);
    }

    public static VideoItem cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (json.has("_t")) {
            if (json.optInt("_t") != 2408) return null;
            return new VideoItem(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck)
            if (json.has("_t"))
                if (json.optInt("_t") != _T)
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // optInt yields 0 for a missing or non-numeric key, so these Integer fields come back as
        // 0, never null; for example {"pid":7} gives pid 7 and place 0.
        pid = json.optInt("pid");
        place = json.optInt("place");
        // The like flag keeps null when absent, unlike the numeric fields around it.
        rasensLike = json.isNull("rasensLike") ? null : json.optBoolean("rasensLike");
        sayPid = json.optInt("sayPid");
        score = json.optInt("score");
        status = json.optInt("status");

        // These three assignments run only for present, non-null values, so an absent key leaves
        // whatever value the field already had.
        if (json.has("thumb") && !json.isNull("thumb")) thumb = json.optString("thumb", null);

        if (json.has("user") && !json.isNull("user")) user = User.cast(json.optJSONObject("user"));

        if (json.has("video") && !json.isNull("video")) video = json.optString("video", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("pid", pid);
        json.put("place", place);
        json.put("rasensLike", rasensLike);
        json.put("sayPid", sayPid);
        json.put("score", score);
        json.put("status", status);
        json.put("thumb", thumb);
        // A null user drops the key; otherwise the nested object is written in its own toJSON
        // form.
        json.put("user", user == null ? null : user.toJSON());
        json.put("video", video);

        return json;
    }
}
