/*
 * Parses a recommendations page, type code 430, into a page flag, a page number and a list of
 * Movie objects. toJSON writes the same keys back. cast returns null when "_t" is missing or
 * different.
 */
package lv.zentabex.api.kino.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendedRe extends ApiStruct {


    /**
     * vai lapa ir pilna
     */
    public Boolean fullPg;

    /**
     * filmu saraksts
     */
    public List<Movie> movies = new ArrayList<>();

    /**
     * lapa
     */
    public Integer pg;


    // Not part of response object helper variable
    public boolean noCheck = false;

    public RecommendedRe(JSONObject response, boolean noCheck) throws Exception {
        _T = 430;
        _CL = "Kino__RecommendedRe";
        // Setting noCheck before init is what makes it skip the "_t" comparison.
        this.noCheck = noCheck;
        init(response);
    }

    public RecommendedRe(JSONObject response) throws Exception {
        _T = 430;
        _CL = "Kino__RecommendedRe";
        init(response);
    }

    public RecommendedRe() {
        _T = 430;
        _CL = "Kino__RecommendedRe";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Null fullPg or pg is left out of the output by org.json's put; movies is always present.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fullPg", fullPg);
        JSONArray array;
        array = new JSONArray();
        for (Movie item : this.movies) {
            array.put(item.toJSON());
        }
        json.put("movies", array);
        json.put("pg", pg);
        return json;
    }

    public static RecommendedRe cast(JSONObject response) throws Exception {
        RecommendedRe struct = null;
        if (response != null && response.has("_t")) {
            if (response.optInt("_t") == 430) {
                struct = new RecommendedRe(response);
            }
        }
        return struct;
    }

    public void init(JSONObject response) throws Exception {
        if (response == null) {
            return;
        }
        // The type check is skipped when "_t" is absent or noCheck is true.
        if (!this.noCheck && response.has("_t")) {
            if (response.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        this.fullPg = (response.isNull("fullPg")) ? null : response.optBoolean("fullPg");
        JSONArray temparray;
        if (response.has("movies") && !response.isNull("movies")) {
            temparray = response.optJSONArray("movies");
            for (int i = 0; i < temparray.length(); i++) {
                // Each element becomes a Movie and is appended without the list being cleared
                // first.
                this.movies.add(new Movie(temparray.optJSONObject(i)));
            }
        }
        // Unlike fullPg, pg goes through optInt with no null check, so a missing or null "pg"
        // gives 0. For example, {"fullPg":true} yields fullPg true and pg 0.
        this.pg = response.optInt("pg");
    }
}
