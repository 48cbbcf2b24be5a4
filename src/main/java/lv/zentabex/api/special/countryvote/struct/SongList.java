package lv.zentabex.api.special.countryvote.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the list of songs and the voted value from a JSON reply. init rebuilds each "songs"
 * element as a Song, and toJSON serializes them back through each Song's own toJSON. Every
 * constructor sets the same _T and _CL. The data constructors call init, which checks "_t" against
 * _T unless noCheck is set. cast returns an instance only for tagged, matching JSON.
 */
public class SongList extends ApiStruct {

    // songs list
    public List<Song> songs = new ArrayList<>();

    // Song ID
    public Integer voted;

    /**
     * Only the two-argument constructor sets this before init; it does not pass on to the songs,
     * which are always built with the checking constructor.
     */
    public boolean noCheck = false;

    public SongList() {
        _T = 3949;
        _CL = "Special\\Countryvote__SongList";
    }

    public SongList(JSONObject data, boolean noCheck) throws Exception {
        _T = 3949;
        _CL = "Special\\Countryvote__SongList";
        this.noCheck = noCheck;
        init(data);
    }

    public SongList(JSONObject data) throws Exception {
        _T = 3949;
        _CL = "Special\\Countryvote__SongList";
        init(data);
    }

    /**
     * Returns null for null, untagged or differently tagged JSON.
     */
    public static SongList cast(JSONObject data) throws Exception {
        SongList result = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 3949)
                return null;
            result = new SongList(data);
        }
        return result;
    }

    // init fields from JSONObject
    public void init(JSONObject data) throws Exception {
        if (data == null)
            return;

        // An absent "_t" passes; a different one throws unless noCheck is set.
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Songs are appended without clearing, so running init again on the same instance adds the
        // entries a second time. A non-object entry makes optJSONObject return null, which yields
        // a Song whose fields all stay null.
        if (data.has("songs") && !data.isNull("songs")) {
            JSONArray list = data.optJSONArray("songs");
            for (int i = 0; i < list.length(); i++) {
                songs.add(new Song(list.optJSONObject(i)));
            }
        }

        // A missing voted value becomes 0, not null, e.g. {"songs":[]} gives voted 0.
        voted = data.optInt("voted");
    }

    // get JSONObject that represents this object
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        JSONArray array;
        array = new JSONArray();
        // Each song brings its own "_t" into the array; an empty list still writes "songs":[].
        for (Song song : songs) {
            array.put(song.toJSON());
        }
        data.put("songs", array);

        // After init voted is never null, so this key is always written in that case.
        data.put("voted", voted);

        return data;
    }

}
