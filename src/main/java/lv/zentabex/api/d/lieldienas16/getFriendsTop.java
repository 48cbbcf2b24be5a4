/*
 * Describes an API call with four parameters: pg, pp, scope and which. toJSON copies each onto the
 * base JSON beside "_t" = 1671, and _re parses the response into a getFriendsTopRe held in re.
 */
package lv.zentabex.api.d.lieldienas16;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas16.struct.getFriendsTopRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @apiDescription iegūst topa sarakstu starp zentabex vai visiem lietotājiem.
 */
public class getFriendsTop extends ApiMethod<getFriendsTopRe> {

    /**
     * Candidate values for the scope field. scope is a plain Integer, so this class sends whatever
     * it holds; for example, 3 would go out as "scope": 3.
     */
    public static final int SCOPE_FRIENDS = 1;
    public static final int SCOPE_GLOBAL = 2;


    /**
     * SOURCE retention means the compiler discards this annotation, so it has no effect at run
     * time and reflection cannot see it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Scope {
    }

    public Integer pg;
    public Integer pp;
    public Integer scope;
    public String which;

    public getFriendsTop() {
        _T = 1671;
        _CL = "D\\Lieldienas16__getFriendsTop";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new getFriendsTopRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<getFriendsTopRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pg", pg);
        json.put("pp", pp);
        // A null scope removes the key, so the JSON then carries no scope at all.
        json.put("scope", scope);
        json.put("which", which);
        return json;
    }
}
