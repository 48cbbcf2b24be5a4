/*
 * Turns a paged movie-list response into typed fields, and turns those fields back into JSON. The
 * JSON constructors call init. init checks the type code 425, reads the scalar fields and builds
 * one Movie per array element. toJSON writes the same keys back. The static cast returns null,
 * instead of throwing, when the type code does not match.
 */
package lv.zentabex.api.kino.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Movies extends ApiStruct {


    /**
     * filmu skaits
     */
    @Nullable
    public Integer count;

    /**
     * pazime, vai lapa ir pilna
     */
    @Nullable
    public Boolean fullPg;

    /**
     * filmu saraksts
     */
    public List<Movie> movies = new ArrayList<>();

    /**
     * page
     */
    @Nullable
    public Integer pg;

    /**
     * pages
     */
    @Nullable
    public Integer pgs;


    // Not part of response object helper variable
    public boolean noCheck = false;

    /**
     * noCheck is assigned before init runs, so passing true already skips the "_t" check for this
     * response.
     */
    public Movies(JSONObject response, boolean noCheck) throws Exception {
        _T = 425;
        _CL = "Kino__Movies";
        this.noCheck = noCheck;
        init(response);
    }

    /**
     * Here noCheck keeps its false field default, so a mismatched "_t" throws.
     */
    public Movies(JSONObject response) throws Exception {
        _T = 425;
        _CL = "Kino__Movies";
        init(response);
    }

    public Movies() {
        _T = 425;
        _CL = "Kino__Movies";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // A null field drops out of the output, because org.json's put removes a key when given a
        // null value. movies is always written, as [] when the list is empty.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        json.put("fullPg", fullPg);
        JSONArray array;
        array = new JSONArray();
        for (Movie item : this.movies) {
            array.put(item.toJSON());
        }
        json.put("movies", array);
        json.put("pg", pg);
        json.put("pgs", pgs);
        return json;
    }

    public static Movies cast(JSONObject response) throws Exception {
        Movies struct = null;
        if (response != null && response.has("_t")) {
            // A wrong "_t" yields null here rather than the exception init would throw; for
            // example {"_t":430} returns null.
            if (response.optInt("_t") == 425) {
                struct = new Movies(response);
            }
        }
        return struct;
    }

    public void init(JSONObject response) throws Exception {
        if (response == null) {
            return;
        }
        // The type check runs only when "_t" is present, so a response without it is accepted even
        // when noCheck is false.
        if (!this.noCheck && response.has("_t")) {
            if (response.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // isNull is true for an absent key as well as for a JSON null, so a missing "count" leaves
        // null, not 0.
        this.count = (response.isNull("count")) ? null : response.optInt("count");
        this.fullPg = (response.isNull("fullPg")) ? null : response.optBoolean("fullPg");
        JSONArray temparray;
        if (response.has("movies") && !response.isNull("movies")) {
            temparray = response.optJSONArray("movies");
            for (int i = 0; i < temparray.length(); i++) {
                // Entries are appended to the existing list, so a second init on the same object
                // adds them again.
                this.movies.add(new Movie(temparray.optJSONObject(i)));
            }
        }
        this.pg = (response.isNull("pg")) ? null : response.optInt("pg");
        this.pgs = (response.isNull("pgs")) ? null : response.optInt("pgs");
    }
}
