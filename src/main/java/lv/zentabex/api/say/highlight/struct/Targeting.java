package lv.zentabex.api.say.highlight.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mērķauditorijas parametru datu struktūra.
 */
public class Targeting extends ApiStruct {
    /**
     * Kuram dzimumam būs rādīts sižets.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Sex{}

    /**
     * Sievietēm un vīriešiem.
     */
    public final static int SEX_ALL = 0;

    /**
     * Tikai vīriešiem.
     */
    public final static int SEX_MAN = 1;

    /**
     * Tikai sievietēm.
     */
    public final static int SEX_WOMAN = 2;


    /**
     * Minimālais paredzētais vecums.
     */
    public Integer ageFrom;

    /**
     * Maksimālais paredzētais vecums.
     */
    public Integer ageTo;

    public Integer env;

    public Integer frequency;

    /**
     * Ģeogrāfiskās vietas noteikšanas dati.
     */
    public TargetingGeo geo;

    /**
     * Atslēgvārdi.
     */
    public List<KeywordItem> keywords;

    /**
     * Atrašanās vietas.
     */
    public List<LocationItem> locations;

    /**
     * Izslēgtie atslēgvārdi.
     */
    public List<KeywordItem> notKeywords;

    /**
     * Kuram dzimumam būs rādīts sižets.
     */
    public Integer sex;

    public Integer type;

    /**
     * Servera struktūras tipu pārbaude.
     */
    public boolean noCheck;

    /**
     * The three lists start empty and are never null, so toJSON can iterate them. geo and the
     * Integer fields stay null until init runs.
     */
    public Targeting() {
        super();
        _T = 1629;
        noCheck = false;
        _CL = "Say\\Highlight__Targeting";

        keywords = new ArrayList<>();
        locations = new ArrayList<>();
        notKeywords = new ArrayList<>();
    }

    /**
     * Konstruktors, kas iegūst datus no JSON objekta.
     *
     * @param json - JSON objekts, kurā ir pieprasītie lauki.
     * @throws Exception - API kļūda
     */
    public Targeting(JSONObject json) throws Exception {
        super();
        _T = 1629;
        noCheck = false;
        _CL = "Say\\Highlight__Targeting";

        keywords = new ArrayList<>();
        locations = new ArrayList<>();
        notKeywords = new ArrayList<>();

        init(json);
    }

    /**
     * Konstruktors, kas iegūst datus no JSON objekta.
     *
     * @param json - JSON objekts, kurā ir pieprasītie lauki.
     * @param noCheck - Izslēgt servera tipu pārbaudi.
     * @throws Exception - API kļūda.
     */
    public Targeting(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 1629;
        this.noCheck = noCheck;
        _CL = "Say\\Highlight__Targeting";

        keywords = new ArrayList<>();
        locations = new ArrayList<>();
        notKeywords = new ArrayList<>();

        init(json);
    }

    /**
     * Pārveido objektu par Targeting.
     *
     * @param json - JSON objekts
     * @return - ja tipi sakrīt, tiek iegūts pieprasītais objekts, pretējā gadījumā tiek atgriezts nulles objekts.
     */
    public static Targeting cast(JSONObject json) throws Exception {
        Targeting result = null;

        // A null json, or one without an "_t" key, gives null. A wrong "_t" gives null rather than
        // the exception init would throw.
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 1629) {
                return null;
            }
            result = new Targeting(json);
        }

        return result;
    }

    /**
     * Datu inicializācija.
     *
     * @param json - JSON objekts, kurā ir ielādētie dati
     */
    public void init(JSONObject json) throws Exception {
        JSONArray a;
        JSONObject o;

        if (json == null) {
            return;
        }

        // Checked before any field is read, so a mismatched object throws with every field
        // unchanged. A missing "_t" is accepted.
        if (!noCheck && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // optInt gives 0 for a missing key, JSON null or a non-numeric value, and it coerces
        // numeric strings. After init these fields are never null, and an absent value cannot be
        // told apart from 0. For example, {"ageTo":"30"} gives ageTo 30 and ageFrom 0.
        ageFrom = json.optInt("ageFrom");
        ageTo = json.optInt("ageTo");
        env = json.optInt("env");
        frequency = json.optInt("frequency");
        // geo is replaced only when the key holds a non-null value; otherwise any earlier geo is
        // kept.
        if (json.has("geo")) {
            if (!json.isNull("geo")) {
                o = json.optJSONObject("geo");
                geo = new TargetingGeo(o);
            }
        }
        // All three lists are appended to, not cleared, so a second init adds duplicates.
        if (json.has("keywords")) {
            if (!json.isNull("keywords")) {
                a = json.optJSONArray("keywords");
                for (int i = 0; a.length() > i; i++) {
                    o = a.optJSONObject(i);
                    keywords.add(new KeywordItem(o));
                }
            }
        }
        if (json.has("locations")) {
            if (!json.isNull("locations")) {
                a = json.optJSONArray("locations");
                for (int i = 0; a.length() > i; i++) {
                    o = a.optJSONObject(i);
                    locations.add(new LocationItem(o));
                }
            }
        }
        if (json.has("notKeywords")) {
            if (!json.isNull("notKeywords")) {
                a = json.optJSONArray("notKeywords");
                for (int i = 0; a.length() > i; i++) {
                    o = a.optJSONObject(i);
                    notKeywords.add(new KeywordItem(o));
                }
            }
        }
        // A missing sex reads as 0, which equals SEX_ALL, so an absent value means both sexes.
        // Values other than 0, 1 and 2 are stored as given.
        sex = json.optInt("sex");
        type = json.optInt("type");
    }

    /**
     * Pieliek pie JSON objekta esošos Targeting laukus.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("ageFrom", ageFrom);
        json.put("ageTo", ageTo);
        json.put("env", env);
        json.put("frequency", frequency);
        // A null geo removes the key instead of writing JSON null, because put with a null value
        // drops the mapping.
        if (geo == null) {
            json.put("geo", geo);
        } else {
            json.put("geo", geo.toJSON());
        }
        // A new JSONArray is created before each list, so the arrays stored under different keys
        // are never the same object. Empty lists are written as empty arrays.
        JSONArray a = new JSONArray();
        for (KeywordItem b : keywords) {
            JSONObject o = b.toJSON();
            a.put(o);
        }
        json.put("keywords", a);
        a = new JSONArray();
        for (LocationItem b : locations) {
            JSONObject o = b.toJSON();
            a.put(o);
        }
        json.put("locations", a);
        a = new JSONArray();
        for (KeywordItem b : notKeywords) {
            JSONObject o = b.toJSON();
            a.put(o);
        }
        json.put("notKeywords", a);
        json.put("sex", sex);
        json.put("type", type);
        return json;
    }
}
