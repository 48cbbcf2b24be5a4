/*
 * Maps a JSON event tagged 492 to a Movie payload and back. It has the same shape as the 491 event
 * and differs only in the code that cast and init check and that toJSON writes.
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.kino.struct.Movie;

import org.json.JSONException;
import org.json.JSONObject;

public class KinoWatching extends Base {
    public Movie movie;
    public boolean noCheck = false;
    public KinoWatching() {
        _T = 492;
        _CL = "Say\\Events__KinoWatching";
    }

    public KinoWatching(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        // Base reads the object while _T is not yet 492.
        super.init(data);
        _T = 492;
        _CL = "Say\\Events__KinoWatching";
        this.noCheck = noCheck;
        this.init(data);
    }

    /**
     * The one-argument form keeps noCheck false, so a present _t other than 492 throws from init.
     */
    public KinoWatching(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 492;
        _CL = "Say\\Events__KinoWatching";
        this.init(data);
    }

    public static KinoWatching cast(JSONObject data) throws Exception {
        if ((data == null) || (!data.has("_t"))) {
            return null;
        }
        // optInt gives 0 for a non-numeric tag, so such input also returns null here.
        if(data.optInt("_t") != 492) {
            return null;
        }
        return new KinoWatching(data);
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data != null) {
            if((!noCheck) && (data.has("_t")) && (data.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if((data.has("movie")) && (!data.isNull("movie"))) {
                movie = new Movie(data.optJSONObject("movie"));
            }
        }
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // A null movie is put as null, which org.json treats as removing the key.
        if(movie == null) {
            data.put("movie", movie);
        }  else {
            data.put("movie", movie.toJSON());
        }
        return data;
    }
}
