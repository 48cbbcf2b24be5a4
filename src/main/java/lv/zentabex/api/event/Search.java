/*
 * Builds a filtered, paged event search and parses the reply into SearchRe. Category ids go out as
 * a JSONArray of ints and location as a nested object from LatLng.toJSON(). Every other field is
 * sent as a plain value. Any null field, including location, is removed by org.json's put, so only
 * the filters that are set appear in the body.
 */
package lv.zentabex.api.event;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.LatLng;
import lv.zentabex.api.event.struct.SearchRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Search extends ApiMethod<SearchRe> {
    /**
     * The CATEGORIES_ constants map each name to the integer id sent inside the categories array.
     * They are not declared in numeric order, and CATEGORIES_ART is 7.
     */
    public static final int CATEGORIES_ART = 7;

    public static final int CATEGORIES_CINEMA = 5;

    public static final int CATEGORIES_CONFERENCE = 6;

    /**
     * The DATETYPE_ strings are the values offered for dateType. They are sent exactly as written.
     */
    public static final String DATETYPE_CUSTOM = "custom";

    public static final String DATETYPE_NEXT_WEEK = "next_week";

    public static final int CATEGORIES_FAMILY = 4;

    public static final String DATETYPE_THIS_WEEK = "this_week";

    public static final String DATETYPE_TODAY = "today";

    public static final String DATETYPE_TOMORROW = "tomorrow";

    public static final String DATETYPE_WEEKEND = "weekend";

    public static final int CATEGORIES_MUSIC = 8;

    public static final int CATEGORIES_NIGHTCLUB = 9;

    public static final int CATEGORIES_OTHER = 2;

    public static final int CATEGORIES_PARTIES = 3;

    public static final int CATEGORIES_RECREATIONAL = 1;

    public static final int CATEGORIES_SPORTS = 10;

    public static final int CATEGORIES_THEATER = 11;

    /**
     * A null list is dropped from the body; an empty list is still sent as an empty array.
     */
    @Nullable
    public List<Integer> categories = new ArrayList<>();

    @Nullable
    public Integer cityId;

    @Nullable
    public Integer count;

    /**
     * Passed through untouched. toJSON() does no conversion and no check that dateFrom comes
     * before dateTo.
     */
    @Nullable
    public Integer dateFrom;

    @Nullable
    public Integer dateTo;

    @Nullable
    public String dateType;

    @Nullable
    public Boolean excludeNearby;

    @Nullable
    public LatLng location;

    public Integer pg;

    @Nullable
    public String placeId;

    @Nullable
    public String query;

    @Nullable
    public Integer uid;

    public Search() {
        _T = 3379;
        _CL = "Event__Search";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new SearchRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SearchRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // The parent body comes first, so the "_t" put next replaces any value the parent wrote
        // for that key.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Example: categories = [CATEGORIES_MUSIC, CATEGORIES_SPORTS] is written as
        // "categories":[8,10], in list order. An empty list gives "categories":[].
        if (categories != null) {
            JSONArray array = new JSONArray();
            for (Integer p : categories) {
                array.put(p);
            }
            json.put("categories", array);
        }
        json.put("cityId", cityId);
        json.put("count", count);
        json.put("dateFrom", dateFrom);
        json.put("dateTo", dateTo);
        json.put("dateType", dateType);
        json.put("excludeNearby", excludeNearby);
        // Putting null removes the key, so a null location is absent. Otherwise LatLng.toJSON()
        // supplies a nested object.
        if (location == null) {
            json.put("location", location);
        } else {
            json.put("location", location.toJSON());
        }
        json.put("pg", pg);
        json.put("placeId", placeId);
        json.put("query", query);
        json.put("uid", uid);
        return json;
    }

    /**
     * Neither annotation has members, and both use SOURCE retention, so they are discarded at
     * compile time and put no runtime limit on categories or dateType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Categories {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DateType {

    }
}
