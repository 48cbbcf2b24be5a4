/*
 * Holds one song's artist, id, source, title and vote count, read from a JSON object and written
 * back. Every constructor sets the same _T and _CL. Those that take data call init, which first
 * checks "_t" against _T unless noCheck is set. cast builds an instance only for tagged, matching
 * JSON. SongList creates these for each element of its "songs" array.
 */
package lv.zentabex.api.special.countryvote.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Song extends ApiStruct {

    // Song artist
    public String artist;

    // Song ID
    public Integer id;

    // Song source
    public String source;

    // Song title
    public String title;

    // Votes for song
    public Integer votes;

    /**
     * Set only by the two-argument constructor, before init, to skip the tag check.
     */
    public boolean noCheck = false;

    public Song() {
        _T = 3948;
        _CL = "Special\\Countryvote__Song";
    }

    public Song(JSONObject data, boolean noCheck) throws Exception {
        _T = 3948;
        _CL = "Special\\Countryvote__Song";
        this.noCheck = noCheck;
        init(data);
    }

    public Song(JSONObject data) throws Exception {
        _T = 3948;
        _CL = "Special\\Countryvote__Song";
        init(data);
    }

    /**
     * Returns null for null, untagged or differently tagged JSON.
     */
    public static Song cast(JSONObject data) throws Exception {
        Song result = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 3948)
                return null;
            result = new Song(data);
        }
        return result;
    }

    // init fields from JSONObject
    public void init(JSONObject data) throws Exception {
        if (data == null)
            return;

        // A missing "_t" passes the check; a different one throws unless noCheck is set.
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // The string fields are assigned only when the key holds a non-null value, so otherwise
        // they keep their earlier value, which is null on a new instance.
        if (data.has("artist") && !data.isNull("artist"))
            artist = data.optString("artist", null);

        // optInt returns 0 for a missing key, so {} gives id 0 rather than null, and toJSON later
        // writes "id":0.
        id = data.optInt("id");

        if (data.has("source") && !data.isNull("source"))
            source = data.optString("source", null);

        if (data.has("title") && !data.isNull("title"))
            title = data.optString("title", null);

        // Same rule as id: a missing votes value becomes 0, not null.
        votes = data.optInt("votes");
    }

    // get JSONObject that represents this object
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        // Null strings remove their keys from the output, while id and votes, after init, are
        // always written as numbers.
        data.put("artist", artist);

        data.put("id", id);

        data.put("source", source);

        data.put("title", title);

        data.put("votes", votes);

        return data;
    }

}
