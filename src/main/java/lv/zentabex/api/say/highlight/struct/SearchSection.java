package lv.zentabex.api.say.highlight.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ieteiktās grupas datu struktūra.
 */
public class SearchSection extends ApiStruct {
    /**
     * Grupas nosaukums.
     */
    public String caption;

    /**
     * Grupas atslēgvārdi.
     */
    public List<KeywordItem> items;

    /**
     * Servera struktūras tipu pārbaude.
     */
    public boolean noCheck;

    /**
     * Only items is set up here, as an empty list, so toJSON can always iterate it. caption stays
     * null until init finds a value.
     */
    public SearchSection() {
        super();
        _T = 2364;
        noCheck = false;
        // The doubled backslash is a Java escape; the stored string is
        // Say\Highlight__SearchSection.
        _CL = "Say\\Highlight__SearchSection";

        items = new ArrayList<>();
    }

    /**
     * Konstruktors, kas iegūst datus no JSON objekta.
     *
     * @param json - JSON objekts, kurā ir pieprasītie lauki.
     * @throws Exception - API kļūda
     */
    public SearchSection(JSONObject json) throws Exception {
        super();
        _T = 2364;
        noCheck = false;
        _CL = "Say\\Highlight__SearchSection";

        items = new ArrayList<>();

        init(json);
    }

    /**
     * Konstruktors, kas iegūst datus no JSON objekta.
     *
     * @param json - JSON objekts, kurā ir pieprasītie lauki.
     * @param noCheck - Izslēgt servera tipu pārbaudi.
     * @throws Exception - API kļūda.
     */
    public SearchSection(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 2364;
        this.noCheck = noCheck;
        _CL = "Say\\Highlight__SearchSection";

        items = new ArrayList<>();

        init(json);
    }

    /**
     * Pārveido objektu par SearchSection.
     *
     * @param json - JSON objekts
     * @return - ja tipi sakrīt, tiek iegūts pieprasītais objekts, pretējā gadījumā tiek atgriezts nulles objekts.
     */
    public static SearchSection cast(JSONObject json) throws Exception {
        SearchSection result = null;

        // A null json, or one without an "_t" key, gives null even if the other fields are
        // present. A wrong "_t" also gives null, not the exception init would throw.
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 2364) {
                return null;
            }
            result = new SearchSection(json);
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

        // The type is checked before any field is read, so a mismatched object throws without
        // changing caption or items. A missing "_t" is accepted.
        if (!noCheck && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // caption keeps its previous value when the key is missing or JSON null.
        if (json.has("caption") && !json.isNull("caption")) {
            caption = json.optString("caption", null);
        }
        // Elements are appended, so calling init twice on one object duplicates them.
        // optJSONObject gives null for a non-object element, and that null is passed to
        // KeywordItem.
        if (json.has("items")) {
            if (!json.isNull("items")) {
                a = json.optJSONArray("items");
                for (int i = 0; a.length() > i; i++) {
                    o = a.optJSONObject(i);
                    items.add(new KeywordItem(o));
                }
            }
        }
    }

    /**
     * Pieliek pie JSON objekta esošos SearchSection laukus.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // org.json drops a key whose value is null, so a null caption is omitted rather than
        // written as JSON null. items is always written, possibly as an empty array.
        json.put("caption", caption);
        JSONArray a = new JSONArray();
        for (KeywordItem b : items) {
            JSONObject o = b.toJSON();
            a.put(o);
        }
        json.put("items", a);
        return json;
    }
}
