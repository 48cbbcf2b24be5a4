/*
 * Builds a request with six optional fields and ignores the reply by storing null. Two fields are
 * codes limited to named constants, one an int and one a string; the rest are three Long values
 * and one string. toJSON writes every field next to the type number, and null fields drop out of
 * the JSON.
 */
package lv.zentabex.api.d.test;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Test__A
 */
public class A extends ApiMethod<ApiStruct>{

    @Nullable
    public Integer enum_1;
    public static final int ENUM_1_1 = 1;
    public static final int ENUM_1_B = 321;
    /**
     * This annotation is source-only, so any check happens at compile time where it is applied.
     * Nothing at runtime limits enum_1 to 1 or 321, and toJSON sends whatever it holds.
     */
    @IntDef({ENUM_1_1,ENUM_1_B})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Enum_1{}

    @Nullable
    public String enum_str_1;
    public static final String ENUM_STR_1_A = "a";
    public static final String ENUM_STR_1_B = "123";
    /**
     * Also source-only. Both constants are strings, so "123" is sent as a JSON string, not a
     * number.
     */
    @StringDef({ENUM_STR_1_A,ENUM_STR_1_B})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Enum_str_1{}

    @Nullable
    public Long bigint_1;

    @Nullable
    public String mb_str;

    @Nullable
    public Long bigint_2;

    @Nullable
    public Long bigint_3;

    public A() {
        _T = 2062;
        _CL = "D\\Test__A";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = null; /*ApiStruct*/
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener){
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("bigint_1", bigint_1);
        o.put("bigint_2", bigint_2);
        o.put("bigint_3", bigint_3);
        o.put("enum_1", enum_1);
        o.put("enum_str_1", enum_str_1);
        o.put("mb_str", mb_str);

        return o;
    }
}
