/*
 * Extends Get's paging request with filter and sort fields under type code 4038, and GetKitties
 * and GetMyKitties build on it. toJSON first collects Get's fields, then adds two list filters and
 * the scalar filters. OrderDirection and OrderBy list the strings lint accepts for the two sort
 * fields.
 */
package lv.zentabex.api.kitties;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetWithFilters extends Get {

    /**
     * īpašības, pēc kurām lapa filtrējas
     */
    @Nullable
    public List<String> attributes = new ArrayList<>();

    /**
     * atdzesēšanas vērtības, pēc kurām filtrējas
     */
    @Nullable
    public List<Integer> cooldown = new ArrayList<>();

    /**
     * kaķīša ģenerācijas numurs, pēc kura lapa filtrējas
     */
    @Nullable
    public Integer generation;

    /**
     * min ģenerācija, pēc kuras lapa filtrējas
     */
    @Nullable
    public Integer generationFrom;

    /**
     * max ģenerācija, pēc kuras lapa filtrējas
     */
    @Nullable
    public Integer generationTo;

    /**
     * vai kaķīši ir atdzesēšanā
     */
    @Nullable
    public Boolean inCooldown;

    /**
     * vai kaķīši ir novietoti pārdošanā
     */
    @Nullable
    public Boolean isForSale;

    /**
     * vai kaķīši ir grūsni
     */
    @Nullable
    public Boolean isPregnant;

    /**
     * vai kaķīši ir pieejami pārošanai
     */
    @Nullable
    public Boolean isSiring;

    /**
     * kaķīša id
     */
    @Nullable
    public Integer kittyId;

    /**
     * vai rādīt svešos kaķīšus
     */
    @Nullable
    public Boolean notMy;

    /**
     * pēc kā kārtojas kaķīši
     */
    @Nullable
    public String orderBy;

    /**
     * kārtošanas virziens
     */
    @Nullable
    public String orderDirection;

    /**
     * īpašnieks, kura kaķīši tiek rādīti
     */
    @Nullable
    public Integer ownerId;


    public GetWithFilters() {
        // Get's constructor runs first with 4032, and this one overwrites it; subclasses overwrite
        // it again.
        _T = 4038;
        _CL = "Kitties__GetWithFilters";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // super.toJSON already adds firstPage, lastId, page and type from Get.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray array;
        array = new JSONArray();
        // A null list is replaced by an empty one, so "attributes" is always sent, as [] when null
        // or empty.
        for (String item : this.attributes != null ? this.attributes : new ArrayList<String>()) {
            array.put(item);
        }
        json.put("attributes", array);
        array = new JSONArray();
        // Same for cooldown; for example, attributes null and cooldown [1, 3] produce
        // "attributes":[] and "cooldown":[1,3].
        for (Integer item : this.cooldown != null ? this.cooldown : new ArrayList<Integer>()) {
            array.put(item);
        }
        json.put("cooldown", array);
        // Unlike the two arrays, each scalar filter is omitted when null, because put removes a
        // key given null.
        json.put("generation", generation);
        json.put("generationFrom", generationFrom);
        json.put("generationTo", generationTo);
        json.put("inCooldown", inCooldown);
        json.put("isForSale", isForSale);
        json.put("isPregnant", isPregnant);
        json.put("isSiring", isSiring);
        json.put("kittyId", kittyId);
        json.put("notMy", notMy);
        json.put("orderBy", orderBy);
        json.put("orderDirection", orderDirection);
        json.put("ownerId", ownerId);
        return json;
    }

    public static final String ORDERDIRECTION_ASC = "asc";


    public static final String ORDERDIRECTION_DESC = "desc";

    /**
     * Lint-only with SOURCE retention; orderDirection may still hold any string at run time.
     */
    @StringDef({
            ORDERDIRECTION_ASC,
            ORDERDIRECTION_DESC
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderDirection {
    }

    public static final String ORDERBY_POINTS = "points";


    public static final String ORDERBY_GENERATION = "generation";


    public static final String ORDERBY_PRICE = "price";


    public static final String ORDERBY_SELL_TIME = "sell_time";


    public static final String ORDERBY_COOLDOWN = "cooldown";


    public static final String ORDERBY_OWNER_TIME = "owner_time";


    public static final String ORDERBY_AGE = "age";


    public static final String ORDERBY_SIRING_TIME = "siring_time";

    /**
     * Lists the eight sort keys lint accepts for orderBy; nothing checks the value at run time.
     */
    @StringDef({
            ORDERBY_POINTS,
            ORDERBY_GENERATION,
            ORDERBY_PRICE,
            ORDERBY_SELL_TIME,
            ORDERBY_COOLDOWN,
            ORDERBY_OWNER_TIME,
            ORDERBY_AGE,
            ORDERBY_SIRING_TIME
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderBy {
    }
}
