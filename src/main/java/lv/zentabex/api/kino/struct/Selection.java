/*
 * Holds one movie selection, type code 546: its id, default flag, movie count, name, type and
 * Movie list. init fills these from a response, toJSON writes them back, and cast returns null for
 * a foreign or missing "_t". The TYPE_ constants and the Type annotation give the allowed values
 * of type.
 */
package lv.zentabex.api.kino.struct;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Selection extends ApiStruct {

    /**
     * atlases id
     */
    @Nullable
    public Integer id;

    /**
     * vai atlase ir noklusejuma
     */
    public Boolean isDefault;

    /**
     * filmu skaits
     */
    public Integer movieCount;

    /**
     * filmu saraksts
     */
    public List<Movie> movies = new ArrayList<>();

    /**
     * nosaukums
     */
    public String name;

    /**
     * tips (selection.type_*)
     */
    public Integer type;


    // Not part of response object helper variable
    public boolean noCheck = false;

    public Selection(JSONObject response, boolean noCheck) throws Exception {
        _T = 546;
        _CL = "Kino__Selection";
        this.noCheck = noCheck;
        // noCheck is set before init so that it takes effect for this parse.
        init(response);
    }

    public Selection(JSONObject response) throws Exception {
        _T = 546;
        _CL = "Kino__Selection";
        init(response);
    }

    public Selection() {
        _T = 546;
        _CL = "Kino__Selection";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Null fields such as id or name are omitted, because put removes a key given null. movies
        // is always written.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        json.put("isDefault", isDefault);
        json.put("movieCount", movieCount);
        JSONArray array;
        array = new JSONArray();
        for (Movie item : this.movies) {
            array.put(item.toJSON());
        }
        json.put("movies", array);
        json.put("name", name);
        json.put("type", type);
        return json;
    }

    public static Selection cast(JSONObject response) throws Exception {
        Selection struct = null;
        if (response != null && response.has("_t")) {
            // Only "_t" equal to 546 builds a Selection; anything else returns null without
            // throwing.
            if (response.optInt("_t") == 546) {
                struct = new Selection(response);
            }
        }
        return struct;
    }

    public void init(JSONObject response) throws Exception {
        if (response == null) {
            return;
        }
        // A mismatched "_t" throws unless noCheck is set; a response lacking "_t" passes.
        if (!this.noCheck && response.has("_t")) {
            if (response.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // id and isDefault become null when the key is absent or JSON null.
        this.id = (response.isNull("id")) ? null : response.optInt("id");
        this.isDefault = (response.isNull("isDefault")) ? null : response.optBoolean("isDefault");
        // movieCount uses optInt alone, so a missing or non-numeric value becomes 0 rather than
        // null.
        this.movieCount = response.optInt("movieCount");
        JSONArray temparray;
        if (response.has("movies") && !response.isNull("movies")) {
            temparray = response.optJSONArray("movies");
            for (int i = 0; i < temparray.length(); i++) {
                // Movies are appended to the current list; calling init again repeats them.
                this.movies.add(new Movie(temparray.optJSONObject(i)));
            }
        }
        // name is assigned only when present and non-null, so otherwise it keeps its earlier
        // value, null on a new object.
        if (response.has("name") && !response.isNull("name")) {
            this.name = response.optString("name", null);
        }
        // A missing "type" reads as 0, which equals TYPE_CUSTOM, so an absent type cannot be told
        // apart from the custom type.
        this.type = response.optInt("type");
    }


    /**
     * tips - parastais
     */
    public static final int TYPE_CUSTOM = 0;


    /**
     * tips - patikas
     */
    public static final int TYPE_LIKED = 1;


    /**
     * tips - novertetas
     */
    public static final int TYPE_RATED = 2;

    /**
     * With SOURCE retention this annotation only lets lint check int arguments against the three
     * constants; at run time type can still hold any integer.
     */
    @IntDef({
            TYPE_CUSTOM,
            TYPE_LIKED,
            TYPE_RATED
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

}
