/*
 * Wraps a list of SpotlightAuthor read from the authors array of a JSON object with _t 1845, and
 * writes them back as an authors array. Each element is parsed by the SpotlightAuthor constructor.
 * An element carrying a _t other than 1844 throws and stops the loop. cast returns null unless _t
 * is 1845.
 */
package lv.zentabex.api.blogs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpotlightAuthors extends ApiStruct {
    /**
     * This flag affects only this object's own check. It is not passed to the SpotlightAuthor
     * constructors, which run their check with noCheck false.
     */
    public boolean noCheck = false;

    public List<SpotlightAuthor> authors = new ArrayList<>();

    public SpotlightAuthors() {
        this._T = 1845;
        this._CL = "Blogs__SpotlightAuthors";
    }

    public SpotlightAuthors(JSONObject json, boolean noCheck) throws Exception {
        this._T = 1845;
        this._CL = "Blogs__SpotlightAuthors";
        this.noCheck = noCheck;
        init(json);
    }

    public SpotlightAuthors(JSONObject json) throws Exception {
        this._T = 1845;
        this._CL = "Blogs__SpotlightAuthors";
        init(json);
    }

    public static SpotlightAuthors cast(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }

        if (!json.has("_t")) {
            return null;
        }

        if (json.optInt("_t") != 1845) {
            return null;
        }

        return new SpotlightAuthors(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T +
                    "; Check your API SDK version!!!");
        }

        // The loop appends, so entries already in authors stay. An absent or null authors key
        // leaves the list as it was, empty on a new instance.
        if (json.has("authors") && !json.isNull("authors")) {
            JSONArray authorsList = json.optJSONArray("authors");
            for (int i = 0; i < authorsList.length(); i++) {
                this.authors.add(new SpotlightAuthor(authorsList.optJSONObject(i)));
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        // authors is always written, as [] when the list is empty.
        JSONArray authorsList = new JSONArray();
        for (SpotlightAuthor i : this.authors) {
            authorsList.put(i.toJSON());
        }
        obj.put("authors", authorsList);

        return obj;
    }
}
