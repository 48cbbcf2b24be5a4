/*
 * Holds one horoscope post as read from and written back to JSON: twelve string fields named after
 * zodiac signs, sunrise, sunset and moon data, an optional user sign, a weekly format flag and
 * three keyed maps of nested objects. Each source constructor first lets the base class read its
 * part of the source. It then sets this type's code and class label and runs init, which checks
 * the source's "_t" against that code unless noCheck is set, then copies each field. cast builds
 * an instance only when "_t" matches, and toJSON rebuilds the base JSON and adds every field,
 * writing each map as a JSON object.
 */
package lv.zentabex.api.today.posts.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.like.struct.GetRe;
import lv.zentabex.api.say.struct.Item;
import lv.zentabex.api.today.struct.WeeklyHoroscope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Base, whose init runs before this class reads its own fields and whose toJSON output is
 * the starting object that this class's toJSON adds to.
 */
public class Horoscope extends Base {
    /**
     * Data fields
     */
    /**
     * Aquarius
     */
    public String aquarius;

    /**
     * Aries
     */
    public String aries;

    /**
     * Cancer
     */
    public String cancer;

    /**
     * Capricorn
     */
    public String capricorn;

    /**
     * ciksEnds
     */
    public String ciksEnds;

    /**
     * ciksStarts
     */
    public String ciksStarts;

    /**
     * Gemini
     */
    public String gemini;

    /**
     * Weekly horoscopes
     */
    @Nullable
    public Map<String, WeeklyHoroscope> horoscopes = new HashMap<String, WeeklyHoroscope>();

    /**
     * Leo
     */
    public String leo;

    /**
     * Libra
     */
    public String libra;

    /**
     * Like items
     */
    @Nullable
    public Map<String, GetRe> likeItems = new HashMap<String, GetRe>();

    /**
     * Moon phase
     */
    public Integer moonPhase;

    /**
     * Pisces
     */
    public String pisces;

    /**
     * Sagittarius
     */
    public String sagittarius;

    /**
     * Say items
     */
    @Nullable
    public Map<String, Item> sayItems = new HashMap<String, Item>();

    /**
     * Scorpio
     */
    public String scorpio;

    /**
     * sunrise
     */
    public String sunrise;

    /**
     * sunset
     */
    public String sunset;

    /**
     * Taurus
     */
    public String taurus;

    /**
     * (Optional) Users zodiac sign
     */
    @Nullable
    public String userZodiac;

    /**
     * Virgo
     */
    public String virgo;

    /**
     * weeklyFormat
     */
    public Boolean weeklyFormat;

    /**
     * Constructor
     */
    public Horoscope() {
        // This is the type code that toJSON writes as "_t" and that init compares against; the
        // no-argument constructor reads nothing, so all data fields stay null apart from the three
        // empty maps.
        this._T = 484;
        this._CL = "Today\\Posts__Horoscope";
    }


    /**
     * Hides the base class field of the same name. The constructors set the base copy to true
     * before super.init and leave this copy to govern the "_t" check in this class's init. Its
     * initializer runs before any constructor body, so it is already false when super.init is
     * called.
     */
    public boolean noCheck = false;

    /**
     * Constructor
     *
     * @param src      JSON source
     * @param noCheck  true to disable strict (App <-> API) type checking, false otherwise
     */
    public Horoscope(JSONObject src, boolean noCheck) throws Exception {
        // The base class's copy of the flag is set to true before its init reads the source,
        // whatever the caller passes.
        super.noCheck = true;
        super.init(src);

        // _T is assigned only after super.init and before this.init, which compares the source's
        // "_t" against it.
        this._T = 484;
        this._CL = "Today\\Posts__Horoscope";

        // The caller's choice affects only the check in this class's init; the one-argument
        // constructor skips this step, so its check stays strict.
        this.noCheck = noCheck;

        init(src);
    }

    /**
     * Constructor
     *
     * @param src JSON source
     */
    public Horoscope(JSONObject src) throws Exception {
        super.noCheck = true;
        super.init(src);

        this._T = 484;
        this._CL = "Today\\Posts__Horoscope";

        // noCheck keeps its initial false here, so a source whose "_t" is present and differs from
        // 484 makes init throw.
        init(src);
    }

    /**
     * Cast class to proper type
     */
    public static Horoscope cast(JSONObject src) throws Exception {
        // Returns null for a null source, for one without "_t", or for one with another "_t"
        // value. Only a match builds the object, whose strict check then passes, and exceptions
        // from the nested constructors still propagate.
        if (src != null) {
            if (src.has("_t")) {
                if (src.optInt("_t") != 484) {
                    return null;
                } else {
                    return new Horoscope(src);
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

        // A null source leaves every field as it was.
        if (src == null) { return; }

        if (!this.noCheck) {
            // A source without "_t" is accepted even when checking is on, and optInt reads a
            // non-numeric "_t" as 0, which fails the comparison.
            if (src.has("_t")) {
                if (src.optInt("_t") != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            }
        }

        // Each string field is assigned only when its key exists and is not JSON null, so on a
        // repeated init a missing key keeps the earlier value; optString turns a number or boolean
        // into its text.
        if (src.has("aquarius") && !src.isNull("aquarius")) {
            this.aquarius = src.optString("aquarius", null);
        }

        if (src.has("aries") && !src.isNull("aries")) {
            this.aries = src.optString("aries", null);
        }

        if (src.has("cancer") && !src.isNull("cancer")) {
            this.cancer = src.optString("cancer", null);
        }

        if (src.has("capricorn") && !src.isNull("capricorn")) {
            this.capricorn = src.optString("capricorn", null);
        }

        if (src.has("ciksEnds") && !src.isNull("ciksEnds")) {
            this.ciksEnds = src.optString("ciksEnds", null);
        }

        if (src.has("ciksStarts") && !src.isNull("ciksStarts")) {
            this.ciksStarts = src.optString("ciksStarts", null);
        }

        if (src.has("gemini") && !src.isNull("gemini")) {
            this.gemini = src.optString("gemini", null);
        }

        // Accepts either a JSON object, whose keys become map keys unchanged, or an array, whose
        // indices become keys "0", "1" and so on; any other value type is ignored. Entries are
        // added to the existing map without clearing it, so a repeated init merges and overwrites
        // by key.
        if (src.has("horoscopes") && !src.isNull("horoscopes")) {
            Object o = src.opt("horoscopes");
            if (o instanceof JSONObject) {
                JSONObject json = (JSONObject) o;
                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    this.horoscopes.put(key, new WeeklyHoroscope(json.optJSONObject(key)));
                }
            } else if (o instanceof JSONArray) {
                JSONArray json = (JSONArray) o;
                for (int i = 0; i < json.length(); i ++) {
                    // Example: an array of two objects yields keys "0" and "1", and toJSON later
                    // writes them back as an object with keys "0" and "1", not as an array.
                    this.horoscopes.put(String.valueOf(i), new WeeklyHoroscope(json.optJSONObject(i)));
                }
            }
        }

        if (src.has("leo") && !src.isNull("leo")) {
            this.leo = src.optString("leo", null);
        }

        if (src.has("libra") && !src.isNull("libra")) {
            this.libra = src.optString("libra", null);
        }

        // Same object-or-array rule as horoscopes, building GetRe values.
        if (src.has("likeItems") && !src.isNull("likeItems")) {
            Object o = src.opt("likeItems");
            if (o instanceof JSONObject) {
                JSONObject json = (JSONObject) o;
                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    this.likeItems.put(key, new GetRe(json.optJSONObject(key)));
                }
            } else if (o instanceof JSONArray) {
                JSONArray json = (JSONArray) o;
                for (int i = 0; i < json.length(); i ++) {
                    this.likeItems.put(String.valueOf(i), new GetRe(json.optJSONObject(i)));
                }
            }
        }

        // Unlike the string fields, this one is always overwritten: a missing, null or non-numeric
        // moonPhase becomes 0, not null.
        this.moonPhase = src.optInt("moonPhase");

        if (src.has("pisces") && !src.isNull("pisces")) {
            this.pisces = src.optString("pisces", null);
        }

        if (src.has("sagittarius") && !src.isNull("sagittarius")) {
            this.sagittarius = src.optString("sagittarius", null);
        }

        // Same object-or-array rule again, building Item values.
        if (src.has("sayItems") && !src.isNull("sayItems")) {
            Object o = src.opt("sayItems");
            if (o instanceof JSONObject) {
                JSONObject json = (JSONObject) o;
                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    this.sayItems.put(key, new Item(json.optJSONObject(key)));
                }
            } else if (o instanceof JSONArray) {
                JSONArray json = (JSONArray) o;
                for (int i = 0; i < json.length(); i ++) {
                    this.sayItems.put(String.valueOf(i), new Item(json.optJSONObject(i)));
                }
            }
        }

        if (src.has("scorpio") && !src.isNull("scorpio")) {
            this.scorpio = src.optString("scorpio", null);
        }

        if (src.has("sunrise") && !src.isNull("sunrise")) {
            this.sunrise = src.optString("sunrise", null);
        }

        if (src.has("sunset") && !src.isNull("sunset")) {
            this.sunset = src.optString("sunset", null);
        }

        if (src.has("taurus") && !src.isNull("taurus")) {
            this.taurus = src.optString("taurus", null);
        }

        // Stays null when the key is absent or JSON null, which the @Nullable mark allows for.
        if (src.has("userZodiac") && !src.isNull("userZodiac")) {
            this.userZodiac = src.optString("userZodiac", null);
        }

        if (src.has("virgo") && !src.isNull("virgo")) {
            this.virgo = src.optString("virgo", null);
        }

        // isNull is true both for a missing key and for JSON null, giving null. Otherwise
        // optBoolean yields true for true or the string "true" and false for any other value.
        this.weeklyFormat = !src.isNull("weeklyFormat") ? src.optBoolean("weeklyFormat") : null;

    }

    /**
     * Encode object to json
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        // Starts from the base class's JSON so its keys are included, then adds this class's keys.
        // org.json removes a key put with a null value, so unset strings, moonPhase or
        // weeklyFormat are left out.
        JSONObject json = super.toJSON();

        // The type code is written so that cast and a strict init accept this JSON when it is read
        // back.
        json.put("_t", this._T);
        json.put("aquarius", this.aquarius);
        json.put("aries", this.aries);
        json.put("cancer", this.cancer);
        json.put("capricorn", this.capricorn);
        json.put("ciksEnds", this.ciksEnds);
        json.put("ciksStarts", this.ciksStarts);
        json.put("gemini", this.gemini);
        // Maps are always written as JSON objects, even when empty, so an empty map produces
        // "horoscopes": {}.
        JSONObject horoscopesJSON = new JSONObject();
        for (Map.Entry<String, WeeklyHoroscope> entry : this.horoscopes.entrySet()) {
            horoscopesJSON.put(entry.getKey(), entry.getValue().toJSON());
        }
        json.put("horoscopes", horoscopesJSON);
        json.put("leo", this.leo);
        json.put("libra", this.libra);
        JSONObject likeItemsJSON = new JSONObject();
        for (Map.Entry<String, GetRe> entry : this.likeItems.entrySet()) {
            likeItemsJSON.put(entry.getKey(), entry.getValue().toJSON());
        }
        json.put("likeItems", likeItemsJSON);
        json.put("moonPhase", this.moonPhase);
        json.put("pisces", this.pisces);
        json.put("sagittarius", this.sagittarius);
        JSONObject sayItemsJSON = new JSONObject();
        for (Map.Entry<String, Item> entry : this.sayItems.entrySet()) {
            sayItemsJSON.put(entry.getKey(), entry.getValue().toJSON());
        }
        json.put("sayItems", sayItemsJSON);
        json.put("scorpio", this.scorpio);
        json.put("sunrise", this.sunrise);
        json.put("sunset", this.sunset);
        json.put("taurus", this.taurus);
        json.put("userZodiac", this.userZodiac);
        json.put("virgo", this.virgo);
        json.put("weeklyFormat", this.weeklyFormat);

        return json;
    }
}
