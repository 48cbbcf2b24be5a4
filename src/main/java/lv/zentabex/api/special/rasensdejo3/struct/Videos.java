/*
 * Holds one page of video entries and a page count taken from a JSON object tagged 2409. init
 * turns each element of the "videos" array into a VideoItem, and toJSON serialises each one back
 * into an array.
 */
package lv.zentabex.api.special.rasensdejo3.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Videos extends ApiStruct {
    public Integer pgs;
    /**
     * Starts empty, and init only appends to it, so calling init twice on the same instance keeps
     * the earlier items.
     */
    public List<VideoItem> videos = new ArrayList<VideoItem>();

    public boolean noCheck = false;

    public Videos() {
        super();
        _T = 2409;
        _CL = "Special\\Rasensdejo3__Videos";
    }

    public Videos(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 2409;
        _CL = "Special\\Rasensdejo3__Videos";
        this.noCheck = noCheck;
        init(json);
    }

    public Videos(JSONObject json) throws Exception {
        super();
        _T = 2409;
        _CL = "Special\\Rasensdejo3__Videos";
        init(json);
    }

    public static Videos cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (json.has("_t")) {
            if (json.optInt("_t") != 2409) return null;
            return new Videos(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck)
            if (json.has("_t"))
                if (json.optInt("_t") != _T)
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // A missing "pgs" reads as 0.
        pgs = json.optInt("pgs");

        if (json.has("videos") && !json.isNull("videos")) {
            JSONArray jsonVideos = json.optJSONArray("videos");
            for (int i = 0; i < jsonVideos.length(); i++) {
                // Each element uses the checking constructor, so an element tagged other than 2408
                // throws even when this object has noCheck set. A non-object element becomes a
                // VideoItem with no data fields set, because optJSONObject returns null and init
                // returns early.
                videos.add(new VideoItem(jsonVideos.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("pgs", pgs);

        // The array is always written, so an empty list serialises as "videos":[].
        JSONArray jsonVideos = new JSONArray();
        for (VideoItem par : videos) jsonVideos.put(par.toJSON());
        json.put("videos", jsonVideos);

        return json;
    }
}
