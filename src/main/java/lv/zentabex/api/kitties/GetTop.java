/*
 * Builds a ranking request with type code 4162: a friends flag, a page number and a ranking type.
 * _re parses the reply into Top. The TYPE_ strings and the Type annotation list the values lint
 * accepts for type.
 */
package lv.zentabex.api.kitties;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kitties.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends ApiMethod<Top> {

    /**
     * vai parada tikai draugus vai visus
     */
    @Nullable
    public Boolean friends;

    /**
     * lapas numurs
     */
    public Integer page;

    /**
     * velamais topa tips
     */
    @Nullable
    public String type;


    public GetTop() {
        _T = 4162;
        _CL = "Kitties__GetTop";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Top(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Each null field, friends, page or type alike, is removed from the JSON by put rather
        // than sent as null.
        json.put("friends", friends);
        json.put("page", page);
        json.put("type", type);
        return json;
    }

    public static final String TYPE_ALLTIME = "alltime";


    public static final String TYPE_WEEKLY = "weekly";


    public static final String TYPE_RARITY = "rarity";

    /**
     * SOURCE retention makes this a lint-only check that type is one of the three strings; any
     * string still compiles and is sent.
     */
    @StringDef({
            TYPE_ALLTIME,
            TYPE_WEEKLY,
            TYPE_RARITY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

}
