package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.music.struct.Genres;
import lv.zentabex.api.utils.HtmlSpecialChars;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * User type 44 struct
 */
public class UserMusic extends User {

    public String about;                                // string (optional)	about singer band
    public Integer fancount;                            // integer (optional)	Count of fans
    public Integer fancountFriends;                     // integer (optional)	Count of user friends follow
    /**
     * Lists start empty and init appends to them, so a second init on the same instance repeats
     * the entries. toJSON always writes them, as [] when empty.
     */
    public List<User> fanPreview = new ArrayList<>();        // list of User (optional)	Fans preview
    public List<Genres> genres = new ArrayList<>();          // list of Genres (optional)	Genres list
    /**
     * A lint hint only. init leaves this null when homepage is absent or JSON null.
     */
    @Nullable
    public String homepage;                             // string (optional)	User homepage
    public Boolean isAdmin;                             // boolean (optional)	If current user is admin
    public Boolean isFan;                               // boolean (optional)	true- if logged user is fan of this band, false- other case
    @Nullable
    public String location;                             // string (optional)	Place where user currently lives

    /**
     * Hides User's field of the same name. Only the check in this class's init reads it.
     */
    public boolean noCheck = false;

    /**
     * Create new empty UserMusic struct instance
     */
    public UserMusic() {
        super();
        _T = 44;
        _CL = "Users__UserMusic";
    }

    /**
     * Create new UserMusic struct instance with data from JSONObject<br>
     * with optional type checking
     *
     * @param json    JSONObject with data
     * @param noCheck true to skip type checking
     * @throws Exception when the JSON does not contain UserMusic struct
     */
    public UserMusic(JSONObject json, boolean noCheck) throws Exception {
        super();
        // The JSON carries _t 44, so the base class's own check is switched off before its init
        // reads the shared fields.
        super.noCheck = true;
        super.init(json);
        // Set before init(json), so the check there compares against 44.
        _T = 44;
        _CL = "Users__UserMusic";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Create new UserMusic struct instance with data from JSONObject<br>
     * with type checking
     *
     * @param json JSONObject with data
     * @throws Exception when the JSON does not contain UserMusic struct<br>
     *                   or if it is something else
     */
    public UserMusic(JSONObject json) throws Exception {
        super();
        super.noCheck = true;
        super.init(json);
        _T = 44;
        _CL = "Users__UserMusic";
        init(json);
    }

    /**
     * Create new UserMusic struct instance from JSONObject
     *
     * @param json JSONObject with data
     * @return created struct or null
     * @throws Exception
     */
    public static UserMusic cast(JSONObject json) throws Exception {
        UserMusic u = null;
        if (json == null || !json.has("_t")) return u;
        try {
            if (json.optInt("_t") != 44) return u;
            u = new UserMusic(json);
        } catch (Exception ae) {
            throw ae;
        }
        return u;
    }

    @Override
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        if (json.has("about") && !json.isNull("about")) {
            this.about = json.optString("about", null);
        }

        // optInt turns a missing count into 0, never null.
        this.fancount = json.optInt("fancount");

        this.fancountFriends = json.optInt("fancountFriends");

        if (json.has("fanPreview") && !json.isNull("fanPreview")) {
            JSONArray array = json.optJSONArray("fanPreview");
            for (int i = 0; i < array.length(); i++) {
                // An element that is not an object is passed to User.cast as null.
                this.fanPreview.add(User.cast(array.optJSONObject(i)));
            }
        }

        if (json.has("genres") && !json.isNull("genres")) {
            JSONArray array = json.optJSONArray("genres");
            for (int i = 0; i < array.length(); i++) {
                // Each element goes straight to the Genres constructor rather than through a cast
                // method. A non-object element is passed as null.
                this.genres.add(new Genres(array.optJSONObject(i)));
            }
        }

        if (json.has("homepage") && !json.isNull("homepage")) {
            this.homepage = json.optString("homepage", null);
        }

        // Null when the key is missing or JSON null. An explicit false is kept as false.
        this.isAdmin = (json.isNull("isAdmin")) ? null : json.optBoolean("isAdmin");

        this.isFan = (json.isNull("isFan")) ? null : json.optBoolean("isFan");

        if (json.has("location") && !json.isNull("location")) {
            // Stored HTML-decoded, and toJSON writes it back without re-encoding.
            this.location = HtmlSpecialChars.decode(json.optString("location", null));
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Written after super.toJSON(), so type 44 replaces the base's _t.
        json.put("_t", _T);

        json.put("about", about);

        json.put("fancount", fancount);

        json.put("fancountFriends", fancountFriends);

        JSONArray array = new JSONArray();
        for (User user : fanPreview) {
            array.put(user.toJSON());
        }
        json.put("fanPreview", array);

        array = new JSONArray();
        for (Genres genre : genres) {
            array.put(genre.toJSON());
        }
        json.put("genres", array);

        json.put("homepage", homepage);

        json.put("isAdmin", isAdmin);

        json.put("isFan", isFan);

        json.put("location", location);

        return json;
    }
}
