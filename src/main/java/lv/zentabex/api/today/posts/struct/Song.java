/*
 * Holds a song post: id, name, artists, type, a music URL and cover art with its width and height.
 * Constructors let the base class read the source first, then set type code 788 and run init,
 * which throws on a different "_t" unless noCheck is set. cast returns an instance only when "_t"
 * is 788. toJSON writes all eight fields after the base JSON.
 */
package lv.zentabex.api.today.posts.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class Song extends Base {
    /**
     * Data fields
     */
    /**
     * Song art
     */
    public String songArt;

    /**
     * Song art height
     */
    public Integer songArtH;

    /**
     * Song artists
     */
    public String songArtists;

    /**
     * Song art width
     */
    public Integer songArtW;

    /**
     * Song ID
     */
    public String songId;

    /**
     * Song name
     */
    public String songName;

    /**
     * Song type
     */
    public String songType;

    /**
     * Song music URL
     */
    public String songUrl;

    /**
     * Constructor
     */
    public Song() {
        this._T = 788;
        this._CL = "Today\\Posts__Song";
    }


    /**
     * Hides the base class field; only this copy controls the "_t" check in init, and it stays
     * false unless the two-argument constructor sets it.
     */
    public boolean noCheck = false;

    /**
     * Constructor
     *
     * @param src      JSON source
     * @param noCheck  true to disable strict (App <-> API) type checking, false otherwise
     */
    public Song(JSONObject src, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(src);

        this._T = 788;
        this._CL = "Today\\Posts__Song";

        this.noCheck = noCheck;

        init(src);
    }

    /**
     * Constructor
     *
     * @param src JSON source
     */
    public Song(JSONObject src) throws Exception {
        super.noCheck = true;
        super.init(src);

        this._T = 788;
        this._CL = "Today\\Posts__Song";

        init(src);
    }

    /**
     * Cast class to proper type
     */
    public static Song cast(JSONObject src) throws Exception {
        // A null source, a missing "_t" or a different value all give null, so a source without
        // "_t" is rejected here even though init alone would accept it.
        if (src != null) {
            if (src.has("_t")) {
                if (src.optInt("_t") != 788) {
                    return null;
                } else {
                    return new Song(src);
                }
            }
        }
        return null;
    }

    /**
     * Initiate object
     */
    @Override
    public void init(JSONObject src) throws Exception {

        // A null source leaves every field unchanged.
        if (src == null) { return; }

        if (!this.noCheck) {
            if (src.has("_t")) {
                if (src.optInt("_t") != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            }
        }

        // String fields are left unchanged when their key is absent or JSON null, and are then
        // omitted by toJSON if still null.
        if (src.has("songArt") && !src.isNull("songArt")) {
            this.songArt = src.optString("songArt", null);
        }

        // Art height and width are always overwritten, with 0 for a missing or non-numeric value,
        // so a missing size cannot be told apart from an explicit zero.
        this.songArtH = src.optInt("songArtH");

        if (src.has("songArtists") && !src.isNull("songArtists")) {
            this.songArtists = src.optString("songArtists", null);
        }

        this.songArtW = src.optInt("songArtW");

        if (src.has("songId") && !src.isNull("songId")) {
            this.songId = src.optString("songId", null);
        }

        if (src.has("songName") && !src.isNull("songName")) {
            this.songName = src.optString("songName", null);
        }

        if (src.has("songType") && !src.isNull("songType")) {
            this.songType = src.optString("songType", null);
        }

        if (src.has("songUrl") && !src.isNull("songUrl")) {
            this.songUrl = src.optString("songUrl", null);
        }

    }

    /**
     * Encode object to json
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // The type code is written so that cast and a strict init accept the output when it is
        // read back.
        json.put("_t", this._T);
        json.put("songArt", this.songArt);
        json.put("songArtH", this.songArtH);
        json.put("songArtists", this.songArtists);
        json.put("songArtW", this.songArtW);
        json.put("songId", this.songId);
        json.put("songName", this.songName);
        json.put("songType", this.songType);
        json.put("songUrl", this.songUrl);

        return json;
    }
}
