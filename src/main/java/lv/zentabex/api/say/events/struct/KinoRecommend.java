/*
 * Maps a JSON event tagged 491 to a Movie payload and back. Base's init runs first with
 * super.noCheck set, then _T and _CL are fixed, then this class's init reads "movie".
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.kino.struct.Movie;

import org.json.JSONException;
import org.json.JSONObject;

public class KinoRecommend extends Base {
    public Movie movie;
    public boolean noCheck = false;
    public KinoRecommend() {
        _T = 491;
        _CL = "Say\\Events__KinoRecommend";
    }

    public KinoRecommend(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 491;
        _CL = "Say\\Events__KinoRecommend";
        this.noCheck = noCheck;
        // Called after noCheck is assigned, so passing true lets data with any _t through.
        this.init(data);
    }

    public KinoRecommend(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 491;
        _CL = "Say\\Events__KinoRecommend";
        this.init(data);
    }

    /**
     * Returns null rather than throwing for null, untagged or foreign input, e.g. _t 492 yields
     * null.
     */
    public static KinoRecommend cast(JSONObject data) throws Exception {
        if ((data == null) || (!data.has("_t"))) {
            return null;
        }
        if(data.optInt("_t") != 491) {
            return null;
        }
        return new KinoRecommend(data);
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data != null) {
            if((!noCheck) && (data.has("_t")) && (data.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // A missing or JSON-null "movie" leaves the field as it was, null for a new object.
            if((data.has("movie")) && (!data.isNull("movie"))) {
                movie = new Movie(data.optJSONObject("movie"));
            }
        }
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        if(movie == null) {
            data.put("movie", movie);
        }  else {
            data.put("movie", movie.toJSON());
        }
        return data;
    }
}
